/*
 * Carries user edits in the envelope screen's inputText back into the model's alipayStatus field,
 * completing the two-way link that ActMyEnvelopeBindingImpl sets up with a text watcher.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.MyEnvelopeModel;

class EarnTextInverseListener implements InverseBindingListener {
        /**
         * Back reference used to reach both the text view and the current model on each change.
         */
        final ActMyEnvelopeBindingImpl binding;
                EarnTextInverseListener(ActMyEnvelopeBindingImpl binding) {
            this.binding = binding;
        }
        @Override
        public void onChange() {
            // Inverse of viewModel.alipayStatus.get()
                //         is viewModel.alipayStatus.set(textString)
                String textString = TextViewBindingAdapter.getTextString(binding.inputText);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                MyEnvelopeModel viewModel = binding.mViewModel;
                // viewModel.alipayStatus != null
                boolean viewModelTEXTJavaLangObjectNull = false;
                ObservableField<String> viewModelTEXT = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model, or no alipayStatus field, the edit remains only in the view.
                if (viewModelJavaLangObjectNull) {

                    viewModelTEXT = viewModel.alipayStatus;

                    viewModelTEXTJavaLangObjectNull = (viewModelTEXT) != (null);
                    if (viewModelTEXTJavaLangObjectNull) {

                        // set() notifies the binding, which marks 0x1 and rebinds inputText with
                        // the same text.
                        viewModelTEXT.set(textString);
                    }
                }
        }
}
