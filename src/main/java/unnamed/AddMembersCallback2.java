/*
 * Handles the response of a join-room request made for a RoomListAdapter. A non-null entity is
 * stored in ImManager, and when the stored room code is not empty, LiveAct is started with role 2,
 * the entity and its broadcast id. Errors show their message as a short toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AddMembersEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.LiveAct;

class AddMembersCallback2 extends ResponseObserver<AddMembersEntity> {
    final RoomListAdapter owner;

    AddMembersCallback2(RoomListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(AddMembersEntity entity) {
        if (null != entity) {
            ImManager.setRoomMes(entity);
            // Checks the code read back from ImManager rather than from the entity, so the launch
            // depends on what setRoomMes stored.
            if (!StringUtils.isNullString(ImManager.getRoomMes().getRoomCode())) {
                Intent intent = new Intent(owner.context, LiveAct.class);
                Bundle bundle = new Bundle();
                bundle.putInt("C_Role", 2);
                bundle.putParcelable("AddMembersEntity", entity);
                bundle.putString("THEHOSTID", entity.getBroadcastId());
                intent.putExtras(bundle);
                owner.context.startActivity(intent);
            }
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
