/*
 * Backs the chat-room message list. Each Message is drawn by a BaseMsgView subclass that ImManager
 * registers for the message's content class. Recycled views are reused only on an exact class
 * match; otherwise one is built by reflection. addMessage adds a system message in front of the
 * first real message and signals the listener once the list grows. The package-private room fields
 * are read by MessageClickListener when a row is clicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.typeView.RoomSystemMes;
import com.telteria.live.imUtils.typeView.UnknownMsgView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class MessageAdapter extends BaseAdapter {
    /**
     * Read by MessageClickListener to open the right dialog; setmTheHostId can replace it.
     */
    String hostId;
    Context context;
    int roomType;
    int roomMode;
    final String roomId;
    private String roomTitle;
    private ArrayList<Message> messages;
    private ListChangeListener listener;

    public MessageAdapter(Context context, String hostId, int roomType, String roomId, String roomTitle, int roomMode, ListChangeListener listener) {
        this.messages = new ArrayList<>();
        this.context = context;
        this.roomType = roomType;
        this.hostId = hostId;
        this.roomId = roomId;
        this.listener = listener;
        this.roomTitle = roomTitle;
        this.roomMode = roomMode;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    public void setmTheHostId(String hostId) {
        this.hostId = hostId;
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever messages shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseMsgView baseMsgView = (BaseMsgView) convertView;
        Message message = messages.get(position);
        // Looks up the view class by the content's runtime class.
        Class viewCls = ImManager.getRegisterMessageView(message.getContent().getClass());
        // Unregistered content always gets a new UnknownMsgView; the recycled view is ignored.
        if (viewCls == null) {
            baseMsgView = new UnknownMsgView(parent.getContext());
        } else if (baseMsgView == null || baseMsgView.getClass() != viewCls) {
            try {
                // Each registered view class needs a public (Context) constructor, or this throws
                // a RuntimeException.
                Constructor constructor = viewCls.getConstructor(new Class[]{Context.class});
                baseMsgView = (BaseMsgView) constructor.newInstance(new Object[]{parent.getContext()});
            } catch (Exception e) {
                throw new RuntimeException("baseMsgView newInstance failed.");
            }
        }

        // A new listener is set on every bind, so a recycled view acts on its current message.
        baseMsgView.setOnClickListener(new MessageClickListener(this, message));
        baseMsgView.setContent(message.getContent(), message.getSenderUserId());
        return baseMsgView;
    }


    /**
     * This does not call notifyDataSetChanged; the caller must do so.
     */
    public void addMessage(Message message) {
        // Only the very first add puts a RoomSystemMes at index 0, built with the current user's
        // id.
        if (messages.size() == 0) {
            RoomSystemMes roomSystemMes = new RoomSystemMes();
            Message message1 = Message.obtain(ImManager.getCurrentUser().getUserId(), Conversation.ConversationType.CHATROOM, roomSystemMes);
            messages.add(message1);
        }
        // The check runs before the add, so setList fires on every add once five items are
        // present, the system message included.
        if (messages.size() >= 5) {
            listener.setList();
        }
        messages.add(message);
    }

    public interface ListChangeListener {
        void setList();
    }
}
