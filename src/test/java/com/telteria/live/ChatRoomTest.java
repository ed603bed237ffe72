package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.KtvTest.nextScreen;
import static com.telteria.live.KtvTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserBan;
import com.telteria.live.imUtils.messageType.ChatroomUserQuit;
import com.telteria.live.model.ChactModel;
import com.telteria.live.model.ChatFragModel;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.ChactAct;
import com.telteria.live.ui.CloseChactAct;
import com.telteria.live.ui.LoginAct;
import com.telteria.live.ui.fragment.HomeChitchatFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import com.telteria.live.imUtils.MakSequence;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class ChatRoomTest {

    /** Logs the user in, opens the main screen and taps its chat room tab. */
    static HomeChitchatFrag chatTab(String phone) throws Exception {
        return KtvTest.homeTab(phone, 2, HomeChitchatFrag.class);
    }

    static ChactAct enterFromList(HomeChitchatFrag tab, String title) throws Exception {
        tapInList(tab, title);
        ChactAct room = Robolectric.buildActivity(ChactAct.class, nextScreen(ChactAct.class)).setup().get();
        waitFor(() -> ((ChactModel) room.viewModel).selectedRoom.get() != null);
        return room;
    }

    static void tapInList(HomeChitchatFrag tab, String title) throws Exception {
        RecyclerView list = tab.binding.recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), title) != null) {
                KtvTest.tapRow(list.getChildAt(i));
            }
        }
    }

    /** Leaves by the back key and its confirmation, as a user would. */
    static void leave(ChactAct room) {
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
    }

    @Test
    public void roomsLoadedByAPullForMoreAreNotListedAgainWhenTheTabComesBack() throws Exception {
        TestServer.extraChatRooms(20);
        try {
            HomeChitchatFrag tab = chatTab("13800000002");
            KtvTest.comingBackReloadsTheFirstPage(tab, () -> ((ChatFragModel) tab.viewModel).roomList.size(), 2);
        } finally {
            TestServer.extraChatRooms(0);
        }
    }

    @Test
    public void aFreeRoomOfTheListIsEnteredAMessageSentAndLeft() throws Exception {
        ChactAct room = enterFromList(chatTab("13800000002"), "深夜树洞");
        List<Message> ownerHeard = new ArrayList<>();
        RongIMClient owner = LiveRoomTest.imUser("10004", ownerHeard);
        LiveRoomTest.join(owner, "800001");
        assertEquals("800001", ImManager.getSelectRoomRootEntity().getRoomCode());
        assertEquals("10004", ImManager.getSelectRoomRootEntity().getChatRoonuserID());
        ListAdapter messages = room.binding.messageList.getAdapter();
        int before = messages.getCount();
        View root = room.binding.getRoot();
        // 发言 opens the input panel.
        LiveRoomTest.tap(room.binding, "noticeText2");
        waitFor(room.binding.inputPanel::isShown);
        LoginTest.find(root, EditText.class, e -> "说点什么...".equals(String.valueOf(e.getHint()))).setText("大家好");
        text(root, "发送").performClick();
        waitFor(() -> messages.getCount() > before);
        Message last = (Message) messages.getItem(messages.getCount() - 1);
        assertEquals("大家好", ((TextMessage) last.getContent()).getContent());

        leave(room);
        waitFor(room::isFinishing);
        // The room hears that the member left.
        waitFor(() -> ownerHeard.stream().anyMatch(m -> m.getContent() instanceof ChatroomUserQuit));
        owner.disconnect();
    }

    @Test
    public void aMuteInTheRoomEndsAfterItsFifteenMinutesAndIsNotTheNextUsersOfThePhone() throws Exception {
        ChactAct room = enterFromList(chatTab("13800000002"), "深夜树洞");
        ChactModel model = (ChactModel) room.viewModel;
        RongIMClient owner = LiveRoomTest.imUser("10004", new ArrayList<>());
        LiveRoomTest.join(owner, "800001");
        // The owner's 禁言 from the member's card asks 15 minutes (UserControlDialog2), then tells the room.
        ChatroomUserBan ban = new ChatroomUserBan();
        ban.setId("10002");
        owner.sendMessage(Conversation.ConversationType.CHATROOM, "800001", ban, null, null, null);
        waitFor(() -> !model.isLoginAndCanInput());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(14));
        assertFalse(model.isLoginAndCanInput());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        assertTrue(model.isLoginAndCanInput());

        // Muted again, the member leaves and logs out; the next user of the phone is not muted.
        owner.sendMessage(Conversation.ConversationType.CHATROOM, "800001", ban, null, null, null);
        waitFor(() -> !model.isLoginAndCanInput());
        leave(room);
        waitFor(room::isFinishing);
        text(AccountTest.openSettings().getWindow().getDecorView(), "退出登录").performClick();
        AccountTest.confirmLatestDialog("是否退出登录？");
        AccountTest.opened(LoginAct.class);
        ChactAct next = enterFromList(chatTab("13800000001"), "深夜树洞");
        assertTrue(((ChactModel) next.viewModel).isLoginAndCanInput());
        owner.disconnect();
    }

    @Test
    public void theOwnersCardOffersAMemberNoManagementBeforeOrAfterItLoads() throws Exception {
        ChactAct room = enterFromList(chatTab("13800000002"), "深夜树洞");
        ((ChactModel) room.viewModel).showMuteCommand.execute();
        Dialog card = ShadowDialog.getLatestDialog();
        // 管理 reads the card's answer: it is not offered before the answer has come.
        assertEquals(View.GONE, card.findViewById(R.id.widget_left_text).getVisibility());
        waitFor(() -> "夜聊老王".contentEquals(((TextView) card.findViewById(R.id.widget_name)).getText()));
        assertEquals(View.GONE, card.findViewById(R.id.widget_left_text).getVisibility());
        leave(room);
    }

    @Test
    public void aReportFromTheRoomsShareSheetNamesTheRoomsOwner() throws Exception {
        ChactAct room = enterFromList(chatTab("13800000002"), "深夜树洞");
        org.robolectric.util.ReflectionHelpers.<View>getField(room.binding, "shareIcon").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.jb).performClick();
        assertEquals("10004", nextScreen(com.telteria.live.ui.UserInfromAct.class).getStringExtra("id"));
    }

    @Test
    public void theOwnerFollowedFromTheRoomBarStaysFollowedWhenAMemberLeaves() throws Exception {
        ChactAct room = enterFromList(chatTab("13800000002"), "深夜树洞");
        TextView follow = org.robolectric.util.ReflectionHelpers.getField(room.binding, "attentionText");
        waitFor(() -> "关注".contentEquals(follow.getText()));
        follow.performClick();
        waitFor(() -> "已关注".contentEquals(follow.getText()));
        try {
            RongIMClient member = LiveRoomTest.imUser("10001", new ArrayList<>());
            LiveRoomTest.join(member, "800001");
            ChatroomUserQuit quit = new ChatroomUserQuit();
            quit.setId("10001");
            Object shown = ((ChactModel) room.viewModel).selectedRoom.get();
            member.sendMessage(Conversation.ConversationType.CHATROOM, "800001", quit, null, null, null);
            waitFor(() -> ((ChactModel) room.viewModel).selectedRoom.get() != shown);
            assertEquals("已关注", follow.getText().toString());
            member.disconnect();
        } finally {
            com.telteria.live.server.OtherUser.post("10002", "usercenter/v1.0/attention/removeAttention", "{\"attentionUserId\":\"10004\"}");
        }
    }

    @Test
    public void aBarrageInTheRoomFliesAcrossItsScreen() throws Exception {
        KtvTest.aBarrageOfTheOwnerFliesAcross(enterFromList(chatTab("13800000002"), "深夜树洞"), "800001", "10004");
    }

    @Test
    public void aRoomIsCreatedWithItsCoverAndClosedByItsOwner() throws Exception {
        HomeChitchatFrag tab = chatTab("13800000001");
        text(tab.binding.getRoot(), "创建房间").performClick();
        ChactAct room = Robolectric.buildActivity(ChactAct.class, nextScreen(ChactAct.class)).setup().get();
        ChactModel model = (ChactModel) room.viewModel;

        // Without a cover the room is refused.
        room.binding.messageInput.setText("新的聊天室");
        LiveRoomTest.tap(room.binding, "volumeText");
        waitFor(() -> ShadowToast.showedToast("请设置封面"));

        text(room.binding.getRoot(), "房间封面").performClick();
        KtvTest.pickPicture(room);
        LiveRoomTest.tap(room.binding, "volumeText");
        waitFor(() -> model.selectedRoom.get() != null);
        assertEquals(ImManager.getCurrentUser().getUserId(), model.selectedRoom.get().getChatRoonuserID());
        assertTrue(model.coverUrl.startsWith("http"));
        // The chat tab lists the room with the uploaded cover, as the stand-in kept it.
        ChatFragModel rooms = (ChatFragModel) tab.viewModel;
        rooms.refreshCommand.execute();
        waitFor(() -> rooms.roomList.stream().anyMatch(i -> "新的聊天室".equals(i.room.getRoomTitle())
                && model.coverUrl.equals(i.room.getRoomHeadUrl())));

        // A member's chat line opens their card, whose 管理 offers the room's own controls: kick,
        // mute and block, and no 设置管理员 (the live room's alone).
        String code = model.selectedRoom.get().getRoomCode();
        RongIMClient member = LiveRoomTest.imUser("10003", new ArrayList<>());
        LiveRoomTest.join(member, code);
        member.setCurrentUserInfo(new UserInfo("10003", "麦霸琳琳", Uri.parse("")));
        member.setMessageAttachedUserInfo(true);
        member.sendMessage(Conversation.ConversationType.CHATROOM, code, TextMessage.obtain("房主好"), null, null, null);
        ListAdapter lines = room.binding.messageList.getAdapter();
        waitFor(() -> lines.getCount() > 0 && ((Message) lines.getItem(lines.getCount() - 1)).getContent() instanceof TextMessage);
        lines.getView(lines.getCount() - 1, null, room.binding.messageList).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        waitFor(() -> "麦霸琳琳".contentEquals(((TextView) card.findViewById(R.id.widget_name)).getText())
                && card.findViewById(R.id.widget_left_text).getVisibility() == View.VISIBLE);
        card.findViewById(R.id.widget_left_text).performClick();
        Dialog control = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, control.findViewById(R.id.setting_kick_out).getVisibility());
        assertEquals(View.GONE, control.findViewById(R.id.setting_control_rl).getVisibility());
        member.quitChatRoom(code, null);
        member.disconnect();

        leave(room);
        Intent closed = nextScreen(CloseChactAct.class);
        CloseChactAct summary = Robolectric.buildActivity(CloseChactAct.class, closed).setup().get();
        waitFor(() -> summary.binding.nameText.getText().length() > 0);
        assertEquals(ImManager.getCurrentUser().getName(), summary.binding.nameText.getText().toString());
        assertEquals("0", summary.binding.totalAmountText.getText().toString());
    }

    @Test
    public void theEntranceFeeIsPaidFromTheWalletOnly() throws Exception {
        HomeChitchatFrag tab = chatTab("13800000003");
        tapInList(tab, "交友大厅");
        Dialog entrance = KtvTest.entranceDialog();
        TextView pay = entrance.findViewById(R.id.entrance_ok);
        assertEquals("支付", pay.getText().toString());
        pay.performClick();
        // The seeded users have no stars.
        waitFor(() -> ShadowToast.showedToast("星币不足，请先充值"));
        assertTrue(KtvTest.startedScreens().stream().noneMatch(i -> i.getComponent() != null
                && ChactAct.class.getName().equals(i.getComponent().getClassName())));
    }

    @Test
    public void anOwnerOfAnOpenRoomCreatesNoOther() throws Exception {
        HomeChitchatFrag tab = chatTab("13800000004");
        text(tab.binding.getRoot(), "创建房间").performClick();
        ChactAct room = Robolectric.buildActivity(ChactAct.class, nextScreen(ChactAct.class)).setup().get();
        ChactModel model = (ChactModel) room.viewModel;
        room.binding.messageInput.setText("第二个房间");
        // a cover uploaded before (the create path takes an address as it is)
        model.coverUrl = TestServer.get().baseUrl() + "files/seed/cover-1.png";
        LiveRoomTest.tap(room.binding, "volumeText");
        waitFor(() -> ShadowToast.showedToast("你已有开启中的聊天室"));
        assertEquals(null, model.selectedRoom.get());
    }

    @Test
    public void aMemberAsksForASeatTakesItWhenTheOwnerAgreesAndGivesItUp() throws Exception {
        ChactAct room = enterFromList(chatTab("13800000003"), "深夜树洞");
        ChactModel model = (ChactModel) room.viewModel;
        String me = ImManager.getCurrentUser().getUserId();
        // The owner (on their own IM client) hears the request and agrees.
        RongIMClient owner = new RongIMClient();
        List<MakSequence> heard = new ArrayList<>();
        owner.addOnReceiveMessageListener((message, left) -> {
            if (message.getContent() instanceof MakSequence) {
                heard.add((MakSequence) message.getContent());
            }
            return false;
        });
        owner.connectUser("10004", null);
        owner.joinChatRoom("800001", -1, null);
        text(room.binding.getRoot(), "上麦申请").performClick();
        waitFor(() -> heard.stream().anyMatch(m -> m.getType() == 0 && me.equals(m.getId())));
        MakSequence agree = new MakSequence();
        agree.setId(me);
        agree.setType(2);
        owner.sendMessage(Message.obtain("800001", Conversation.ConversationType.CHATROOM, agree), null, null, null);

        waitFor(() -> "下麦".equals(model.onMicText.get()));
        assertTrue(model.chatItems.stream().anyMatch(i -> me.equals(i.userInfo.get().getUserId())));
        // The mic button, which reads 下麦 on a seat, gives the seat up.
        text(room.binding.getRoot(), "下麦").performClick();
        waitFor(() -> heard.stream().anyMatch(m -> m.getType() == 1 && me.equals(m.getId())));
        waitFor(() -> "上麦".equals(model.onMicText.get()));
        owner.quitChatRoom("800001", null);
    }
}
