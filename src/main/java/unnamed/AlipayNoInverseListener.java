/*
 * Copies the alipay EditText's current text into the bound model's aliAccount field whenever its
 * text watcher fires.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.BindAlipayMode;

class AlipayNoInverseListener implements android.databinding.InverseBindingListener {
    final ActBindAlipayBindingImpl binding;
    AlipayNoInverseListener(ActBindAlipayBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Writes the edited text back to viewModel.aliAccount
        String text = TextViewBindingAdapter.getTextString(binding.alipayNoEdit);
        BindAlipayMode viewModel = binding.viewModel;
        // With no model or no aliAccount field the edit is dropped; setting the field marks dirty
        // bit 0x2 and triggers a rebind, which finds the same text and leaves the view alone.
        if (viewModel != null) {
            ObservableField<String> viewModelAliAccount = viewModel.aliAccount;
            if (viewModelAliAccount != null) {
                viewModelAliAccount.set(text);
            }
        }
    }
}
