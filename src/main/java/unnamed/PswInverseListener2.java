/*
 * Copies pswEdit's current text into the view model's confirmPassword field, which is the
 * view-to-model half of that field's two-way binding.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ModifyTheModel;

class PswInverseListener2 implements InverseBindingListener{
    final ModifyTheModelBinding binding;
    PswInverseListener2(ModifyTheModelBinding binding){
        this.binding=binding;
    }
    @Override
    public void onChange() {
        java.lang.String pswEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.pswEdit);
        ModifyTheModel viewModel = binding.viewModel;
        boolean viewModelPswJavaLangObjectNull = false;
        ObservableField<java.lang.String> viewModelPsw = null;
        boolean viewModelPswGetJavaLangObjectNull = false;



        viewModelPswJavaLangObjectNull = (viewModel) != (null);
        // With no view model, or a null confirmPassword field, the typed text is discarded.
        if (viewModelPswJavaLangObjectNull) {



            viewModelPsw = viewModel.confirmPassword;

            viewModelPswGetJavaLangObjectNull = (viewModelPsw) != (null);
            if (viewModelPswGetJavaLangObjectNull) {




                // A changed confirmPassword returns to the binding as local field id 1, which sets
                // flag 0x2 for the next rebind.
                viewModelPsw.set(((java.lang.String) (pswEditandroidTextAttrChanged)));
            }
        }
    }
}
