/*
 * Each time onChange reports an edit, copies the text of the three-field binding's
 * inviteCodeEditText into the model's phoneNumber field. With no view model, or with phoneNumber
 * null, the edit is dropped. When the value differs, setting it marks bit 8 on the binding for the
 * next rebind.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.BindThreePhoneModel;

class InviteCodeBindingListener implements InverseBindingListener {
    final BindThreePhoneBindingImpl binding;

    InviteCodeBindingListener(BindThreePhoneBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(this.binding.inviteCodeEditText);
        BindThreePhoneModel viewModel = this.binding.viewModel;
        boolean z = false;
        boolean z2 = viewModel != null;
        if (z2) {
            ObservableField<String> observableField = viewModel.phoneNumber;
            if (observableField != null) {
                z = true;
            }
            if (z) {
                observableField.set(textString);
            }
        }
    }
}
