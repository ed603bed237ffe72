package unnamed;

/**
 * Copies the text of label back into viewModel.songTimeText.
 */
class KtvFieldListenerR implements android.databinding.InverseBindingListener {
    final KtvRoomLiveBinding binding;
    KtvFieldListenerR(KtvRoomLiveBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.label);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.songTimeText
        android.databinding.ObservableField<java.lang.String> viewModelR = null;
        // viewModel
        com.telteria.live.model.KtvModel viewModel = binding.viewModel;
        // viewModel.songTimeText != null
        boolean viewModelRJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The text is dropped when viewModel or viewModel.songTimeText is null.
        if (viewModelJavaLangObjectNull) {

            viewModelR = viewModel.songTimeText;

            viewModelRJavaLangObjectNull = (viewModelR) != (null);
            if (viewModelRJavaLangObjectNull) {

                viewModelR.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
