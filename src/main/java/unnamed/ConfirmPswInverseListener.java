/*
 * Callback that copies the text of a ForgetBindingImpl's confirmPswEdit field into the bound model
 * whenever that field's text watcher reports a change.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ForgetModel;

class ConfirmPswInverseListener implements InverseBindingListener {
    final ForgetBindingImpl binding;

    ConfirmPswInverseListener(ForgetBindingImpl binding) {
        this.binding = binding;
    }

    /**
     * Writes the edited text back to viewModel.password.
     */
    @Override
    public void onChange() {
        // The text is read on every call, before any null check. If there is no view model yet, or
        // its password field is null, the edit is dropped and nothing is stored.
        String callbackArg0 = TextViewBindingAdapter.getTextString(binding.confirmPswEdit);
        ForgetModel viewModel = binding.viewModel;

        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {

            ObservableField<String> viewModelPassword = viewModel.password;

            boolean viewModelPasswordJavaLangObjectNull = viewModelPassword != null;
            if (viewModelPasswordJavaLangObjectNull) {
                viewModelPassword.set(callbackArg0);
            }
        }
    }
}
