/*
 * Writes the text of the requestSongText view back into the model's durationText observable
 * whenever that view reports a change. onChange reads mViewModel from the ChactLayoutBinding given
 * at construction. It sets the value only when both the model and its durationText field are
 * non-null, and otherwise drops the edit.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ChactModel;

class DurationListener implements InverseBindingListener {
    /**
     * The model is read from this binding on every call, so the text goes to whichever ChactModel
     * is bound at that moment.
     */
    final ChactLayoutBinding mboundView11;

    DurationListener(ChactLayoutBinding mboundView11) {
        this.mboundView11 = mboundView11;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.durationText.get()
        //         is viewModel.durationText.set(callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11.requestSongText);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.durationText != null
        boolean viewModelDurationTextJavaLangObjectNull1 = false;
        // viewModel
        ChactModel viewModel = mboundView11.mViewModel;
        // viewModel.durationText
        ObservableField<java.lang.String> viewModelDurationText = null;



        // With no model bound, for example before setViewModel, the change is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelDurationText = viewModel.durationText;

            viewModelDurationTextJavaLangObjectNull1 = (viewModelDurationText) != (null);
            if (viewModelDurationTextJavaLangObjectNull1) {




                // Overwrites the observable with the view's current text.
                viewModelDurationText.set(callbackArg_0);
            }
        }
    }
}
