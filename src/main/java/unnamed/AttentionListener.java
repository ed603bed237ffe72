/*
 * Copies the text of the attentionText view back into the model whenever that view reports a
 * change, the reverse direction of a two-way binding. onChange reads the text from the
 * ChactLayoutBinding it was built with, then walks mViewModel, its selectedRoom field and the room
 * held there. It calls setIsAttentionRoom with the text only when all three are present.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.selectRoomRootEntity;
import com.telteria.live.model.ChactModel;

class AttentionListener implements InverseBindingListener {
    /**
     * The binding whose view and current model each callback reads.
     */
    final ChactLayoutBinding mboundView11;

    AttentionListener(ChactLayoutBinding mboundView11) {
        this.mboundView11 = mboundView11;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.selectedRoom.get().isAttentionRoom
        //         is viewModel.selectedRoom.get().setIsAttentionRoom(callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11.attentionText);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.selectedRoom
        ObservableField<selectRoomRootEntity> viewModelSelectedRoom = null;
        // viewModel.selectedRoom.get()
        selectRoomRootEntity viewModelSelectedRoomGet = null;
        // viewModel
        ChactModel viewModel = mboundView11.mViewModel;
        // viewModel.selectedRoom != null
        boolean viewModelSelectedRoomJavaLangObjectNull = false;
        // viewModel.selectedRoom.get() != null
        boolean viewModelSelectedRoomGetJavaLangObjectNull = false;



        // Three null checks run in turn, and any missing link drops the edit without an error; for
        // example, text changed before a model is bound is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelSelectedRoom = viewModel.selectedRoom;

            viewModelSelectedRoomJavaLangObjectNull = (viewModelSelectedRoom) != (null);
            if (viewModelSelectedRoomJavaLangObjectNull) {




                // The room is fetched at the moment of the change, so the text goes to whichever
                // room is selected then.
                viewModelSelectedRoomGet = viewModelSelectedRoom.get();

                viewModelSelectedRoomGetJavaLangObjectNull = (viewModelSelectedRoomGet) != (null);
                if (viewModelSelectedRoomGetJavaLangObjectNull) {




                    // The setter receives the view's current text as a String.
                    viewModelSelectedRoomGet.setIsAttentionRoom(callbackArg_0);
                }
            }
        }
    }
}
