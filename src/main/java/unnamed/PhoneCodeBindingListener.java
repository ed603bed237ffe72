/*
 * Each time onChange reports an edit, copies the text of BindPhoneBinding's phoneCodeEditText into
 * the model's verifyCode field. If the view model or verifyCode is null, the edit is dropped. When
 * the value differs, the binding sets bit 0x1 and refreshes phoneCodeEditText on its next rebind.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.BindPhoneModel;

class PhoneCodeBindingListener implements InverseBindingListener {
    final BindPhoneBinding binding;

    PhoneCodeBindingListener(BindPhoneBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(binding.phoneCodeEditText);
        BindPhoneModel viewModel = binding.viewModel;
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
