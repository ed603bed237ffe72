/*
 * Writes the text of the messageInput view back into the model's roomTitle observable whenever
 * that view reports a change. onChange reads mViewModel from the ChactLayoutBinding given at
 * construction. It sets the value only when both the model and roomTitle are non-null, and
 * otherwise drops the edit.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ChactModel;

class RoomTitleListener implements InverseBindingListener {
    /**
     * The model is read from this binding on each call, so the text follows whichever model is
     * bound.
     */
    final ChactLayoutBinding mboundView11;

    RoomTitleListener(ChactLayoutBinding mboundView11) {
        this.mboundView11 = mboundView11;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.roomTitle.get()
        //         is viewModel.roomTitle.set(callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11.messageInput);
        // viewModel
        ChactModel viewModel = mboundView11.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.roomTitle != null
        boolean viewModelRoomTitleJavaLangObjectNull = false;
        // viewModel.roomTitle
        ObservableField<java.lang.String> viewModelRoomTitle = null;



        // With no model bound, the change is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelRoomTitle = viewModel.roomTitle;

            viewModelRoomTitleJavaLangObjectNull = (viewModelRoomTitle) != (null);
            if (viewModelRoomTitleJavaLangObjectNull) {




                // Overwrites the title with the view's current text.
                viewModelRoomTitle.set(callbackArg_0);
            }
        }
    }
}
