// Stand-in for the RongCloud IM kit (io.rong.imkit): the list of the connected user's
// conversations, the latest first, each with its title (the other user's name when known or carried
// by their message), latest text and unread count; a tap on a
// private conversation opens it. The list is reloaded when shown and when a message comes.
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
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationListFragment extends Fragment {

    private Uri uri;
    private final List<Conversation> conversations = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private final RongIMClient.OnReceiveMessageListener receiver = (message, left) -> {
        if (left == 0) {
            reload();
        }
        return false;
    };

    /** rong://{package}/conversationlist, with a query parameter per conversation type. */
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Conversation conversation = conversations.get(position);
            if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                RongIM.getInstance().startPrivateChat(getContext(), conversation.getTargetId(), titleOf(conversation));
            }
        });
        RongIMClient.getInstance().addOnReceiveMessageListener(receiver);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeOnReceiveMessageListener(receiver);
        super.onDestroyView();
    }

    private void reload() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                if (adapter == null) {
                    return;
                }
                conversations.clear();
                conversations.addAll(list);
                adapter.clear();
                for (Conversation conversation : list) {
                    adapter.add(lineOf(conversation));
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    /** The other user's name: carried by their latest message (which refreshes RongIM's), else known to RongIM. */
    private String titleOf(Conversation conversation) {
        Message latest = conversation.getLatestMessage();
        UserInfo info = latest == null ? null : latest.getContent().getUserInfo();
        if (info != null && conversation.getTargetId().equals(info.getUserId())) {
            RongIM.getInstance().refreshUserInfoCache(info);
        } else {
            info = RongIM.getInstance().getUserInfo(conversation.getTargetId());
        }
        return info != null && info.getName() != null ? info.getName() : conversation.getTargetId();
    }

    private String lineOf(Conversation conversation) {
        Message latest = conversation.getLatestMessage();
        String text = latest == null ? "" : latest.getContent() instanceof TextMessage
                ? ((TextMessage) latest.getContent()).getContent()
                : latest.getContent().getClass().getSimpleName();
        String unread = conversation.getUnreadMessageCount() > 0 ? " (" + conversation.getUnreadMessageCount() + ")" : "";
        return titleOf(conversation) + unread + "\n" + text;
    }
}
