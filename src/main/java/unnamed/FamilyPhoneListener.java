/*
 * Copies the phone EditText's text into the family entity whenever the view signals an edit. It
 * reads the binding's viewModel on every call, so it follows a model set later. Any null in the
 * chain from model to family field to entity ends the call without writing.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.CreateFamilyEntity;
import com.telteria.live.model.CreateFamilyModel;

class FamilyPhoneListener implements InverseBindingListener {
    final CreateFamilyBindingImpl binding;


    FamilyPhoneListener(CreateFamilyBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(binding.phoneEdit);
        CreateFamilyModel viewModel = binding.viewModel;
        if (viewModel != null) {
            ObservableField<CreateFamilyEntity> family = viewModel.family;
            if (family != null) {
                CreateFamilyEntity createFamilyEntity = family.get();
                if (createFamilyEntity != null) {
                    createFamilyEntity.setFamilyPhone(textString);
                }

            }
        }
    }
}
