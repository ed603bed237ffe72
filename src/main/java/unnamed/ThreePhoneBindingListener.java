/*
 * Each time onChange reports an edit, copies the text of the three-field binding's phoneEditText
 * into the model's verifyCode field. If the view model or verifyCode is null, the edit is dropped.
 * When the value differs, the binding sets bit 1 and refreshes phoneEditText on its next rebind.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.BindThreePhoneModel;

class ThreePhoneBindingListener implements InverseBindingListener {
    final BindThreePhoneBindingImpl binding;

    ThreePhoneBindingListener(BindThreePhoneBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(this.binding.phoneEditText);
        BindThreePhoneModel viewModel = this.binding.viewModel;
        boolean z = false;
        boolean z2 = viewModel != null;
        if (z2) {
            ObservableField<String> observableField = viewModel.verifyCode;
            if (observableField != null) {
                z = true;
            }
            if (z) {
                observableField.set(textString);
            }
        }
    }
}
