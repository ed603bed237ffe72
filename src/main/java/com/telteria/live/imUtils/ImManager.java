package com.telteria.live.imUtils;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.telteria.live.bean.entity.AddMembersEntity;
import com.telteria.live.bean.entity.SongRoomDetailEntity;
import com.telteria.live.bean.entity.selectRoomRootEntity;
import com.telteria.live.imUtils.messageType.BanWarnMessage;
import com.telteria.live.imUtils.messageType.ChatroomAdminAdd;
import com.telteria.live.imUtils.messageType.ChatroomAdminRemove;
import com.telteria.live.imUtils.messageType.ChatroomAttachment;
import com.telteria.live.imUtils.messageType.ChatroomBarrage;
import com.telteria.live.imUtils.messageType.ChatroomEnd;
import com.telteria.live.imUtils.messageType.ChatroomGift;
import com.telteria.live.imUtils.messageType.ChatroomLike;
import com.telteria.live.imUtils.messageType.ChatroomPk;
import com.telteria.live.imUtils.messageType.ChatroomStart;
import com.telteria.live.imUtils.messageType.ChatroomUserBan;
import com.telteria.live.imUtils.messageType.ChatroomUserBlack;
import com.telteria.live.imUtils.messageType.ChatroomUserBlock;
import com.telteria.live.imUtils.messageType.ChatroomUserQuit;
import com.telteria.live.imUtils.messageType.ChatroomUserUnBan;
import com.telteria.live.imUtils.messageType.ChatroomUserUnBlack;
import com.telteria.live.imUtils.messageType.ChatroomUserUnBlock;
import com.telteria.live.imUtils.messageType.PkGift;
import com.telteria.live.imUtils.messageType.RedPacketBarrage;
import com.telteria.live.imUtils.messageType.SpeakType;
import com.telteria.live.imUtils.messageType.SpeakTypeBarrage;
import com.telteria.live.imUtils.typeView.AdminAddView;
import com.telteria.live.imUtils.typeView.AdminRemoveView;
import com.telteria.live.imUtils.typeView.BanWarnView;
import com.telteria.live.imUtils.typeView.ChatroomAttachmentView;
import com.telteria.live.imUtils.typeView.ChatroomBarrageView;
import com.telteria.live.imUtils.typeView.ChatroomGiftView;
import com.telteria.live.imUtils.typeView.ChatroomUserBlackView;
import com.telteria.live.imUtils.typeView.ChatroomUserUnBlackView;
import com.telteria.live.imUtils.typeView.EndView;
import com.telteria.live.imUtils.typeView.LikeMsgView;
import com.telteria.live.imUtils.typeView.RoomSystemMes;
import com.telteria.live.imUtils.typeView.RoomSystemView;
import com.telteria.live.imUtils.typeView.SequenceMsgView;
import com.telteria.live.imUtils.typeView.SpeakTypeView;
import com.telteria.live.imUtils.typeView.SpeakView;
import com.telteria.live.imUtils.typeView.StartMsgView;
import com.telteria.live.imUtils.typeView.TextMsgView;
import com.telteria.live.imUtils.typeView.UserBanView;
import com.telteria.live.imUtils.typeView.UserBlockView;
import com.telteria.live.imUtils.typeView.UserQuitMsgView;
import com.telteria.live.imUtils.typeView.UserUnBanView;
import com.telteria.live.imUtils.typeView.UserUnBlockView;
import com.telteria.live.imUtils.typeView.WelcomeMsgView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat room IM front over RongIMClient: init, connect, joining and leaving the chat room, sending
 * to it, and handing every received or sent message to the registered handlers. It also holds the
 * state of the room the user is in (current user, live room, KTV room, chat room).
 *
 * Handlers get an android.os.Message whose obj is the io.rong Message and whose what is
 * MESSAGE_ARRIVED, MESSAGE_SENT or MESSAGE_SEND_ERROR.
 */
public class ImManager {

    public static final int MESSAGE_ARRIVED = 0;
    public static final int MESSAGE_SENT = 1;
    public static final int MESSAGE_SEND_ERROR = -1;

    /**
     * The C_Role value of the broadcaster (the RTC engine's broadcaster role); audiences have 2.
     */
    private static final int ROLE_BROADCASTER = 1;

    /**
     * Number of members getChatRoomInfo asks for; only the total count is read.
     */
    private static final int CHAT_ROOM_INFO_MEMBER_COUNT = 0;

    /** How long a live or chat room's 禁言 lasts (the forbiddenTime "15" it asks). */
    private static final long TIMED_MUTE_MILLIS = 15 * 60_000L;

    private static String currentRoomId;
    /**
     * The rooms where the current user's mute came and no unmute since, with the time it ends: a
     * live or chat room's mute lasts the 15 minutes the app's 禁言 asks (forbiddenTime), a KTV
     * room's until it is lifted.
     */
    private static final Map<String, Long> bannedRooms = new HashMap<>();
    private static UserInfo currentUser;
    private static AddMembersEntity roomMes = new AddMembersEntity();
    private static SongRoomDetailEntity ktvRoomEntity;
    private static selectRoomRootEntity selectRoomRootEntity;

    private static final List<Handler> eventHandlers = new ArrayList<>();
    private static final Map<Class<? extends MessageContent>, Class<? extends BaseMsgView>> messageViews = new HashMap<>();

    public static void init(Context context) {
        RongIMClient.init(context);

        RongIMClient.registerMessageType(ChatroomWelcome.class);
        RongIMClient.registerMessageType(MakSequence.class);
        RongIMClient.registerMessageType(PrepareSong.class);
        RongIMClient.registerMessageType(SuspendedSong.class);
        RongIMClient.registerMessageType(UpdateImMes.class);
        RongIMClient.registerMessageType(BannedMes.class);
        RongIMClient.registerMessageType(BroadcastBenefitMes.class);
        RongIMClient.registerMessageType(EnvelopeBenefitMes.class);
        RongIMClient.registerMessageType(GhostMes.class);
        RongIMClient.registerMessageType(GiftBenefitMes.class);
        RongIMClient.registerMessageType(SettingUserMes.class);
        RongIMClient.registerMessageType(RoomSystemMes.class);
        RongIMClient.registerMessageType(BanWarnMessage.class);
        RongIMClient.registerMessageType(ChatroomAdminAdd.class);
        RongIMClient.registerMessageType(ChatroomAdminRemove.class);
        RongIMClient.registerMessageType(ChatroomAttachment.class);
        RongIMClient.registerMessageType(ChatroomBarrage.class);
        RongIMClient.registerMessageType(ChatroomEnd.class);
        RongIMClient.registerMessageType(ChatroomGift.class);
        RongIMClient.registerMessageType(ChatroomLike.class);
        RongIMClient.registerMessageType(ChatroomPk.class);
        RongIMClient.registerMessageType(ChatroomStart.class);
        RongIMClient.registerMessageType(ChatroomUserBan.class);
        RongIMClient.registerMessageType(ChatroomUserBlack.class);
        RongIMClient.registerMessageType(ChatroomUserBlock.class);
        RongIMClient.registerMessageType(ChatroomUserQuit.class);
        RongIMClient.registerMessageType(ChatroomUserUnBan.class);
        RongIMClient.registerMessageType(ChatroomUserUnBlack.class);
        RongIMClient.registerMessageType(ChatroomUserUnBlock.class);
        RongIMClient.registerMessageType(PkGift.class);
        RongIMClient.registerMessageType(RedPacketBarrage.class);
        RongIMClient.registerMessageType(SpeakType.class);
        RongIMClient.registerMessageType(SpeakTypeBarrage.class);

        // Types shown in the message list and the row view for each.
        registerMessageView(TextMessage.class, TextMsgView.class);
        registerMessageView(ChatroomWelcome.class, WelcomeMsgView.class);
        registerMessageView(MakSequence.class, SequenceMsgView.class);
        registerMessageView(RoomSystemMes.class, RoomSystemView.class);
        registerMessageView(BanWarnMessage.class, BanWarnView.class);
        registerMessageView(ChatroomAdminAdd.class, AdminAddView.class);
        registerMessageView(ChatroomAdminRemove.class, AdminRemoveView.class);
        registerMessageView(ChatroomAttachment.class, ChatroomAttachmentView.class);
        registerMessageView(ChatroomBarrage.class, ChatroomBarrageView.class);
        registerMessageView(ChatroomEnd.class, EndView.class);
        registerMessageView(ChatroomGift.class, ChatroomGiftView.class);
        registerMessageView(ChatroomLike.class, LikeMsgView.class);
        registerMessageView(ChatroomStart.class, StartMsgView.class);
        registerMessageView(ChatroomUserBan.class, UserBanView.class);
        registerMessageView(ChatroomUserBlack.class, ChatroomUserBlackView.class);
        registerMessageView(ChatroomUserBlock.class, UserBlockView.class);
        registerMessageView(ChatroomUserQuit.class, UserQuitMsgView.class);
        registerMessageView(ChatroomUserUnBan.class, UserUnBanView.class);
        registerMessageView(ChatroomUserUnBlack.class, ChatroomUserUnBlackView.class);
        registerMessageView(ChatroomUserUnBlock.class, UserUnBlockView.class);
        registerMessageView(SpeakType.class, SpeakView.class);
        registerMessageView(SpeakTypeBarrage.class, SpeakTypeView.class);

        RongIMClient.setOnReceiveMessageListener(new ImReceiveListener());
    }

    private static void registerMessageView(Class<? extends MessageContent> contentType, Class<? extends BaseMsgView> viewType) {
        messageViews.put(contentType, viewType);
    }

    /**
     * @return the row view class for this content type, or null when the type is not shown in
     * the list
     */
    public static Class<? extends BaseMsgView> getRegisterMessageView(Class<? extends MessageContent> contentType) {
        return messageViews.get(contentType);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    /**
     * Joins the chat room; later sends go to it.
     *
     * @param defMessageCount how many earlier messages to fetch, -1 for none
     */
    public static void joinChatRoom(String roomId, int defMessageCount, RongIMClient.OperationCallback callback) {
        currentRoomId = roomId;
        Long banEnd = bannedRooms.get(roomId);
        ChatUserInfoManager.setBanEnd(banEnd == null ? 0L : banEnd);
        RongIMClient.getInstance().joinChatRoom(roomId, defMessageCount, callback);
    }

    /**
     * Leaves the chat room joined last; a message to it after that is refused.
     */
    public static void quitChatRoom(RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().quitChatRoom(currentRoomId, callback);
    }

    /**
     * Fetches the info (member count) of the chat room joined last.
     */
    public static void getChatRoomInfo(RongIMClient.ResultCallback<ChatRoomInfo> callback) {
        RongIMClient.getInstance().getChatRoomInfo(currentRoomId, CHAT_ROOM_INFO_MEMBER_COUNT,
                ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_ASC, callback);
    }

    /**
     * Sends the content to the chat room joined last. The handlers get the message with
     * MESSAGE_SENT, or with MESSAGE_SEND_ERROR when the send fails (for example while muted).
     */
    public static void sendMessage(MessageContent content) {
        Message message = Message.obtain(currentRoomId, Conversation.ConversationType.CHATROOM, content);
        RongIMClient.getInstance().sendMessage(message, null, null, new ImSendCallback());
    }

    public static void addEventHandler(Handler handler) {
        synchronized (eventHandlers) {
            if (!eventHandlers.contains(handler)) {
                eventHandlers.add(handler);
            }
        }
    }

    public static void removeEventHandler(Handler handler) {
        synchronized (eventHandlers) {
            eventHandlers.remove(handler);
        }
    }

    /**
     * Posts the message to every registered handler, on each handler's own thread.
     */
    static void handleEvent(int what, Message message) {
        synchronized (eventHandlers) {
            for (Handler handler : eventHandlers) {
                handler.obtainMessage(what, message).sendToTarget();
            }
        }
    }

    /**
     * Keeps the mute state of the current user in step with the mute and unmute messages of the
     * room they came in.
     */
    static void updateBanStatus(Message message) {
        MessageContent content = message.getContent();
        if (content instanceof ChatroomUserBan
                && currentUser.getUserId().equals(((ChatroomUserBan) content).getId())) {
            long end = ktvRoomEntity != null && message.getTargetId().equals(ktvRoomEntity.getRoomCode())
                    ? Long.MAX_VALUE : SystemClock.elapsedRealtime() + TIMED_MUTE_MILLIS;
            bannedRooms.put(message.getTargetId(), end);
            ChatUserInfoManager.setBanEnd(end);
        } else if (content instanceof ChatroomUserUnBan
                && currentUser.getUserId().equals(((ChatroomUserUnBan) content).getId())) {
            bannedRooms.remove(message.getTargetId());
            ChatUserInfoManager.setBanEnd(0);
        }
    }

    /**
     * @param role the room role (C_Role)
     */
    public static boolean isBroadcaster(int role) {
        return role == ROLE_BROADCASTER;
    }

    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    /** Another user's coming in ends the mutes kept for the last one. */
    public static void setCurrentUser(UserInfo user) {
        if (currentUser != null && (user == null || !currentUser.getUserId().equals(user.getUserId()))) {
            bannedRooms.clear();
            ChatUserInfoManager.setBanEnd(0);
        }
        currentUser = user;
    }

    /**
     * The live room the user is in.
     */
    public static AddMembersEntity getRoomMes() {
        return roomMes;
    }

    public static void setRoomMes(AddMembersEntity entity) {
        roomMes = entity;
    }

    /**
     * The KTV room the user is in.
     */
    public static SongRoomDetailEntity getKtvRoomEntity() {
        return ktvRoomEntity;
    }

    public static void setKtvRoomEntity(SongRoomDetailEntity entity) {
        ktvRoomEntity = entity;
    }

    /**
     * The chat room the user is in.
     */
    public static selectRoomRootEntity getSelectRoomRootEntity() {
        return selectRoomRootEntity;
    }

    public static void setSelectRoomRootEntity(selectRoomRootEntity entity) {
        selectRoomRootEntity = entity;
    }
}
