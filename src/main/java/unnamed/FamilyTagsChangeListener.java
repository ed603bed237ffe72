/*
 * Inverse binding listener that stores the text of the binding's submitText view as the family
 * tags on the current familyDetail entity each time that text changes.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.FamilyDetailEntity;
import com.telteria.live.model.FamilyManagerModel;

class FamilyTagsChangeListener implements InverseBindingListener {
    final FamilyDetailBindingImpl2 binding;

    FamilyTagsChangeListener(FamilyDetailBindingImpl2 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The text is read before the checks; a null view model, familyDetail field or entity
        // drops it.
        java.lang.String callbackArg2 = TextViewBindingAdapter.getTextString(binding.submitText);

        FamilyManagerModel viewModel = binding.viewModel;
        if ((viewModel != null)) {

            ObservableField<FamilyDetailEntity> entity = viewModel.familyDetail;
            if ((entity != null)) {

                FamilyDetailEntity detailEntity = entity.get();
                if ((detailEntity != null)) {

                    // Changes the entity in place rather than calling ObservableField.set, so this
                    // write does not set the familyDetail dirty bit in the binding.
                    detailEntity.setFamilyTags(callbackArg2);
                }
            }
        }
    }

}
