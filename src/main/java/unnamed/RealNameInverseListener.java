/*
 * Copies the realName EditText's current text into the bound model's realName field each time its
 * text watcher fires.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.BindAlipayMode;

class RealNameInverseListener implements android.databinding.InverseBindingListener {
    final ActBindAlipayBindingImpl binding;
    RealNameInverseListener(ActBindAlipayBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Writes the edited text back to viewModel.realName
        String text = TextViewBindingAdapter.getTextString(binding.realNameEdit);
        BindAlipayMode viewModel = binding.viewModel;
        // A null model or null field drops the edit; otherwise set marks dirty bit 0x1 and a
        // rebind follows, which sees equal text and does not rewrite it.
        if (viewModel != null) {
            ObservableField<String> viewModelRealName = viewModel.realName;
            if (viewModelRealName != null) {
                viewModelRealName.set(text);
            }
        }
    }
}
