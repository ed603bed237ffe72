// Stand-in for the RongCloud IM kit (io.rong.imkit): the screen of one conversation: its messages
// (sender and text) as they come, and a box to send a text message. The conversation is named by
// a URI rong://{package}/conversation/{type}?targetId=.., the hosting activity's intent data.
// Clicks go to RongIM's conversation click listener.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {

    private static final int HISTORY_COUNT = 50;
    /** The conversation screens open now; a line sent from one shows in each of its conversation. */
    private static final List<ConversationFragment> OPEN = new ArrayList<>();

    private Conversation.ConversationType type;
    private String targetId;
    private final List<Message> messages = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private final RongIMClient.OnReceiveMessageListener receiver = (message, left) -> {
        if (message.getConversationType() == type && message.getTargetId().equals(targetId)) {
            show(message);
            RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
        }
        return false;
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Uri source = getActivity().getIntent().getData();
        if (source != null) {
            type = Conversation.ConversationType.fromName(source.getLastPathSegment());
            targetId = source.getQueryParameter("targetId");
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(getContext());
        // As the SDK's chat does, the list opens at the newest line and follows each new one.
        list.setStackFromBottom(true);
        list.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onMessageClick(view, messages.get(position)));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
            return listener != null && listener.onMessageLongClick(getContext(), view, messages.get(position));
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(getContext());
        EditText input = new EditText(getContext());
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!text.isEmpty() && type != null && targetId != null) {
                input.setText("");
                sendText(text);
            }
        });
        inputRow.addView(send);
        root.addView(inputRow);

        if (type != null && targetId != null) {
            RongIMClient.getInstance().addOnReceiveMessageListener(receiver);
            OPEN.add(this);
            RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, HISTORY_COUNT,
                    new RongIMClient.ResultCallback<List<Message>>() {
                        @Override
                        public void onSuccess(List<Message> history) {
                            Collections.reverse(history);
                            for (Message message : history) {
                                show(message);
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                        }
                    });
            RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeOnReceiveMessageListener(receiver);
        OPEN.remove(this);
        super.onDestroyView();
    }

    private void sendText(String text) {
        RongIMClient.getInstance().sendMessage(type, targetId, TextMessage.obtain(text), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        for (ConversationFragment screen : new ArrayList<>(OPEN)) {
                            if (screen.type == type && targetId.equals(screen.targetId)) {
                                screen.show(message);
                            }
                        }
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    /** A click on a message of another user counts as a click on that user's portrait. */
    private void onMessageClick(View view, Message message) {
        RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
        if (listener == null || listener.onMessageClick(getContext(), view, message)) {
            return;
        }
        if (message.getSenderUserId() != null && !message.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId())) {
            UserInfo sender = senderOf(message);
            if (sender != null) {
                listener.onUserPortraitClick(getContext(), type, sender, targetId);
            }
        }
    }

    private UserInfo senderOf(Message message) {
        UserInfo attached = message.getContent().getUserInfo();
        if (attached != null) {
            RongIM.getInstance().refreshUserInfoCache(attached);
            return attached;
        }
        return RongIM.getInstance().getUserInfo(message.getSenderUserId());
    }

    private void show(Message message) {
        messages.add(message);
        UserInfo sender = senderOf(message);
        String name = sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId();
        String text = message.getContent() instanceof TextMessage
                ? ((TextMessage) message.getContent()).getContent()
                : message.getContent().getClass().getSimpleName();
        adapter.add(name + ": " + text);
    }
}
