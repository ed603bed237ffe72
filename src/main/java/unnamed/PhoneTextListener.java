/*
 * Copies the text of phoneEdit into viewModel.contactNumber whenever the field changes, and does
 * nothing when the view model or that field is null.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.RealNameMode;

/**
 * RealNameBinding installs this as the watcher on phoneEdit; the stored binding supplies both the
 * view and the current view model.
 */
class PhoneTextListener implements InverseBindingListener {
    final RealNameBinding binding;

    PhoneTextListener(RealNameBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.contactNumber.get()
        //         is viewModel.contactNumber.set((java.lang.String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.phoneEdit);
        // localize variables for thread safety
        RealNameMode viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.contactNumber != null
        boolean viewModelContactNumberJavaLangObjectNull = false;
        // viewModel.contactNumber
        ObservableField<String> viewModelContactNumber = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A null contactNumber drops the typed text instead of throwing. Setting it notifies
            // the registration RealNameBinding made under local id 1, which marks bit 2 dirty.
            viewModelContactNumberJavaLangObjectNull = (((viewModel).contactNumber) != (null));
            if (viewModelContactNumberJavaLangObjectNull) {
                viewModelContactNumber = (viewModel).contactNumber;

                (viewModelContactNumber).set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
