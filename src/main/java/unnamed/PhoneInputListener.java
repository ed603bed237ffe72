package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.LoginModel;

/**
 * Inverse listener attached to loginInputCodeEt. On each text change it copies the field's text
 * into viewModel.verifyCode.
 */
class PhoneInputListener implements InverseBindingListener {
    final ActLoginBindingImpl binding;

    PhoneInputListener(ActLoginBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.verifyCode.get()
        //         is viewModel.verifyCode.set((java.lang.String) value)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.loginInputCodeEt);
        // localize variables for thread safety
        // viewModel.verifyCode
        ObservableField<String> viewModelCode = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoginModel viewModel = binding.mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If there is no model, or verifyCode is null, the typed text stays only in the view.
        if (viewModelJavaLangObjectNull) {


            viewModelCode = viewModel.verifyCode;
            // viewModel.verifyCode != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
            if (viewModelCodeJavaLangObjectNull) {


                // Setting verifyCode marks bit 0x10, and the rebind writes the same text back, which
                // setText then ignores.
                viewModelCode.set(((String) (callbackArg_0)));
            }
        }
    }
}
