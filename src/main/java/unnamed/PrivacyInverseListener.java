/*
 * Copies the current text of the owner's passwordInput into the model's statusText each time data
 * binding reports an edit. Setting statusText notifies its observer, which marks the owner's
 * statusText bit and requests a rebind that writes the same text back.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.LivePrivacyModel;

/**
 * Writes edits from passwordInput into the owner's viewModel.statusText. It does nothing while the
 * model or that field is null.
 */
class PrivacyInverseListener implements InverseBindingListener {
    final ActLivePrivacyBindingImpl owner;

    PrivacyInverseListener(ActLivePrivacyBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The text is read as a String, so a null or styled text view gives a plain value to
        // store.
        String callbackArg0 = TextViewBindingAdapter.getTextString(owner.passwordInput);
        LivePrivacyModel viewModelFinal = owner.mViewModel;

        // is viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.statusText
        ObservableField<String> viewModelIsPsw = null;
        // viewModel.statusText != null
        boolean viewModelIsPswJavaLangObjectNull = false;
        // Both references are checked in order, so a missing model or field makes the edit a no-op
        // rather than an exception.
        viewModelJavaLangObjectNull = (viewModelFinal) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelIsPsw = viewModelFinal.statusText;

            viewModelIsPswJavaLangObjectNull = (viewModelIsPsw) != (null);
            if (viewModelIsPswJavaLangObjectNull) {

                viewModelIsPsw.set(callbackArg0);
            }
        }
    }
}
