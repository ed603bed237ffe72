package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ChangeNameModel;

/**
 * Runs when nameInput's text changes and copies it into viewModel.inputText. While the model or its
 * inputText field is null, the text is not stored.
 */
class HintInverseListener implements InverseBindingListener{
    private ChangeNameBindingImpl binding;

    HintInverseListener(ChangeNameBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Inverse of viewModel.inputText.get()
        //         is viewModel.inputText.set(text)
        String text = TextViewBindingAdapter.getTextString(binding.nameInput);
        // viewModel
        ChangeNameModel viewModel = binding.mViewModel;
        // viewModel.inputText
        ObservableField<String> viewModelChange = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.inputText != null
        boolean viewModelChangeJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelChange = viewModel.inputText;

            viewModelChangeJavaLangObjectNull = (viewModelChange) != (null);
            if (viewModelChangeJavaLangObjectNull) {




                // This set marks dirty bit 0x4 in the binding, so nameInput is rebound with the
                // same text.
                viewModelChange.set(text);
            }
        }
    }
}
