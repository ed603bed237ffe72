/*
 * Copies the text of realNameEdit into viewModel.realName whenever the field changes, and does
 * nothing when the view model or that field is null.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.RealNameMode;

/**
 * RealNameBinding installs this as the watcher on realNameEdit; the stored binding supplies both
 * the view and the current view model.
 */
class RealNameTextListener implements InverseBindingListener {
    final RealNameBinding binding;

    RealNameTextListener(RealNameBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.realName.get()
        //         is viewModel.realName.set((java.lang.String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.realNameEdit);
        // localize variables for thread safety
        RealNameMode viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.realName != null
        boolean viewModelRealNameJavaLangObjectNull = false;
        // viewModel.realName
        ObservableField<String> viewModelRealName = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A null realName drops the typed text instead of throwing. Setting it notifies the
            // registration RealNameBinding made under local id 0, which marks bit 1 dirty.
            viewModelRealNameJavaLangObjectNull = (((viewModel).realName) != (null));
            if (viewModelRealNameJavaLangObjectNull) {
                viewModelRealName = (viewModel).realName;

                (viewModelRealName).set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
