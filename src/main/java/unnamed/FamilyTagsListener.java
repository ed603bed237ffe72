/*
 * Writes the tags TextView's text into the family entity of the current model when the view
 * reports a text change. The model is fetched from the binding on each call. If the model, its
 * family field or the entity is null, the text is simply not stored.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.CreateFamilyEntity;
import com.telteria.live.model.CreateFamilyModel;

class FamilyTagsListener implements InverseBindingListener {
    final CreateFamilyBindingImpl binding;


    FamilyTagsListener(CreateFamilyBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(binding.tagsView);
        CreateFamilyModel viewModel = binding.viewModel;
        if (viewModel != null) {
            ObservableField<CreateFamilyEntity> family = viewModel.family;
            if (family != null) {
                CreateFamilyEntity createFamilyEntity = family.get();
                if (createFamilyEntity != null) {
                    createFamilyEntity.setFamilyTags(textString);
                }

            }
        }

    }
}
