/*
 * Inverse binding listener for FamilyDetailBindingImpl2: when the nameInput text changes, it reads
 * that text and stores it as the family name on the entity held by the view model's familyDetail
 * field.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.FamilyDetailEntity;
import com.telteria.live.model.FamilyManagerModel;

class FamilyNameChangeListener implements InverseBindingListener {
    final FamilyDetailBindingImpl2 binding;

    FamilyNameChangeListener(FamilyDetailBindingImpl2 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The text is read first; if the view model, its familyDetail field or the entity is null,
        // the value is dropped.
        java.lang.String callbackArg1 = TextViewBindingAdapter.getTextString(binding.nameInput);

        FamilyManagerModel viewModel = binding.viewModel;
        if ((viewModel != null)) {

            ObservableField<FamilyDetailEntity> entity = viewModel.familyDetail;
            if ((entity != null)) {

                FamilyDetailEntity detailEntity = entity.get();
                if ((detailEntity != null)) {

                    // Writes through the entity setter, not ObservableField.set, so this write
                    // does not go through the familyDetail change path that sets bit 0x1 in the
                    // binding.
                    detailEntity.setFamilyName(callbackArg1);
                }
            }
        }
    }

}
