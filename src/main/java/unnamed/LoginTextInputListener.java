package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.LoginModel;

/**
 * Inverse listener attached to the loginBtn button. Any change to its text, including the one
 * executeBindings makes, is copied into viewModel.actionText.
 */
class LoginTextInputListener implements InverseBindingListener {
    final ActLoginBindingImpl binding;

    LoginTextInputListener(ActLoginBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.actionText.get()
        //         is viewModel.actionText.set((java.lang.String) value)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.loginBtn);
        // localize variables for thread safety
        // viewModel.actionText
        ObservableField<String> viewModelLoginText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoginModel viewModel = binding.mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If there is no model, or loginText is null, nothing is written back.
        if (viewModelJavaLangObjectNull) {


            viewModelLoginText = viewModel.actionText;
            // viewModel.actionText != null
            boolean viewModelLoginTextJavaLangObjectNull = false;

            viewModelLoginTextJavaLangObjectNull = (viewModelLoginText) != (null);
            if (viewModelLoginTextJavaLangObjectNull) {


                // Setting loginText marks bit 0x200, and the rebind writes the same text back,
                // which setText then ignores.
                viewModelLoginText.set(((String) (callbackArg_0)));
            }
        }
    }
}
