// Stand-in for the RongCloud IM SDK (io.rong): an in-memory IM for the users connected in this
// process. Private messages go to the client connected as the target user (or wait until that
// user connects), chat room messages to every other member of the room. Each message reaches the
// receiver as a copy decoded from its encode() bytes. Each client keeps the history and
// conversations of each user it connects apart, as the SDK's local store per user does. All
// callbacks and listeners are called on the main thread.
// On this machine a token is the id of the user it logs in.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIMClient {

    public enum ErrorCode {
        /** The client is not connected. */
        NOT_CONNECTED,
        /** The client is not a member of that chat room. */
        NOT_IN_CHATROOM,
        /** A required argument is missing. */
        PARAMETER_ERROR
    }

    public abstract static class ConnectCallback {
        /** userId is the id of the user now connected. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    /** Told each received message; left is how many more are waiting to be told. */
    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final RongIMClient DEFAULT = new RongIMClient();

    // The state of every client, touched on the main thread only.
    private static final Map<String, RongIMClient> CONNECTED = new HashMap<>();
    private static final Map<String, Set<RongIMClient>> ROOMS = new HashMap<>();
    private static final Map<String, List<Message>> ROOM_HISTORY = new HashMap<>();
    private static final Map<String, List<Message>> WAITING = new HashMap<>();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static int lastMessageId;
    /** How many of a chat room's latest messages are kept for members who join later. */
    private static final int ROOM_HISTORY_SIZE = 50;

    private String userId;
    private UserInfo currentUserInfo;
    private boolean attachUserInfo;
    private OnReceiveMessageListener receiveListener;
    private final List<OnReceiveMessageListener> extraListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, List<Message>>> histories = new HashMap<>();
    private final Map<String, Map<String, Conversation>> conversationsByUser = new HashMap<>();
    /** The connected user's. */
    private Map<String, List<Message>> history = new HashMap<>();
    private Map<String, Conversation> conversations = new LinkedHashMap<>();

    /** A client of its own, for one more user of this process; the app uses getInstance(). */
    public RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return DEFAULT;
    }

    /** Sets up the SDK; the in-memory IM needs nothing set up. */
    public static void init(android.content.Context context) {
    }

    /** Connects the app's client as the user this token names. */
    public static void connect(String token, ConnectCallback callback) {
        DEFAULT.connectUser(token, callback);
    }

    /** Listener of the app's client. */
    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        DEFAULT.receiveListener = listener;
    }

    /** Received messages of this type are rebuilt as an instance of it. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = tagOf(type);
        MAIN.post(() -> TYPES.put(tag.value(), type));
    }

    private static MessageTag tagOf(Class<?> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        return tag;
    }

    public void connectUser(String token, ConnectCallback callback) {
        MAIN.post(() -> {
            if (token == null || token.isEmpty()) {
                if (callback != null) {
                    callback.onTokenIncorrect();
                }
                return;
            }
            if (userId != null) {
                leave();
            }
            userId = token;
            history = getOrAdd(histories, userId, new HashMap<>());
            conversations = getOrAdd(conversationsByUser, userId, new LinkedHashMap<>());
            CONNECTED.put(userId, this);
            if (callback != null) {
                callback.onSuccess(userId);
            }
            List<Message> waiting = WAITING.remove(userId);
            if (waiting != null) {
                for (int i = 0; i < waiting.size(); i++) {
                    receive(waiting.get(i), waiting.size() - 1 - i);
                }
            }
        });
    }

    /** Ends the connection; the client leaves its chat rooms. */
    public void disconnect() {
        MAIN.post(this::leave);
    }

    private void leave() {
        if (userId != null && CONNECTED.get(userId) == this) {
            CONNECTED.remove(userId);
        }
        for (Set<RongIMClient> members : ROOMS.values()) {
            members.remove(this);
        }
        userId = null;
    }

    /** The id of the connected user, or null. */
    public String getCurrentUserId() {
        return userId;
    }

    /** Used as the sender's user info when messages carry it. */
    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    /** Outgoing contents without user info get the current user's. */
    public void setMessageAttachedUserInfo(boolean attach) {
        attachUserInfo = attach;
    }

    /** One more listener of this client's received messages (the conversation screens use it). */
    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        extraListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        extraListeners.remove(listener);
    }

    /**
     * Joins the chat room, leaving any other (by default the SDK keeps a user in one chat room at a
     * time); defMessageCount of its latest messages (none when -1) are received.
     */
    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        MAIN.post(() -> {
            if (userId == null) {
                fail(callback, ErrorCode.NOT_CONNECTED);
                return;
            }
            if (roomId == null) {
                fail(callback, ErrorCode.PARAMETER_ERROR);
                return;
            }
            for (Set<RongIMClient> members : ROOMS.values()) {
                members.remove(this);
            }
            getOrAdd(ROOMS, roomId, new LinkedHashSet<>()).add(this);
            if (callback != null) {
                callback.onSuccess();
            }
            List<Message> roomHistory = ROOM_HISTORY.get(roomId);
            if (roomHistory != null && defMessageCount > 0) {
                List<Message> latest = roomHistory.subList(Math.max(0, roomHistory.size() - defMessageCount), roomHistory.size());
                for (int i = 0; i < latest.size(); i++) {
                    receive(latest.get(i), latest.size() - 1 - i);
                }
            }
        });
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        MAIN.post(() -> {
            Set<RongIMClient> members = ROOMS.get(roomId);
            if (members == null || !members.remove(this)) {
                fail(callback, ErrorCode.NOT_IN_CHATROOM);
            } else if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void getChatRoomInfo(String roomId, int memberCount, ChatRoomInfo.ChatRoomMemberOrder order,
                                ResultCallback<ChatRoomInfo> callback) {
        MAIN.post(() -> {
            Set<RongIMClient> members = ROOMS.get(roomId);
            if (members == null || !members.contains(this)) {
                if (callback != null) {
                    callback.onError(ErrorCode.NOT_IN_CHATROOM);
                }
            } else if (callback != null) {
                callback.onSuccess(new ChatRoomInfo(roomId, members.size()));
            }
        });
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /** Sends the message to its target; pushContent and pushData are for offline push, which is not done here. */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        MAIN.post(() -> {
            MessageContent content = message.getContent();
            if (attachUserInfo && content != null && content.getUserInfo() == null) {
                content.setUserInfo(currentUserInfo);
            }
            message.setMessageId(++lastMessageId);
            message.setSenderUserId(userId);
            message.setSentTime(System.currentTimeMillis());
            if (callback != null) {
                callback.onAttached(message);
            }
            ErrorCode error = null;
            Set<RongIMClient> members = ROOMS.get(message.getTargetId());
            boolean toRoom = message.getConversationType() == Conversation.ConversationType.CHATROOM;
            if (userId == null) {
                error = ErrorCode.NOT_CONNECTED;
            } else if (content == null || message.getTargetId() == null) {
                error = ErrorCode.PARAMETER_ERROR;
            } else if (toRoom && (members == null || !members.contains(this))) {
                error = ErrorCode.NOT_IN_CHATROOM;
            }
            if (error != null) {
                if (callback != null) {
                    callback.onError(message, error);
                }
                return;
            }
            keep(message, false);
            if (toRoom) {
                List<Message> roomHistory = getOrAdd(ROOM_HISTORY, message.getTargetId(), new ArrayList<>());
                roomHistory.add(message);
                if (roomHistory.size() > ROOM_HISTORY_SIZE) {
                    roomHistory.remove(0);
                }
                for (RongIMClient member : new ArrayList<>(members)) {
                    if (member != this) {
                        member.receive(message, 0);
                    }
                }
            } else {
                RongIMClient target = CONNECTED.get(message.getTargetId());
                if (target != null) {
                    target.receive(message, 0);
                } else {
                    getOrAdd(WAITING, message.getTargetId(), new ArrayList<>()).add(message);
                }
            }
            if (callback != null) {
                callback.onSuccess(message);
            }
        });
    }

    /** The receiver's copy of a sent message: its own id, the sender as target of a private one, the content decoded anew. */
    private void receive(Message sent, int left) {
        Message received = Message.obtain(
                sent.getConversationType() == Conversation.ConversationType.CHATROOM ? sent.getTargetId() : sent.getSenderUserId(),
                sent.getConversationType(), decode(sent.getContent()));
        received.setMessageId(++lastMessageId);
        received.setSenderUserId(sent.getSenderUserId());
        received.setSentTime(sent.getSentTime());
        keep(received, true);
        if (receiveListener != null) {
            receiveListener.onReceived(received, left);
        }
        for (OnReceiveMessageListener listener : extraListeners) {
            listener.onReceived(received, left);
        }
    }

    private static MessageContent decode(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        Class<? extends MessageContent> type = tag != null && TYPES.containsKey(tag.value())
                ? TYPES.get(tag.value()) : content.getClass();
        MessageContent copy;
        try {
            copy = type.getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " cannot be decoded", e);
        }
        if (copy.getUserInfo() == null) {
            copy.setUserInfo(content.getUserInfo());
        }
        return copy;
    }

    /** Stores a message in this client's history and conversations, as its flag says. */
    private void keep(Message message, boolean incoming) {
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        int flag = tag != null ? tag.flag() : MessageTag.NONE;
        if ((flag & MessageTag.ISPERSISTED) == 0) {
            return;
        }
        String key = key(message.getConversationType(), message.getTargetId());
        getOrAdd(history, key, new ArrayList<>()).add(message);
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            return;
        }
        Conversation conversation = conversations.remove(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
        }
        conversation.setLatestMessage(message);
        if (incoming && (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        conversations.put(key, conversation);
    }

    /** The conversations, the latest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        MAIN.post(() -> {
            List<Conversation> list = new ArrayList<>(conversations.values());
            Collections.reverse(list);
            callback.onSuccess(list);
        });
    }

    /** Up to count messages older than oldestMessageId (-1: the latest), the newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        MAIN.post(() -> {
            List<Message> all = history.get(key(type, targetId));
            List<Message> result = new ArrayList<>();
            if (all != null) {
                for (int i = all.size() - 1; i >= 0 && result.size() < count; i--) {
                    if (oldestMessageId < 0 || all.get(i).getMessageId() < oldestMessageId) {
                        result.add(all.get(i));
                    }
                }
            }
            callback.onSuccess(result);
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        MAIN.post(() -> {
            Conversation conversation = conversations.get(key(type, targetId));
            if (conversation != null) {
                conversation.setUnreadMessageCount(0);
            }
            if (callback != null) {
                callback.onSuccess(conversation != null);
            }
        });
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    private static <K, V> V getOrAdd(Map<K, V> map, K key, V fresh) {
        V value = map.get(key);
        if (value == null) {
            value = fresh;
            map.put(key, value);
        }
        return value;
    }

    private static void fail(OperationCallback callback, ErrorCode code) {
        if (callback != null) {
            callback.onError(code);
        }
    }
}
