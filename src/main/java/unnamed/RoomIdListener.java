/*
 * Writes the text of the roomIdText view into the currently selected room when that view reports a
 * change, the reverse direction of a two-way binding. onChange reads mViewModel from the
 * ChactLayoutBinding it holds, then follows selectedRoom to the room stored in it. setRoomIdText
 * runs only when the model, the observable and the room are all non-null; otherwise the edit is
 * dropped.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.selectRoomRootEntity;
import com.telteria.live.model.ChactModel;

class RoomIdListener implements InverseBindingListener {
    /**
     * The binding whose view and current model each callback reads.
     */
    final ChactLayoutBinding mboundView11;

    RoomIdListener(ChactLayoutBinding mboundView11) {
        this.mboundView11 = mboundView11;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.selectedRoom.get().roomIdText
        //         is viewModel.selectedRoom.get().setRoomIdText(callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11.roomIdText);
        // viewModel.selectedRoom.get()
        selectRoomRootEntity viewModelSelectedRoomGet = null;
        // viewModel.selectedRoom != null
        boolean viewModelSelectedRoomJavaLangObjectNull = false;
        // viewModel.selectedRoom.get() != null
        boolean viewModelSelectedRoomGetJavaLangObjectNull = false;
        // viewModel.selectedRoom
        ObservableField<selectRoomRootEntity> viewModelSelectedRoom = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChactModel viewModel = mboundView11.mViewModel;



        // Three null checks run in turn, and a missing model, observable or room ends the call
        // silently.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelSelectedRoom = viewModel.selectedRoom;

            viewModelSelectedRoomJavaLangObjectNull = (viewModelSelectedRoom) != (null);
            if (viewModelSelectedRoomJavaLangObjectNull) {




                // The room is read at change time, so the text goes to whichever room is selected
                // when the view changes.
                viewModelSelectedRoomGet = viewModelSelectedRoom.get();

                viewModelSelectedRoomGetJavaLangObjectNull = (viewModelSelectedRoomGet) != (null);
                if (viewModelSelectedRoomGetJavaLangObjectNull) {




                    // The setter receives the view text as a String.
                    viewModelSelectedRoomGet.setRoomIdText(callbackArg_0);
                }
            }
        }
    }
}
