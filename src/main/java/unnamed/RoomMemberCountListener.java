/*
 * Writes the text of the roomMemberCountText view into the selected room through
 * setRoomMemberCountString when that view reports a change. onChange reads mViewModel from its
 * ChactLayoutBinding and follows selectedRoom to the room stored in it. The write happens only if
 * the model, the observable and the room are all non-null; the first null ends the call without an
 * error.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.selectRoomRootEntity;
import com.telteria.live.model.ChactModel;

class RoomMemberCountListener implements InverseBindingListener {
    /**
     * The binding whose view and current model each callback reads.
     */
    final ChactLayoutBinding mboundView11;

    RoomMemberCountListener(ChactLayoutBinding mboundView11) {
        this.mboundView11 = mboundView11;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.selectedRoom.get().roomMemberCountString
        //         is viewModel.selectedRoom.get().setRoomMemberCountString(callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11.roomMemberCountText);
        // viewModel.selectedRoom != null
        boolean viewModelSelectedRoomJavaLangObjectNull = false;
        // viewModel.selectedRoom.get() != null
        boolean viewModelSelectedRoomGetJavaLangObjectNull = false;
        // viewModel.selectedRoom
        ObservableField<selectRoomRootEntity> viewModelSelectedRoom = null;
        // viewModel.selectedRoom.get()
        selectRoomRootEntity viewModelSelectedRoomGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChactModel viewModel = mboundView11.mViewModel;



        // If no model is bound, for example before setViewModel, the change is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelSelectedRoom = viewModel.selectedRoom;

            viewModelSelectedRoomJavaLangObjectNull = (viewModelSelectedRoom) != (null);
            if (viewModelSelectedRoomJavaLangObjectNull) {




                // The room is fetched at the moment of the change, so switching rooms redirects
                // later edits to the new room.
                viewModelSelectedRoomGet = viewModelSelectedRoom.get();

                viewModelSelectedRoomGetJavaLangObjectNull = (viewModelSelectedRoomGet) != (null);
                if (viewModelSelectedRoomGetJavaLangObjectNull) {




                    // The count is passed on as the raw view text, a String.
                    viewModelSelectedRoomGet.setRoomMemberCountString(callbackArg_0);
                }
            }
        }
    }
}
