package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.KtvTest.enterFromList;
import static com.telteria.live.KtvTest.ktvTab;
import static com.telteria.live.KtvTest.nextScreen;
import static com.telteria.live.KtvTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.telteria.live.dialog.GetMicorderListDialog;
import com.telteria.live.dialog.HostPanelDialog;
import com.telteria.live.dialog.KtvSongDialog;
import com.telteria.live.dialog.MicOrderDialog;
import com.telteria.live.dialog.UserCardDialog;
import com.telteria.live.dialog.UserControlDialog;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.MakSequence;
import com.telteria.live.imUtils.UpdateImMes;
import com.telteria.live.imUtils.messageType.ChatroomAdminAdd;
import com.telteria.live.imUtils.messageType.ChatroomAdminRemove;
import com.telteria.live.model.ChactModel;
import com.telteria.live.model.KtvModel;
import com.telteria.live.server.OtherUser;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.ChactAct;
import com.telteria.live.ui.CloseChactAct;
import com.telteria.live.ui.KtvAct;
import com.telteria.live.ui.fragment.GetMicorderListFrag;
import com.telteria.live.ui.fragment.HomeChitchatFrag;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class Ktv3Test {

    /** The room messages of the type that the app sends from now on. */
    static <T extends MessageContent> List<T> sent(Class<T> type) {
        List<T> sent = new ArrayList<>();
        ImManager.addEventHandler(new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == ImManager.MESSAGE_SENT && type.isInstance(((Message) msg.obj).getContent())) {
                sent.add(type.cast(((Message) msg.obj).getContent()));
            }
            return false;
        }));
        return sent;
    }

    /** The message sent to the room by the user from their own IM client (the app is logged in as another). */
    static void sendAs(String userId, String room, MessageContent content) {
        RongIMClient client = new RongIMClient();
        client.connectUser(userId, null);
        client.joinChatRoom(room, -1, null);
        client.sendMessage(Message.obtain(room, Conversation.ConversationType.CHATROOM, content), null, null, null);
        client.quitChatRoom(room, null);
    }

    /** Taps the row of the room's online list that shows the user's name. */
    static void tapOnlineUser(RecyclerView people, String name, int rowId) {
        people.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        people.layout(0, 0, 1080, 2000);
        for (int i = 0; i < people.getChildCount(); i++) {
            if (text(people.getChildAt(i), name) != null) {
                people.getChildAt(i).findViewById(rowId).performClick();
            }
        }
    }

    /** The card of a user of the room's audience, from the audience list, once it has the user's info. */
    static Dialog cardOfTheAudienceMember(KtvAct room, String name) throws Exception {
        ReflectionHelpers.<View>getField(room.binding, "onlineMembersText").performClick();
        RecyclerView people = ShadowDialog.getLatestDialog().findViewById(R.id.lv_online_user);
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() >= 2);
        return cardFromList(people, name, R.id.user_online_ll);
    }

    /** The card of the named user, tapped (on the row's view rowId) in a list of users of the room, once it has the user's info. */
    static Dialog cardFromList(RecyclerView people, String name, int rowId) throws Exception {
        tapOnlineUser(people, name, rowId);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof HostPanelDialog);
        waitFor(() -> ReflectionHelpers.getField(card, "userInfo") != null);
        return card;
    }

    /** The manager's control sheet for a user of the room's audience: audience list, the user's card, then 设置. */
    static UserControlDialog controlOfTheAudienceMember(KtvAct room, String name) throws Exception {
        cardOfTheAudienceMember(room, name).findViewById(R.id.widget_left_text).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UserControlDialog);
        return (UserControlDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aRoleLostInTheRoomTakesTheManageEntryOffTheUsersCards() throws Exception {
        OtherUser.post("10003", "song/v1.0/room/enterRoom", "{\"songRoomCode\":\"700002\"}");
        KtvAct room = enterFromList(ktvTab("13800000002"), "老歌金曲");
        KtvModel model = (KtvModel) room.viewModel;
        String user = "{\"songRoomId\":\"2\",\"userId\":\"10002\"";
        ChatroomAdminAdd told = new ChatroomAdminAdd();
        told.setId("10002");
        told.setName("阿杰");
        // The owner makes 阿杰 an admin and takes it back, from his sheet: the server, then the room.
        OtherUser.post("10001", "song/v1.0/room/updateUserToAdminHostGuestByRoomId", user + ",\"type\":\"1\"}");
        told.setType("0");
        sendAs("10001", "700002", told);
        waitFor(() -> "2".equals(ImManager.getKtvRoomEntity().getIdentity()));
        OtherUser.post("10001", "song/v1.0/song-room-onlineuser/deleteAdmin", user + "}");
        ChatroomAdminRemove taken = new ChatroomAdminRemove();
        taken.setId("10002");
        taken.setName("阿杰");
        taken.setType("0");
        sendAs("10001", "700002", taken);
        waitFor(() -> !"2".equals(ImManager.getKtvRoomEntity().getIdentity()));
        assertEquals(View.GONE, cardOfTheAudienceMember(room, "麦霸琳琳").findViewById(R.id.widget_left_text).getVisibility());

        // Made the host, 阿杰 leaves the host's seat by his own 下麦.
        OtherUser.post("10001", "song/v1.0/room/updateUserToAdminHostGuestByRoomId", user + ",\"type\":\"2\"}");
        told.setType("1");
        sendAs("10001", "700002", told);
        UpdateImMes seats = new UpdateImMes();
        seats.setType(2);
        sendAs("10001", "700002", seats);
        waitFor(() -> model.micStatus == 2 && "1".equals(ImManager.getKtvRoomEntity().getIdentity()));
        model.micToggleCommand.execute();
        // The button drops at once; the role goes with the server's answer to the leave.
        waitFor(() -> model.micStatus == -1 && "0".equals(ImManager.getKtvRoomEntity().getIdentity()));
        assertEquals(View.GONE, cardOfTheAudienceMember(room, "麦霸琳琳").findViewById(R.id.widget_left_text).getVisibility());
    }

    /**
     * The dialog on show over the screen that asks in those words, once it shows. (It need not be
     * the latest: a loading dialog of the screen's own requests, such as the free mic's switch on
     * entry, may come up after it.)
     */
    static Dialog askedOver(android.app.Activity screen, String words) throws Exception {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == screen
                        && text(d.getWindow().getDecorView(), words) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void anAudienceMemberHandedTheMicByTheOwnerTakesItByTheirOwnAnswer() throws Exception {
        enterFromList(ktvTab("13800000002"), "老歌金曲");

        // The owner hands the free mic to the user from the user's control sheet.
        KtvAct room = enterFromList(ktvTab("13800000001"), "老歌金曲");
        UserControlDialog control = controlOfTheAudienceMember(room, "阿杰");
        assertEquals("递麦", ((TextView) control.findViewById(R.id.setting_pass)).getText().toString());
        List<UpdateImMes> sent = sent(UpdateImMes.class);
        control.findViewById(R.id.setting_pass_rl).performClick();
        waitFor(() -> !sent.isEmpty() && !control.isShowing());
        UpdateImMes invitation = sent.get(0);
        assertEquals(5, invitation.getType());
        assertEquals("10002", invitation.getId());

        // The invitation reaches the user's own app, which asks; the user's yes puts them on the mic.
        KtvAct invitee = enterFromList(ktvTab("13800000002"), "老歌金曲");
        sendAs("10001", "700002", invitation);
        askedOver(invitee, "对方想邀请你上麦").findViewById(R.id.dialog_btn2).performClick();
        KtvModel model = (KtvModel) invitee.viewModel;
        try {
            waitFor(() -> model.micStatus == 1 && "下麦".equals(model.onMicText.get()));
            assertEquals("10002", model.onMicUser.get().getUserId());
        } finally {
            // The mic is free again for the other tests of the room.
            OtherUser.post("10002", "song/v1.0/song-room-onlineuser/lowerWheat", "{\"songRoomId\":\"2\",\"userId\":\"10002\"}");
        }
    }

    /** The locked room of the list entered with its password. */
    static KtvAct enterTheLockedRoom(String phone) throws Exception {
        KtvTest.tapInList(ktvTab(phone), "私密歌房");
        Dialog entrance = KtvTest.entranceDialog();
        ((EditText) entrance.findViewById(R.id.entrance_psw)).setText("8888");
        entrance.findViewById(R.id.entrance_ok).performClick();
        return KtvTest.openedRoom();
    }

    @Test
    public void theOwnerWhoTakesThemselfOffTheMicFromTheMicSheetIsNotToldTheyWereForcedOff() throws Exception {
        KtvAct room = enterTheLockedRoom("13800000002");
        KtvModel model = (KtvModel) room.viewModel;
        text(room.binding.getRoot(), "上麦").performClick();
        waitFor(() -> model.onMicUser.get() != null && "10002".equals(model.onMicUser.get().getUserId()));
        // The sheet on the mic's avatar takes off the user on the mic: here the owner.
        room.binding.micAvatar.performClick();
        List<UpdateImMes> sent = sent(UpdateImMes.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.closed_time).performClick();
        waitFor(() -> !sent.isEmpty() && model.micStatus == -1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowToast.showedToast("你已被强制下麦"));
    }

    @Test
    public void theSingerTakenOffTheMicByTheOwnerIsToldAndStepsDown() throws Exception {
        // The user of 13800000003 takes the free mic of the locked room of 13800000002.
        KtvAct singer = enterTheLockedRoom("13800000003");
        KtvModel singing = (KtvModel) singer.viewModel;
        text(singer.binding.getRoot(), "上麦").performClick();
        waitFor(() -> singing.micStatus == 1);

        KtvAct room = enterTheLockedRoom("13800000002");
        KtvModel model = (KtvModel) room.viewModel;
        waitFor(() -> model.onMicUser.get() != null && "10003".equals(model.onMicUser.get().getUserId()));
        UserControlDialog control = Ktv2Test.controlOfTheUserOnTheMic(room);
        assertEquals("强制下麦", ((TextView) control.findViewById(R.id.setting_pass)).getText().toString());
        List<UpdateImMes> sent = sent(UpdateImMes.class);
        control.findViewById(R.id.setting_pass_rl).performClick();
        waitFor(() -> !sent.isEmpty());
        UpdateImMes off = sent.get(0);
        assertEquals(6, off.getType());
        assertEquals("10003", off.getId());
        // (no app of the singer has heard it yet)
        assertTrue(!ShadowToast.showedToast("你已被强制下麦"));

        // The message reaches the singer's own app: the singer's screen leaves the mic.
        enterTheLockedRoom("13800000003");
        sendAs("10002", "700003", off);
        waitFor(() -> ShadowToast.showedToast("你已被强制下麦"));
        assertEquals(-1, singing.micStatus);
        assertEquals("上麦", singing.onMicText.get());
    }

    @Test
    public void theUserOnTheMicOrOnASeatIsGivenNoSecondPlace() throws Exception {
        // The user of 13800000003 sings in the locked room of 13800000002 (its owner).
        KtvAct singer = enterTheLockedRoom("13800000003");
        text(singer.binding.getRoot(), "上麦").performClick();
        waitFor(() -> ((KtvModel) singer.viewModel).micStatus == 1);
        String roomId = ImManager.getKtvRoomEntity().getId();
        enterTheLockedRoom("13800000001");
        try {
            // The owner's 设为主持人 on the singer.
            KtvAct room = enterTheLockedRoom("13800000002");
            KtvModel model = (KtvModel) room.viewModel;
            waitFor(() -> model.onMicUser.get() != null && "10003".equals(model.onMicUser.get().getUserId()));
            Ktv2Test.controlOfTheUserOnTheMic(room).findViewById(R.id.setting_isGuest).performClick();
            waitFor(() -> ShadowToast.showedToast("该用户已在麦上"));

            // The owner hands the mic to the room's host, whose own app answers yes.
            OtherUser.post("10002", "song/v1.0/room/updateUserToAdminHostGuestByRoomId",
                    "{\"songRoomId\":\"" + roomId + "\",\"userId\":\"10001\",\"type\":\"2\"}");
            List<UpdateImMes> sent = sent(UpdateImMes.class);
            controlOfTheAudienceMember(room, "小艾").findViewById(R.id.setting_pass_rl).performClick();
            waitFor(() -> !sent.isEmpty());
            KtvAct host = enterTheLockedRoom("13800000001");
            waitFor(() -> ((KtvModel) host.viewModel).micStatus == 2);
            sendAs("10002", "700003", sent.get(sent.size() - 1));
            waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                    && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "对方想邀请你上麦") != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
            waitFor(() -> ShadowToast.showedToast("请先下麦再申请"));
            assertTrue(OtherUser.post("10002", "song/v1.0/song-room-micorder/getMicorderList",
                    "{\"songRoomId\":\"" + roomId + "\",\"type\":\"0\"}").contains("\"onMircUserVo\":{\"userId\":\"10003\""));
        } finally {
            OtherUser.post("10003", "song/v1.0/song-room-onlineuser/lowerWheat", "{\"songRoomId\":\"" + roomId + "\",\"userId\":\"10003\"}");
            OtherUser.post("10002", "song/v1.0/song-room-onlineuser/deleteHost", "{\"songRoomId\":\"" + roomId + "\",\"userId\":\"10001\"}");
        }
    }

    @Test
    public void theOwnerTakingTheHostSeatIsShownOnTheAudiencesScreens() throws Exception {
        KtvAct audience = enterFromList(ktvTab("13800000004"), "周末K歌局");
        TextView hostSeat = ReflectionHelpers.getField(audience.binding, "timeText");
        assertEquals("", hostSeat.getText().toString());

        // The owner (on the mic) is told to step down first; off the mic, the owner takes the host seat.
        KtvAct room = enterFromList(ktvTab("13800000003"), "周末K歌局");
        KtvModel model = (KtvModel) room.viewModel;
        waitFor(() -> model.micStatus == 1);
        room.binding.partnerAvatar.performClick();
        waitFor(() -> ShadowToast.showedToast("请先下麦再申请"));
        List<UpdateImMes> sent = sent(UpdateImMes.class);
        text(room.binding.getRoot(), "下麦").performClick();
        waitFor(() -> sent.stream().anyMatch(m -> m.getType() == 1));
        room.binding.partnerAvatar.performClick();
        waitFor(() -> sent.stream().anyMatch(m -> m.getType() == 2));
        waitFor(() -> model.micStatus == 2 && "下麦".equals(model.onMicText.get()));

        // The audience's screen reloads the seats on the message and shows the host.
        waitFor(() -> "麦霸琳琳".contentEquals(hostSeat.getText()));

        // With the host seated, the room's admin (off the mic) takes the free guest seat.
        KtvAct admin = enterFromList(ktvTab("13800000001"), "周末K歌局");
        try {
            ReflectionHelpers.<View>getField(admin.binding, "singerAvatar").performClick();
            waitFor(() -> sent.stream().filter(m -> m.getType() == 2).count() == 2);
            waitFor(() -> ((KtvModel) admin.viewModel).micStatus == 3 && "下麦".equals(((KtvModel) admin.viewModel).onMicText.get()));
        } finally {
            com.telteria.live.server.OtherUser.post("10003", "song/v1.0/song-room-onlineuser/cancelGuests",
                    "{\"songRoomId\":\"" + ImManager.getKtvRoomEntity().getId() + "\",\"userId\":\"10001\"}");
        }
    }

    /** The user's new chat room, created from the chat room tab (the owner's screen). */
    static ChactAct createChatRoom(String phone, String title) throws Exception {
        HomeChitchatFrag tab = ChatRoomTest.chatTab(phone);
        text(tab.binding.getRoot(), "创建房间").performClick();
        ChactAct room = Robolectric.buildActivity(ChactAct.class, nextScreen(ChactAct.class)).setup().get();
        ChactModel model = (ChactModel) room.viewModel;
        room.binding.messageInput.setText(title);
        // a cover uploaded before (the create path takes an address as it is)
        model.coverUrl = TestServer.get().baseUrl() + "files/seed/cover-1.png";
        LiveRoomTest.tap(room.binding, "volumeText");
        waitFor(() -> model.selectedRoom.get() != null);
        return room;
    }

    @Test
    public void muteInAChatRoomGoesToTheVoiceChannelTheRoomJoined() throws Exception {
        ChactAct room = createChatRoom("13800000001", "静音的房间");
        ChactModel model = (ChactModel) room.viewModel;
        waitFor(() -> room.binding.sendImage.getVisibility() == View.VISIBLE);

        // Another user in the room's voice channel hears the owner's microphone go off and on.
        List<Boolean> heard = new ArrayList<>();
        RtcEngine listener = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() {
            @Override
            public void onUserEnableLocalAudio(int uid, boolean enabled) {
                heard.add(enabled);
            }
        });
        listener.joinChannel(null, model.selectedRoom.get().getRoomCode(), "", 0);
        // (the first tap takes the unset state as muted and speaks)
        room.binding.sendImage.performClick();
        room.binding.sendImage.performClick();
        waitFor(() -> heard.equals(List.of(false)));
        // Away to another screen and back, the microphone stays off as the owner left it.
        Instrumentation steps = InstrumentationRegistry.getInstrumentation();
        steps.callActivityOnPause(room);
        steps.callActivityOnStop(room);
        steps.callActivityOnRestart(room);
        steps.callActivityOnStart(room);
        steps.callActivityOnResume(room);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), heard);
        room.binding.sendImage.performClick();
        waitFor(() -> heard.equals(List.of(false, true)));
        listener.leaveChannel();

        // (the owner closes the room: theChatRoomOwner... opens another)
        ChatRoomTest.leave(room);
        nextScreen(CloseChactAct.class);
    }

    /** The owner's 邀请上麦 on the card of a member of the chat room's members list. */
    static TextView inviteOnTheMembersCard(ChactAct room, String name) throws Exception {
        ReflectionHelpers.<View>getField(room.binding, "roomMemberCountText").performClick();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.lv_online_user);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), name) != null) {
                rows.getChildAt(i).findViewById(R.id.user_online_ll).performClick();
            }
        }
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof UserCardDialog);
        TextView invite = card.findViewById(R.id.widget_fans_group);
        waitFor(() -> ((TextView) card.findViewById(R.id.widget_name)).getText().length() > 0
                && "邀请上麦".contentEquals(invite.getText()));
        return invite;
    }

    @Test
    public void aMemberInvitedToASeatByTheChatRoomsOwnerTakesItByTheirOwnAnswer() throws Exception {
        ChatRoomTest.enterFromList(ChatRoomTest.chatTab("13800000002"), "深夜树洞");

        // The owner invites the member from the room's members list and the member's card.
        ChactAct room = ChatRoomTest.enterFromList(ChatRoomTest.chatTab("13800000004"), "深夜树洞");
        TextView invite = inviteOnTheMembersCard(room, "阿杰");
        List<MakSequence> sent = sent(MakSequence.class);
        invite.performClick();
        waitFor(() -> !sent.isEmpty());
        MakSequence invitation = sent.get(0);
        assertEquals(4, invitation.getType());
        assertEquals("10002", invitation.getId());

        // The invitation reaches the member's own app, which asks; the member's yes seats them.
        ChactAct member = ChatRoomTest.enterFromList(ChatRoomTest.chatTab("13800000002"), "深夜树洞");
        sendAs("10004", "800001", invitation);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "房主邀请你上麦一起聊天") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        ChactModel model = (ChactModel) member.viewModel;
        waitFor(() -> "下麦".equals(model.onMicText.get()));
        assertTrue(model.chatItems.stream().anyMatch(i -> "10002".equals(i.userInfo.get().getUserId())));
    }

    @Test
    public void theOwnerOfAChatRoomIsToldWhenTheInvitedMemberSaysNo() throws Exception {
        ChactAct created = createChatRoom("13800000003", "邀请的房间");
        String code = ((ChactModel) created.viewModel).selectedRoom.get().getRoomCode();

        ChactAct first = ChatRoomTest.enterFromList(ChatRoomTest.chatTab("13800000002"), "邀请的房间");
        ChactAct room = ChatRoomTest.enterFromList(ChatRoomTest.chatTab("13800000003"), "邀请的房间");
        List<MakSequence> sent = sent(MakSequence.class);
        inviteOnTheMembersCard(room, "阿杰").performClick();
        waitFor(() -> !sent.isEmpty());

        // The member's own app asks; the member's no is sent to the room, and the owner's screen tells it.
        ChactAct member = ChatRoomTest.enterFromList(ChatRoomTest.chatTab("13800000002"), "邀请的房间");
        sendAs("10003", code, sent.get(0));
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "房主邀请你上麦一起聊天") != null);
        // (from here the room's own screen, which created it, alone hears the room: the others stand for other phones)
        for (ChactAct other : new ChactAct[]{room, first, member}) {
            ImManager.removeEventHandler(ReflectionHelpers.getField(other, "handler"));
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn1).performClick();
        waitFor(() -> sent.stream().anyMatch(m -> m.getType() == 5 && "10002".equals(m.getId())));
        waitFor(() -> ShadowToast.showedToast("用户拒绝了你的邀请"));
        assertEquals("上麦", ((ChactModel) member.viewModel).onMicText.get());
    }

    /** The rows of the room's mic order (麦序, orderType 0) or of its 麦礼 page (1), once they are n. */
    static RecyclerView micOrder(KtvAct room, int orderType, int n) throws Exception {
        text(room.binding.getRoot(), "麦序").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GetMicorderListFrag[] order = new GetMicorderListFrag[1];
        waitFor(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof GetMicorderListDialog) {
                    for (Fragment page : f.getChildFragmentManager().getFragments()) {
                        if (page instanceof GetMicorderListFrag && page.getArguments().getInt("orderType") == orderType) {
                            order[0] = (GetMicorderListFrag) page;
                        }
                    }
                }
            }
            return order[0] != null && order[0].binding.recyclerView.getAdapter() != null
                    && order[0].binding.recyclerView.getAdapter().getItemCount() == n;
        });
        RecyclerView rows = order[0].binding.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        return rows;
    }

    @Test
    public void aUserMovedToTheTopOfTheMicGiftsPageIsShownFirstOnIt() throws Exception {
        // 阿杰 sings in 老歌金曲; 麦霸琳琳 and then 夜聊老王 wait, and 阿杰 gives 麦霸琳琳 a rose.
        String room = "{\"songRoomId\":\"2\"}";
        long stars = TestServer.stars("10002");
        try {
            for (String u : new String[]{"10002", "10003", "10004"}) {
                OtherUser.post(u, "song/v1.0/room/enterRoom", "{\"songRoomCode\":\"700002\"}");
                OtherUser.post(u, "song/v1.0/song-room-micorder/addMicorder", room);
                if (u.equals("10002")) {
                    OtherUser.post(u, "song/v1.0/song-room-micorder/switchMicorder", room);
                }
            }
            TestServer.setStars("10002", 100);
            OtherUser.post("10002", "song/v1.0/song-room-micorder/sendGifts",
                    "{\"giftId\":\"1\",\"giftAmount\":1,\"collectUserId\":\"10003\",\"roomCode\":\"700002\"}");

            // The owner moves 夜聊老王 to the top from the 麦礼 page, the only page that offers 置顶.
            KtvAct owner = enterFromList(ktvTab("13800000001"), "老歌金曲");
            RecyclerView rows = micOrder(owner, 1, 2);
            assertTrue(text(rows.getChildAt(0), "麦霸琳琳") != null);
            KtvTest.tapRow(rows.getChildAt(1));
            Dialog sheet = ShadowDialog.getLatestDialog();
            RecyclerView.Adapter<?> before = rows.getAdapter();
            sheet.findViewById(R.id.setting_control).performClick();
            waitFor(() -> !sheet.isShowing() && rows.getAdapter() != before);
            rows.layout(0, 0, 1080, 2000);
            assertTrue(text(rows.getChildAt(0), "夜聊老王") != null);
        } finally {
            TestServer.setStars("10002", stars);
            OtherUser.post("10002", "song/v1.0/song-room-onlineuser/lowerWheat", "{\"songRoomId\":\"2\",\"userId\":\"10002\"}");
            for (String u : new String[]{"10003", "10004"}) {
                OtherUser.post(u, "song/v1.0/song-room-micorder/delMicGiftUser", "{\"songRoomId\":\"2\",\"userId\":\"" + u + "\"}");
            }
            for (String u : new String[]{"10002", "10003", "10004"}) {
                OtherUser.post(u, "song/v1.0/song-room-onlineuser/exitRoom", room);
            }
        }
    }

    @Test
    public void aWaitingUserIsHandedTheMicFromTheMicOrderAndTheSingerTakenOffFromTheMicsSheet() throws Exception {
        // The user of 13800000003 takes the free mic of the room of 13800000001; the user of 13800000004 waits.
        KtvAct singer = enterFromList(ktvTab("13800000003"), "老歌金曲");
        text(singer.binding.getRoot(), "上麦").performClick();
        waitFor(() -> ((KtvModel) singer.viewModel).micStatus == 1);
        KtvAct waiting = enterFromList(ktvTab("13800000004"), "老歌金曲");
        text(waiting.binding.getRoot(), "上麦").performClick();
        waitFor(() -> ((KtvModel) waiting.viewModel).micStatus == 0);

        KtvAct room = enterFromList(ktvTab("13800000001"), "老歌金曲");
        KtvModel model = (KtvModel) room.viewModel;
        waitFor(() -> model.onMicUser.get() != null && "10003".equals(model.onMicUser.get().getUserId()));
        // The two other screens stand for the users' own phones: from here the room's screen alone
        // hears the room, so that their switches of the mic don't race its own reloads of the order.
        for (KtvAct other : new KtvAct[]{singer, waiting}) {
            ImManager.removeEventHandler(ReflectionHelpers.getField(other, "handler"));
        }
        List<UpdateImMes> sent = sent(UpdateImMes.class);
        RecyclerView rows = micOrder(room, 0, 1);
        assertTrue(text(rows.getChildAt(0), "夜聊老王") != null);
        KtvTest.tapRow(rows.getChildAt(0));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof MicOrderDialog);
        assertTrue(text(sheet.getWindow().getDecorView(), "递麦").performClick());
        waitFor(() -> sent.stream().anyMatch(m -> m.getType() == 5));
        assertEquals("10004", sent.get(0).getId());

        // The mic avatar's sheet takes the singer off: the singer is told by name, and the mic passes on.
        room.binding.micAvatar.performClick();
        Dialog mic = ShadowDialog.getLatestDialog();
        assertTrue(mic instanceof KtvSongDialog);
        text(mic.getWindow().getDecorView(), "下麦").performClick();
        waitFor(() -> sent.stream().anyMatch(m -> m.getType() == 6));
        assertTrue(sent.stream().anyMatch(m -> m.getType() == 6 && "10003".equals(m.getId())));
        waitFor(() -> model.onMicUser.get() != null && "10004".equals(model.onMicUser.get().getUserId()));
        // The mic is free again for the other tests of the room.
        OtherUser.post("10004", "song/v1.0/song-room-onlineuser/lowerWheat", "{\"songRoomId\":\"2\",\"userId\":\"10004\"}");
    }

    @Test
    public void theChatRoomOwnerAgreesToAMembersRequestFromTheChatList() throws Exception {
        ChactAct room = createChatRoom("13800000001", "同意的房间");
        String code = ((ChactModel) room.viewModel).selectedRoom.get().getRoomCode();

        // A member asks for a seat from their own app (the request as SequenceCallback sends it).
        RongIMClient member = new RongIMClient();
        List<MakSequence> heard = new ArrayList<>();
        member.addOnReceiveMessageListener((message, left) -> {
            if (message.getContent() instanceof MakSequence) {
                heard.add((MakSequence) message.getContent());
            }
            return false;
        });
        member.connectUser("10002", null);
        member.joinChatRoom(code, -1, null);
        MakSequence request = new MakSequence();
        request.setId("10002");
        request.setName("阿杰");
        request.setIsConsent("0");
        request.setType(0);
        member.sendMessage(Message.obtain(code, Conversation.ConversationType.CHATROOM, request), null, null, null);

        // The owner's chat list shows the request; the owner's 同意 is sent to the member.
        android.widget.ListView list = room.binding.messageList;
        waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (((Message) list.getAdapter().getItem(i)).getContent() instanceof MakSequence) {
                    return true;
                }
            }
            return false;
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertTrue(text(list, "阿杰：申请上麦") != null);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), "同意") != null) {
                list.getChildAt(i).performClick();
            }
        }
        waitFor(() -> heard.stream().anyMatch(m -> m.getType() == 2 && "10002".equals(m.getId())));
        list.layout(0, 0, 1080, 2000);
        assertTrue(text(list, "已同意") != null);
        member.quitChatRoom(code, null);

        // (the owner closes the room: muteInAChatRoom... opens another)
        ChatRoomTest.leave(room);
        nextScreen(CloseChactAct.class);
    }

    @Test
    public void theOwnerSeatsNoHostWhoHasLeftTheRoomFromTheContributionList() throws Exception {
        // 阿杰 gives the owner of 老歌金曲 a rose there and leaves the room.
        long stars = TestServer.stars("10002");
        String room = "{\"songRoomId\":\"2\"}";
        try {
            OtherUser.post("10002", "song/v1.0/room/enterRoom", "{\"songRoomCode\":\"700002\"}");
            TestServer.setStars("10002", 100);
            OtherUser.post("10002", "song/v1.0/song-room-micorder/sendGifts",
                    "{\"giftId\":\"1\",\"giftAmount\":1,\"collectUserId\":\"10001\",\"roomCode\":\"700002\"}");
            OtherUser.post("10002", "song/v1.0/song-room-onlineuser/exitRoom", room);

            // The owner opens the room's 贡献榜, which lists 阿杰, and his card's 设置: 设为主持人.
            KtvAct owner = enterFromList(ktvTab("13800000001"), "老歌金曲");
            ReflectionHelpers.<View>getField(owner.binding, "micIconThree").performClick();
            RecyclerView fans = ShadowDialog.getLatestDialog().findViewById(R.id.lv_online_user);
            waitFor(() -> fans.getAdapter() != null && fans.getAdapter().getItemCount() >= 1);
            cardFromList(fans, "阿杰", R.id.item_list).findViewById(R.id.widget_left_text).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof UserControlDialog);
            TextView host = ShadowDialog.getLatestDialog().findViewById(R.id.setting_isGuest);
            assertEquals("设为主持人", host.getText().toString());
            host.performClick();
            // Refused, as 设为嘉宾 and 递麦 refuse a user who is not in the room.
            waitFor(() -> ShadowToast.showedToast("该用户不在房间") || OtherUser.postInWait("10001",
                    "song/v1.0/song-room-onlineuser/guestHostInfo", room).contains("\"hostUserId\":\"10002\""));
            assertFalse(OtherUser.post("10001", "song/v1.0/song-room-onlineuser/guestHostInfo", room).contains("\"hostUserId\":\"10002\""));
        } finally {
            TestServer.setStars("10002", stars);
            OtherUser.post("10001", "song/v1.0/song-room-onlineuser/deleteHost", "{\"songRoomId\":\"2\",\"userId\":\"10002\"}");
        }
    }
}
