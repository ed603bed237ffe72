/*
 * Each time the library reports an edit through onChange, copies the current text of the
 * three-field binding's codeEditText into the model's inviteCode field. If the binding has no view
 * model, or inviteCode is null, the edit is dropped. When the value differs, the field notifies
 * the binding, which sets bit 32 and rebinds.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.BindThreePhoneModel;

class CodeBindingListener implements InverseBindingListener {
    final BindThreePhoneBindingImpl binding;

    CodeBindingListener(BindThreePhoneBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(this.binding.codeEditText);
        BindThreePhoneModel viewModel = this.binding.viewModel;
        boolean z = false;
        boolean z2 = viewModel != null;
        if (z2) {
            ObservableField<String> observableField = viewModel.inviteCode;
            if (observableField != null) {
                z = true;
            }
            if (z) {
                observableField.set(textString);
            }
        }
    }
}
