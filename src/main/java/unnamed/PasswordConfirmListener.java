/*
 * Joins a room from the room list once the entrance dialog reports a password.
 */
package unnamed;

import com.telteria.live.bean.entity.attentionedRoomListEntity;
import com.telteria.live.dialog.EntranceDialog;

class PasswordConfirmListener implements EntranceDialog.PassListener {
                final RoomListAdapter roomListAdapter;
                /**
                 * Captured when the listener is made; the item at this index is read at
                 * confirmation time.
                 */
                final int position;

                PasswordConfirmListener(RoomListAdapter roomListAdapter, int position) {
                    this.roomListAdapter = roomListAdapter;
                    this.position = position;
                }

                @Override
                public void setPass(String password) {
                    // The item must be an AttentionedRoomListBean or the cast throws; its room
                    // code goes to addLive.
                    roomListAdapter.addLive(((attentionedRoomListEntity.AttentionedRoomListBean) roomListAdapter.items.get(position)).getRoomCode());
                }
            }
