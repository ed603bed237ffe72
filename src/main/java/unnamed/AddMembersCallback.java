/*
 * Handles the server's reply to a join-room request made by VideoPlayAdapter.addLive. A non-null
 * reply is stored in ImManager first, and the live screen opens only if the room code read back
 * from ImManager is non-empty. The live screen is LiveAct, and the reply entity and broadcaster id
 * go with it as extras. A null reply does nothing, and a failed request shows its message as a
 * short toast.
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

class AddMembersCallback extends ResponseObserver<AddMembersEntity> {
    final VideoPlayAdapter adapter;

    AddMembersCallback(VideoPlayAdapter videoPlayAdapter) {
        adapter = videoPlayAdapter;
    }

    @Override
    public void onResult(AddMembersEntity entity) {
        if (entity != null) {
            // The entity must be stored before the check, because the room code is read back
            // through ImManager.getRoomMes(), not from the entity directly.
            ImManager.setRoomMes(entity);
            if (!StringUtils.isNullString(ImManager.getRoomMes().getRoomCode())) {
                Intent intent = new Intent(adapter.context, LiveAct.class);
                Bundle bundle = new Bundle();
                // LiveAct reads these extras under the keys "C_Role", "AddMembersEntity" and
                // "THEHOSTID", so renaming a key here breaks the hand-off.
                bundle.putInt("C_Role", 2);
                bundle.putParcelable("AddMembersEntity", entity);
                bundle.putString("THEHOSTID", entity.getBroadcastId());
                intent.putExtras(bundle);
                adapter.context.startActivity(intent);
            }
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
