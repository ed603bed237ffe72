package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.LoginModel;

/**
 * Inverse listener attached to inputInviteCodeEt. On each text change it copies the field's text
 * into viewModel.pswHint.
 */
class RegisterPswInputListener implements InverseBindingListener {
    final ActLoginBindingImpl binding;

    RegisterPswInputListener(ActLoginBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.pswHint.get()
        //         is viewModel.pswHint.set((java.lang.String) value)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.inputInviteCodeEt);
        // localize variables for thread safety
        // viewModel
        LoginModel viewModel = binding.mViewModel;
        // viewModel.pswHint
        ObservableField<String> viewModelCodeInvite = null;
        // viewModel.pswHint != null
        boolean viewModelCodeInviteJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If there is no model, or pswHint is null, the typed text stays only in the view.
        if (viewModelJavaLangObjectNull) {


            viewModelCodeInvite = viewModel.pswHint;

            viewModelCodeInviteJavaLangObjectNull = (viewModelCodeInvite) != (null);
            if (viewModelCodeInviteJavaLangObjectNull) {


                // Setting pswHint marks bit 0x800, and the rebind writes the same text back,
                // which setText then ignores.
                viewModelCodeInvite.set(((String) (callbackArg_0)));
            }
        }
    }
}
