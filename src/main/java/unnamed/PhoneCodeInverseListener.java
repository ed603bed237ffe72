/*
 * Callback that copies the text of a ForgetBindingImpl's phoneCodeEdit field into the model's
 * phoneNumber observable whenever that field's text watcher reports a change.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ForgetModel;

class PhoneCodeInverseListener implements InverseBindingListener {
    final ForgetBindingImpl binding;

    PhoneCodeInverseListener(ForgetBindingImpl binding) {
        this.binding = binding;
    }

    /**
     * Writes the edited text back to viewModel.phoneNumber.
     */
    @Override
    public void onChange() {
        // The text is read first. Nothing is stored when the binding has no view model or the
        // model's phoneNumber field is null, so early edits are simply lost.
        String callbackArg0 = TextViewBindingAdapter.getTextString(binding.phoneCodeEdit);
        ForgetModel viewModel = binding.viewModel;

        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {

            ObservableField<String> viewModelPhoneNumber = viewModel.phoneNumber;

            boolean viewModelPhoneNumberJavaLangObjectNull = viewModelPhoneNumber != null;
            if (viewModelPhoneNumberJavaLangObjectNull) {
                viewModelPhoneNumber.set(callbackArg0);
            }
        }
    }
}
