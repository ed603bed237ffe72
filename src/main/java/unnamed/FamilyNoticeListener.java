/*
 * Writes the notice EditText's text into the current family entity each time the view reports a
 * change. The model is looked up through the binding at call time. If the model, its family field
 * or the entity inside it is null, nothing is written and the edit is dropped.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.CreateFamilyEntity;
import com.telteria.live.model.CreateFamilyModel;

class FamilyNoticeListener implements InverseBindingListener {
    final CreateFamilyBindingImpl binding;


    FamilyNoticeListener(CreateFamilyBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(binding.noticeEdit);
        CreateFamilyModel viewModel = binding.viewModel;
        if (viewModel != null) {
            ObservableField<CreateFamilyEntity> family = viewModel.family;
            if (family != null) {
                CreateFamilyEntity createFamilyEntity = family.get();
                if (createFamilyEntity != null) {
                    createFamilyEntity.setFamilyNotice(textString);
                }

            }
        }

    }
}
