package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.LoginModel;

/**
 * Inverse listener attached to registerPswEt. On each text change it copies the field's text into
 * viewModel.loginPsw.
 */
class InviteCodeInputListener implements InverseBindingListener {
    final ActLoginBindingImpl binding;

    InviteCodeInputListener(ActLoginBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.loginPsw.get()
        //         is viewModel.loginPsw.set((java.lang.String) value)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.registerPswEt);
        // localize variables for thread safety
        // viewModel.loginPsw
        ObservableField<String> viewModelRegisterPsw = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoginModel viewModel = binding.mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If there is no model, or loginPsw is null, the typed text stays only in the view.
        if (viewModelJavaLangObjectNull) {


            viewModelRegisterPsw = viewModel.loginPsw;
            // viewModel.loginPsw != null
            boolean viewModelRegisterPswJavaLangObjectNull = false;

            viewModelRegisterPswJavaLangObjectNull = (viewModelRegisterPsw) != (null);
            if (viewModelRegisterPswJavaLangObjectNull) {


                // Setting loginPsw marks bit 0x40, and the rebind writes the same text back,
                // which setText then ignores.
                viewModelRegisterPsw.set(((String) (callbackArg_0)));
            }
        }
    }
}
