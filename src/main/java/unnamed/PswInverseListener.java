/*
 * Callback that copies the text of a ForgetBindingImpl's pswEdit field into the bound model
 * whenever that field's text watcher reports a change.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ForgetModel;

class PswInverseListener implements InverseBindingListener {
    final ForgetBindingImpl binding;

    PswInverseListener(ForgetBindingImpl binding) {
        this.binding = binding;
    }

    /**
     * Writes the edited text back to viewModel.confirmPassword.
     */
    @Override
    public void onChange() {
        // The text is read before any checks. A missing view model or a null confirmPassword field
        // drops the edit; otherwise set reaches the binding's id-2 observer and schedules a
        // redisplay.
        String callbackArg0 = TextViewBindingAdapter.getTextString(binding.pswEdit);
        ForgetModel viewModel = binding.viewModel;

        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {

            ObservableField<String> viewModelConfirmPassword = viewModel.confirmPassword;

            boolean viewModelConfirmPasswordJavaLangObjectNull = viewModelConfirmPassword != null;
            if (viewModelConfirmPasswordJavaLangObjectNull) {
                viewModelConfirmPassword.set(callbackArg0);
            }
        }
    }
}
