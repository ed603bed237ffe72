/*
 * Callback that copies the text of a ForgetBindingImpl's phoneEdit field into the bound model
 * whenever that field's text watcher reports a change.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ForgetModel;

class PhoneInverseListener implements InverseBindingListener {
    final ForgetBindingImpl binding;

    PhoneInverseListener(ForgetBindingImpl binding) {
        this.binding = binding;
    }

    /**
     * Writes the edited text back to viewModel.verifyCode.
     */
    @Override
    public void onChange() {
        // The text is read first. With no view model, or a null verifyCode field, the edit is
        // discarded; otherwise set triggers the binding's id-0 observer.
        String callbackArg0 = TextViewBindingAdapter.getTextString(binding.phoneEdit);
        ForgetModel viewModel = binding.viewModel;

        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {

            ObservableField<String> viewModelVerifyCode = viewModel.verifyCode;

            boolean viewModelVerifyCodeJavaLangObjectNull = viewModelVerifyCode != null;
            if (viewModelVerifyCodeJavaLangObjectNull) {
                viewModelVerifyCode.set(callbackArg0);
            }
        }
    }
}
