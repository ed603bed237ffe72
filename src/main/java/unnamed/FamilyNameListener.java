/*
 * Copies the name EditText's current text into the family entity of the binding's current model
 * whenever the view reports an edit. It reads binding.viewModel on every call rather than caching
 * it, so a model replaced later is still honored. A null model, family field or entity makes the
 * call do nothing.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.CreateFamilyEntity;
import com.telteria.live.model.CreateFamilyModel;

class FamilyNameListener implements InverseBindingListener {
    final CreateFamilyBindingImpl binding;


    FamilyNameListener(CreateFamilyBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(binding.nameEdit);
        CreateFamilyModel viewModel = binding.viewModel;
        if (viewModel != null) {
            ObservableField<CreateFamilyEntity> family = viewModel.family;
            if (family != null) {
                CreateFamilyEntity createFamilyEntity = family.get();
                if (createFamilyEntity != null) {
                    createFamilyEntity.setFamilyName(textString);
                }

            }
        }
    }
}
