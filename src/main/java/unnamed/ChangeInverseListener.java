package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ChangeNameModel;

/**
 * Runs when numText's text changes and copies it into viewModel.maxLength, whatever the class name says.
 * Nothing is stored while the model or its maxLength field is null.
 */
class ChangeInverseListener implements InverseBindingListener{
    private ChangeNameBindingImpl binding;

    ChangeInverseListener(ChangeNameBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Inverse of viewModel.maxLength.get()
        //         is viewModel.maxLength.set(text)
        String text = TextViewBindingAdapter.getTextString(binding.numText);
        // viewModel
        ChangeNameModel viewModel = binding.mViewModel;
        // viewModel.maxLength != null
        boolean viewModelNumJavaLangObjectNull = false;
        // viewModel.maxLength
        ObservableField<String> viewModelNum = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelNum = viewModel.maxLength;

            viewModelNumJavaLangObjectNull = (viewModelNum) != (null);
            if (viewModelNumJavaLangObjectNull) {




                viewModelNum.set(text);
            }
        }
    }
}
