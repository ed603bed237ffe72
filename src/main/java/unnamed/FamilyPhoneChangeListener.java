/*
 * Inverse binding listener that stores the text of the binding's descInput view as the family
 * phone on the current familyDetail entity each time that text changes.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.FamilyDetailEntity;
import com.telteria.live.model.FamilyManagerModel;

class FamilyPhoneChangeListener implements InverseBindingListener {
    final FamilyDetailBindingImpl2 binding;

    FamilyPhoneChangeListener(FamilyDetailBindingImpl2 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // If the view model, its familyDetail field or the entity is null, the text read here is
        // discarded.
        java.lang.String callbackArg = TextViewBindingAdapter.getTextString(binding.descInput);
        FamilyManagerModel viewModel = binding.viewModel;
        if ((viewModel != null)) {
            ObservableField<FamilyDetailEntity> entity = viewModel.familyDetail;
            if ((entity != null)) {
                FamilyDetailEntity detailEntity = entity.get();
                if ((detailEntity != null)) {
                    // Goes through the entity setter rather than ObservableField.set, so the
                    // binding's familyDetail field-change path is not triggered by this write.
                    detailEntity.setFamilyPhone(callbackArg);
                }
            }
        }
    }

}
