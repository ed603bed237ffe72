/*
 * Writes the text of the timeText view back into the model's totalDurationText observable whenever
 * that view reports a change. onChange reads mViewModel from the ChactLayoutBinding it holds. It
 * sets the value only when both the model and totalDurationText are non-null, and otherwise ends
 * without an error.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ChactModel;

class TotalDurationListener implements InverseBindingListener {
    /**
     * The model is read from this binding on each call, so edits go to whichever model is bound at
     * the time.
     */
    final ChactLayoutBinding mboundView11;

    TotalDurationListener(ChactLayoutBinding mboundView11) {
        this.mboundView11 = mboundView11;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.totalDurationText.get()
        //         is viewModel.totalDurationText.set(callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11.timeText);
        // viewModel.totalDurationText != null
        boolean viewModelTotalDurationTextJavaLangObjectNull = false;
        // viewModel.totalDurationText
        ObservableField<java.lang.String> viewModelTotalDurationText = null;
        // viewModel
        ChactModel viewModel = mboundView11.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model bound, for example before setViewModel, the change is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelTotalDurationText = viewModel.totalDurationText;

            viewModelTotalDurationTextJavaLangObjectNull = (viewModelTotalDurationText) != (null);
            if (viewModelTotalDurationTextJavaLangObjectNull) {




                // Stores the view's current text as the new value of totalDurationText.
                viewModelTotalDurationText.set(callbackArg_0);
            }
        }
    }
}
