/*
 * Copies confirmPswEdit's current text into the view model's newPassword field, which is the
 * view-to-model half of that field's two-way binding.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ModifyTheModel;

class ConfirmPswInverseListener2 implements InverseBindingListener{
   final ModifyTheModelBinding binding;
    ConfirmPswInverseListener2(ModifyTheModelBinding binding){
        this.binding=binding;
    }
    @Override
    public void onChange() {
        java.lang.String confirmPswEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.confirmPswEdit);
        ModifyTheModel viewModel = binding.viewModel;
        boolean viewModelConfirmPswJavaLangObjectNull = false;
        ObservableField<java.lang.String> viewModelConfirmPsw = null;
        boolean viewModelConfirmPswGetJavaLangObjectNull = false;



        viewModelConfirmPswJavaLangObjectNull = (viewModel) != (null);
        // If there is no view model or newPassword is null, the typed text is dropped and the
        // model is left unchanged.
        if (viewModelConfirmPswJavaLangObjectNull) {



            viewModelConfirmPsw = viewModel.newPassword;

            viewModelConfirmPswGetJavaLangObjectNull = (viewModelConfirmPsw) != (null);
            if (viewModelConfirmPswGetJavaLangObjectNull) {




                // A changed newPassword reaches the binding under local field id 2, which sets
                // flag 0x4 for the next rebind.
                viewModelConfirmPsw.set(((java.lang.String) (confirmPswEditandroidTextAttrChanged)));
            }
        }
    }
}
