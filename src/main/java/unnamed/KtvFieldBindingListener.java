/*
 * Reverse half of a two-way text binding: whenever the text in the owner binding's onWheatText
 * view changes, that text is written into the view model's onMicText observable field. The model
 * is read from owner.viewModel at each change, so the listener follows whichever model is bound at
 * that moment.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class KtvFieldBindingListener implements InverseBindingListener {
    final KtvRoomLiveBinding owner;

    KtvFieldBindingListener(KtvRoomLiveBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.onMicText.get()
        //         is viewModel.onMicText.set((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.onWheatText);
        // viewModel.onMicText != null
        boolean viewModelOnMicTextJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onMicText
        android.databinding.ObservableField<java.lang.String> viewModelOnMicText = null;
        // viewModel
        com.telteria.live.model.KtvModel viewModel = owner.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnMicText = viewModel.onMicText;

            viewModelOnMicTextJavaLangObjectNull = (viewModelOnMicText) != (null);
            if (viewModelOnMicTextJavaLangObjectNull) {




                // This write is skipped silently when the model or the field is null;
                // ObservableField.set notifies observers only if the new string is a different
                // reference from the one held.
                viewModelOnMicText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
