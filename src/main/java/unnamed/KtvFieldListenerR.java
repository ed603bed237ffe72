package unnamed;

/**
 * Copies the text of lyricText back into viewModel.r.
 */
class KtvFieldListenerR implements android.databinding.InverseBindingListener {
    final KtvRoomLiveBinding binding;
    KtvFieldListenerR(KtvRoomLiveBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.lyricText);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.r
        android.databinding.ObservableField<java.lang.String> viewModelR = null;
        // viewModel
        com.telteria.live.model.KtvModel viewModel = binding.viewModel;
        // viewModel.r != null
        boolean viewModelRJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The text is dropped when viewModel or viewModel.r is null.
        if (viewModelJavaLangObjectNull) {

            viewModelR = viewModel.r;

            viewModelRJavaLangObjectNull = (viewModelR) != (null);
            if (viewModelRJavaLangObjectNull) {

                viewModelR.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
