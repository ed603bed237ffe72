/*
 * Writes the text of the onWheatText view back into the model's onMicText observable when that
 * view reports a change. onChange takes mViewModel from the ChactLayoutBinding it holds. It sets
 * the value only if both the model and onMicText are non-null, and otherwise discards the edit
 * without an error.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ChactModel;

class OnMicListener implements InverseBindingListener {
    /**
     * The model is read from this binding on each call, so a model swapped in later receives the
     * text.
     */
    final ChactLayoutBinding mboundView11;

    OnMicListener(ChactLayoutBinding mboundView11) {
        this.mboundView11 = mboundView11;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.onMicText.get()
        //         is viewModel.onMicText.set(callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11.onWheatText);
        // viewModel.onMicText != null
        boolean viewModelOnMicTextJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onMicText
        ObservableField<java.lang.String> viewModelOnMicText = null;
        // viewModel
        ChactModel viewModel = mboundView11.mViewModel;



        // With no model bound yet, the change is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnMicText = viewModel.onMicText;

            viewModelOnMicTextJavaLangObjectNull1 = (viewModelOnMicText) != (null);
            if (viewModelOnMicTextJavaLangObjectNull1) {




                // Replaces the observable's value with the view's current text.
                viewModelOnMicText.set(callbackArg_0);
            }
        }
    }
}
