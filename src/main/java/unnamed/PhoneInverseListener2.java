/*
 * Copies phoneEdit's current text into the view model's oldPassword field, which is the
 * view-to-model half of that field's two-way binding.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ModifyTheModel;

class PhoneInverseListener2 implements InverseBindingListener{
    final ModifyTheModelBinding binding;
    PhoneInverseListener2(ModifyTheModelBinding binding){
        this.binding=binding;
    }
    @Override
    public void onChange() {
        java.lang.String phoneEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.phoneEdit);
        ModifyTheModel viewModel = binding.viewModel;
        boolean viewModelPhoneJavaLangObjectNull = false;
        ObservableField<java.lang.String> viewModelPhone = null;
        boolean viewModelPhoneGetJavaLangObjectNull = false;



        viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
        // If the binding has no view model yet, or oldPassword is null, the edit is dropped and
        // nothing is written.
        if (viewModelPhoneJavaLangObjectNull) {



            viewModelPhone = viewModel.oldPassword;

            viewModelPhoneGetJavaLangObjectNull = (viewModelPhone) != (null);
            if (viewModelPhoneGetJavaLangObjectNull) {




                // A changed oldPassword reaches the binding under local field id 0, which sets
                // flag 0x1 for the next rebind.
                viewModelPhone.set(((java.lang.String) (phoneEditandroidTextAttrChanged)));
            }
        }
    }

}
