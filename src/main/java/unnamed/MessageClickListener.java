/*
 * Handles taps on chat-room rows. A MakSequence with no consent yet sends a type-2 MakSequence
 * reply and marks the original consented. A text or welcome message opens a user dialog chosen by
 * the adapter's roomMode. The adapter's package-private room fields supply the dialog arguments.
 */
package unnamed;

import android.view.View;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.dialog.HostPanelDialog;
import com.telteria.live.dialog.HostPanelDialog2;
import com.telteria.live.dialog.UserCardDialog;
import com.telteria.live.imUtils.ChatroomWelcome;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.MakSequence;
import com.telteria.live.ui.ChactAct;
import com.telteria.live.ui.KtvAct;
import com.telteria.live.ui.LiveAct;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

class MessageClickListener implements View.OnClickListener {
    final Message message;
    final MessageAdapter adapter;

    MessageClickListener(MessageAdapter msgViewAdp, Message msg) {
        adapter = msgViewAdp;
        message = msg;
    }

    @Override
    public void onClick(View v) {
        if (message.getContent() instanceof MakSequence) {
            // Acts only while consent is missing (per StringUtils.isNullString) or "0". Setting it
            // to "1" afterwards makes later taps do nothing.
            if (StringUtils.isNullString(((MakSequence) message.getContent()).getIsConsent()) || ((MakSequence) message.getContent()).getIsConsent().equals("0")) {
                MakSequence makSequence = new MakSequence();
                makSequence.setId(((MakSequence) message.getContent()).getId());
                makSequence.setName(((MakSequence) message.getContent()).getName());
                makSequence.setType(2);
                // The reply copies id and name and sets type 2; other fields are left unset.
                ImManager.sendMessage(makSequence);
                ((MakSequence) message.getContent()).setIsConsent("1");
                // Rebinds the rows so the changed consent state is redrawn.
                adapter.notifyDataSetChanged();
            }

        } else if (message.getContent() instanceof TextMessage || message.getContent() instanceof ChatroomWelcome) {
            // A dialog opens only when the sender id has the same length as the current user's id.
            if (!StringUtils.isNullString(message.getSenderUserId()) && message.getSenderUserId().length() == ImManager.getCurrentUser().getUserId().length()) {
                // Each mode casts the adapter's context to a different activity (LiveAct,
                // ChactAct, KtvAct). A mismatched context throws ClassCastException, and any other
                // mode does nothing.
                if (adapter.roomMode == 0) {
                    HostPanelDialog2 hostPanelDialog = new HostPanelDialog2(adapter.context, adapter.hostId, message.getSenderUserId(), adapter.roomType, adapter.roomId);
                    hostPanelDialog.setSyntony((LiveAct) adapter.context);
                    hostPanelDialog.show();
                } else if (adapter.roomMode == 1) {

                    UserCardDialog userCardDialog = new UserCardDialog(adapter.context, message.getSenderUserId(), adapter.roomType, adapter.roomId);
                    userCardDialog.setSyntony((ChactAct) adapter.context);
                    userCardDialog.show();
                } else if (adapter.roomMode == 2) {
                    HostPanelDialog hostPanelDialog = new HostPanelDialog(adapter.context, message.getSenderUserId(), adapter.roomType, adapter.roomId);
                    hostPanelDialog.setSyntony((KtvAct) adapter.context);
                    hostPanelDialog.show();
                }
            }
        }
    }
}
