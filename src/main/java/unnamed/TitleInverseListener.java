package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ChangeNameModel;

/**
 * Runs when changeText's text changes and copies it into viewModel.labelText. Nothing is stored while
 * the model or its labelText field is null.
 */
class TitleInverseListener implements InverseBindingListener{
    private ChangeNameBindingImpl binding;

    TitleInverseListener(ChangeNameBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Inverse of viewModel.labelText.get()
        //         is viewModel.labelText.set(text)
        String text = TextViewBindingAdapter.getTextString(binding.changeText);
        // viewModel.labelText
        ObservableField<String> viewModelTitle = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.labelText != null
        boolean viewModelTitleJavaLangObjectNull = false;
        // viewModel
        ChangeNameModel viewModel = binding.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelTitle = viewModel.labelText;

            viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
            if (viewModelTitleJavaLangObjectNull) {




                viewModelTitle.set(text);
            }
        }
    }
}
