package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.LivePrivacyModel;

/**
 * Writes edits from passwordInput into the owner's viewModel.isPsw. It does nothing while the
 * model or that field is null.
 */
class PrivacyInverseListener implements InverseBindingListener {
    final ActLivePrivacyBindingImpl owner;

    PrivacyInverseListener(ActLivePrivacyBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String callbackArg0 = TextViewBindingAdapter.getTextString(owner.passwordInput);
        LivePrivacyModel viewModelFinal = owner.mViewModel;

        // is viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isPsw
        ObservableField<String> viewModelIsPsw = null;
        // viewModel.isPsw != null
        boolean viewModelIsPswJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModelFinal) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelIsPsw = viewModelFinal.isPsw;

            viewModelIsPswJavaLangObjectNull = (viewModelIsPsw) != (null);
            if (viewModelIsPswJavaLangObjectNull) {

                // Setting isPsw raises a change that schedules a rebind. setText then finds the
                // same text and leaves the field as it is.
                viewModelIsPsw.set(callbackArg0);
            }
        }
    }
}
