/*
 * Each time onChange reports an edit, copies the text of BindPhoneBinding's phoneEditText into the
 * model's phoneNumber field. If the view model or phoneNumber is null, the edit is dropped. When
 * the value differs, the binding sets bit 0x2 and later writes it back to the same view.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.BindPhoneModel;

class PhoneBindingListener implements InverseBindingListener {
    final BindPhoneBinding binding;

    PhoneBindingListener(BindPhoneBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(binding.phoneEditText);
        BindPhoneModel viewModel = binding.viewModel;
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
