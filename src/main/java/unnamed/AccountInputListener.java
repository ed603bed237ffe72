package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.LoginModel;

/**
 * Inverse listener attached to loginInputPhoneEt. On each text change it copies the field's text
 * into viewModel.phoneNumber.
 */
class AccountInputListener implements InverseBindingListener {
    final ActLoginBindingImpl binding;

    AccountInputListener(ActLoginBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.phoneNumber.get()
        //         is viewModel.phoneNumber.set((java.lang.String) value)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.loginInputPhoneEt);
        // localize variables for thread safety
        // viewModel.phoneNumber
        ObservableField<String> viewModelPhoneNumber = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoginModel viewModel = binding.mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If there is no model, or phoneNumber is null, the typed text stays only in the view.
        if (viewModelJavaLangObjectNull) {


            viewModelPhoneNumber = viewModel.phoneNumber;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;

            viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
            if (viewModelPhoneNumberJavaLangObjectNull) {


                // Setting phoneNumber marks bit 0x20, and the rebind writes the same text back, which
                // setText then ignores.
                viewModelPhoneNumber.set(((String) (callbackArg_0)));
            }
        }
    }
}
