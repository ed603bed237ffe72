/*
 * Writes the text of the realTimeSongText view back into the model's songModeText observable
 * whenever that view reports a change. onChange reads mViewModel from the ChactLayoutBinding it
 * holds. It sets the value only if both the model and songModeText are non-null, and otherwise
 * discards the edit without an error.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ChactModel;

class SongModeListener implements InverseBindingListener {
    /**
     * The model is taken from this binding on every call, so a later setViewModel is picked up.
     */
    final ChactLayoutBinding mboundView11;

    SongModeListener(ChactLayoutBinding mboundView11) {
        this.mboundView11 = mboundView11;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.songModeText.get()
        //         is viewModel.songModeText.set(callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11.realTimeSongText);
        // viewModel
        ChactModel viewModel = mboundView11.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.songModeText != null
        boolean viewModelSongModeTextJavaLangObjectNull1 = false;
        // viewModel.songModeText
        ObservableField<java.lang.String> viewModelSongModeText = null;



        // If no model is bound yet, the change is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelSongModeText = viewModel.songModeText;

            viewModelSongModeTextJavaLangObjectNull1 = (viewModelSongModeText) != (null);
            if (viewModelSongModeTextJavaLangObjectNull1) {




                // Replaces the observable's value with the view's current text.
                viewModelSongModeText.set(callbackArg_0);
            }
        }
    }
}
