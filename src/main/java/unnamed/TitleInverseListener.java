package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ChangeNameModel;

/**
 * Runs when changeText's text changes and copies it into viewModel.title. Nothing is stored while
 * the model or its title field is null.
 */
class TitleInverseListener implements InverseBindingListener{
    private ChangeNameBindingImpl binding;

    TitleInverseListener(ChangeNameBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Inverse of viewModel.title.get()
        //         is viewModel.title.set(text)
        String text = TextViewBindingAdapter.getTextString(binding.changeText);
        // viewModel.title
        ObservableField<String> viewModelTitle = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.title != null
        boolean viewModelTitleJavaLangObjectNull = false;
        // viewModel
        ChangeNameModel viewModel = binding.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelTitle = viewModel.title;

            viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
            if (viewModelTitleJavaLangObjectNull) {




                viewModelTitle.set(text);
            }
        }
    }
}
