package unnamed;

/**
 * Copies user edits in messageInput back into viewModel.title2.
 */
class KtvFieldListenerL implements android.databinding.InverseBindingListener {
    final KtvRoomLiveBinding binding;
    KtvFieldListenerL(KtvRoomLiveBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.messageInput);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.title2
        android.databinding.ObservableField<java.lang.String> viewModelL = null;
        // viewModel
        com.telteria.live.model.KtvModel viewModel = binding.viewModel;
        // viewModel.title2 != null
        boolean viewModelLJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The edited text is dropped when viewModel or viewModel.title2 is null.
        if (viewModelJavaLangObjectNull) {

            viewModelL = viewModel.title2;

            viewModelLJavaLangObjectNull = (viewModelL) != (null);
            if (viewModelLJavaLangObjectNull) {

                viewModelL.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
