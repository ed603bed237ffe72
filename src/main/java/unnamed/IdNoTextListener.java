/*
 * Copies the text of idNoEdit into viewModel.idCardNumber whenever the field changes, and does
 * nothing when the view model or that field is null.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.RealNameMode;

/**
 * RealNameBinding installs this as the watcher on idNoEdit; the stored binding supplies both the
 * view and the current view model.
 */
class IdNoTextListener implements InverseBindingListener {
    final RealNameBinding binding;

    IdNoTextListener(RealNameBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.idCardNumber.get()
        //         is viewModel.idCardNumber.set((java.lang.String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.idNoEdit);
        // localize variables for thread safety
        RealNameMode viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.idCardNumber != null
        boolean viewModelIdCardNumberJavaLangObjectNull = false;
        // viewModel.idCardNumber
        ObservableField<String> viewModelIdCardNumber = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A null idCardNumber drops the typed text instead of throwing. Setting it notifies
            // the registration RealNameBinding made under local id 2, which marks bit 4 dirty.
            viewModelIdCardNumberJavaLangObjectNull = (((viewModel).idCardNumber) != (null));
            if (viewModelIdCardNumberJavaLangObjectNull) {
                viewModelIdCardNumber = (viewModel).idCardNumber;

                (viewModelIdCardNumber).set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
