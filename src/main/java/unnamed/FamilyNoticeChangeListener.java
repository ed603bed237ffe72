/*
 * Inverse binding listener that copies the text of the binding's phoneInput view into the family
 * notice of the current familyDetail entity each time that text changes.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.FamilyDetailEntity;
import com.telteria.live.model.FamilyManagerModel;

class FamilyNoticeChangeListener implements InverseBindingListener {
    final FamilyDetailBindingImpl2 binding;

    FamilyNoticeChangeListener(FamilyDetailBindingImpl2 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // A null view model, familyDetail field or entity anywhere in the chain below means the
        // text is discarded.
        java.lang.String callbackArg1 = TextViewBindingAdapter.getTextString(binding.phoneInput);

        FamilyManagerModel viewModel = binding.viewModel;
        if ((viewModel != null)) {

            ObservableField<FamilyDetailEntity> entity = viewModel.familyDetail;
            if ((entity != null)) {

                FamilyDetailEntity detailEntity = entity.get();
                if ((detailEntity != null)) {

                    // Mutates the entity in place; ObservableField.set is not called, so the
                    // binding's field-change path for familyDetail is not triggered by this write.
                    detailEntity.setFamilyNotice(callbackArg1);
                }
            }
        }
    }

}
