package com.telteria.live;

import static com.telteria.live.AppStartTest.reachable;
import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.LiveRoomTest.imUser;
import static com.telteria.live.LiveRoomTest.join;
import static com.telteria.live.LiveRoomTest.livePage;
import static com.telteria.live.LiveRoomTest.listedRoom;
import static com.telteria.live.LiveRoomTest.pickImage;
import static com.telteria.live.LiveRoomTest.room;
import static com.telteria.live.LiveRoomTest.started;
import static com.telteria.live.LiveRoomTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.dialog.LiveExitDialog;
import com.telteria.live.dialog.MemberInfoDialog;
import com.telteria.live.dialog.RobGiftDialog;
import com.telteria.live.dialog.AtmosphereSoundDialog;
import com.telteria.live.dialog.RoomChargeDialog;
import com.telteria.live.utils.ShareDialog;
import com.telteria.live.dialog.UserCardDialog;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomAttachment;
import com.telteria.live.imUtils.messageType.ChatroomPk;
import com.telteria.live.imUtils.messageType.RedPacketBarrage;
import com.telteria.live.server.OtherUser;
import com.telteria.live.server.TestServer;
import com.telteria.live.model.ChactModel;
import com.telteria.live.ui.ChactAct;
import com.telteria.live.ui.FamilyDetailAct;
import com.telteria.live.ui.FamilyMemberAct;
import com.telteria.live.ui.LiveAct;
import com.telteria.live.ui.LiveManagementAct;
import com.telteria.live.ui.MyEnvelopeAct;
import com.telteria.live.ui.MyMoneyAct;
import com.telteria.live.ui.SelectMusicAct;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.ui.LivePrivacyAct;
import com.telteria.live.ui.LotteryAct;
import com.telteria.live.ui.fragment.HomeConstantlyFrag;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class LiveRoom2Test {

    /** The user of this phone opens a live room of its own from the live page, with a title and a cover. */
    static LiveAct openRoom(String phone, String title) throws Exception {
        // The device has a front camera for the anchor's picture.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        HomeConstantlyFrag page = livePage(phone);
        tap(page.binding, "mboundView2");
        LiveAct live = room(started(LiveAct.class));
        live.binding.chatInput.setText(title);
        live.binding.effectImage.performClick();
        pickImage(live);
        waitFor(() -> live.viewModel.coverImage.startsWith("http"));
        live.binding.shareImage.performClick();
        waitFor(() -> !live.roomCode.isEmpty() && !live.binding.hasPendingBindings());
        return live;
    }

    static String recordId(LiveAct live) throws Exception {
        java.lang.reflect.Field f = LiveAct.class.getDeclaredField("recordId");
        f.setAccessible(true);
        return (String) f.get(live);
    }

    /** The anchor's settings menu, then one of its entries. */
    static Dialog menu(LiveAct live, int entry) {
        assertTrue(live.binding.flipImage.isShown() && live.findViewById(R.id.live_act_start).isShown());
        live.binding.flipImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theAudienceFollowsTheAnchorFromItsPanel() throws Exception {
        OtherUser.post("10002", "video/v1.0/like/likeVideo", "{\"targetId\":\"1\"}");
        // (and one on another's video, which is not hers)
        OtherUser.post("10003", "video/v1.0/like/likeVideo", "{\"targetId\":\"2\"}");
        HomeConstantlyFrag page = livePage("13800000003");
        listedRoom(page, "600001").clickCommand.execute();
        LiveAct live = room(started(LiveAct.class));
        assertEquals("0", ImManager.getRoomMes().getCheckAttention());

        live.binding.menuLayout.performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        TextView follow = panel.findViewById(R.id.tv_focus);
        waitFor(() -> "小艾".contentEquals(((TextView) panel.findViewById(R.id.widget_name)).getText()));
        // The likes on the anchor's videos.
        assertEquals("1作品获赞", ((TextView) panel.findViewById(R.id.widget_praise)).getText().toString());
        follow.performClick();
        waitFor(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("1", ImManager.getRoomMes().getCheckAttention());

        // The server kept it: the panel opened anew shows the anchor followed.
        live.binding.menuLayout.performClick();
        TextView again = ShadowDialog.getLatestDialog().findViewById(R.id.tv_focus);
        waitFor(() -> "已关注".contentEquals(again.getText()));
    }

    @Test
    public void aViewerFollowedFromTheOnlineListLeavesTheAnchorUnfollowed() throws Exception {
        // The viewer does not follow the anchor (another test's follow is undone).
        OtherUser.post("10003", "usercenter/v1.0/attention/removeAttention", "{\"attentionUserId\":\"10001\"}");
        OtherUser.post("10002", "broadcast/v1.0/members/enterRoom", "{\"roomCode\":\"600001\"}");
        listedRoom(livePage("13800000003"), "600001").clickCommand.execute();
        LiveAct live = room(started(LiveAct.class));
        live.binding.tipText.performClick();
        View viewer = FamilyTest.rowShowing(ShadowDialog.getLatestDialog().findViewById(R.id.lv_online_user), "阿杰");
        viewer.performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        TextView follow = panel.findViewById(R.id.tv_focus);
        // (the button's text is the layout's until the user's info has come)
        waitFor(() -> "阿杰".contentEquals(((TextView) panel.findViewById(R.id.widget_name)).getText()));
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        waitFor(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("0", ImManager.getRoomMes().getCheckAttention());
        // The viewer's own panel offers neither a follow nor a fans club.
        live.binding.tipText.performClick();
        FamilyTest.rowShowing(ShadowDialog.getLatestDialog().findViewById(R.id.lv_online_user), "麦霸琳琳").performClick();
        Dialog own = ShadowDialog.getLatestDialog();
        waitFor(() -> "麦霸琳琳".contentEquals(((TextView) own.findViewById(R.id.widget_name)).getText()));
        assertFalse(own.findViewById(R.id.tv_focus_ll).isShown());
        assertFalse(own.findViewById(R.id.widget_fans_group).isShown());
        // Leaving, the viewer is still asked to follow the anchor.
        live.closeRoom();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LiveExitDialog);
    }

    @Test
    public void theAnchorRefusesOneMicRequestAndTakesAnotherUp() throws Exception {
        LiveAct live = openRoom("13800000004", "老王夜聊");
        String recordId = recordId(live);
        List<Message> heard = new ArrayList<>();
        RongIMClient viewer = imUser("10001", heard);
        join(viewer, live.roomCode);
        OtherUser.post("10001", "broadcast/v1.0/UpWheat/addUpWheatListByRecordId", "{\"recordId\":\"" + recordId + "\"}");
        OtherUser.post("10002", "broadcast/v1.0/UpWheat/addUpWheatListByRecordId", "{\"recordId\":\"" + recordId + "\"}");

        RecyclerView list = menu(live, R.id.attachment).findViewById(R.id.commect_rv);
        row(list, 1).findViewById(R.id.item_no).performClick();
        waitFor(() -> heard.stream().anyMatch(m -> m.getContent() instanceof ChatroomAttachment
                && ((ChatroomAttachment) m.getContent()).getType() == 0));

        RecyclerView left = menu(live, R.id.attachment).findViewById(R.id.commect_rv);
        assertEquals(1, shown(left));
        row(left, 0).findViewById(R.id.item_pk).performClick();
        waitFor(() -> heard.stream().anyMatch(m -> m.getContent() instanceof ChatroomAttachment
                && ((ChatroomAttachment) m.getContent()).getType() == 1));

        RecyclerView taken = menu(live, R.id.attachment).findViewById(R.id.commect_rv);
        assertEquals(1, shown(taken));
        assertEquals("已同意", ((TextView) row(taken, 0).findViewById(R.id.item_pk)).getText().toString());
        assertEquals(View.GONE, row(taken, 0).findViewById(R.id.item_no).getVisibility());

        // A new request beside the guest taken up: rows drawn again in the other order keep their own buttons.
        OtherUser.post("10003", "broadcast/v1.0/UpWheat/addUpWheatListByRecordId", "{\"recordId\":\"" + recordId + "\"}");
        RecyclerView both = menu(live, R.id.attachment).findViewById(R.id.commect_rv);
        assertEquals(2, shown(both));
        java.util.Collections.reverse(((unnamed.BaseListAdapter<?>) both.getAdapter()).getList());
        both.getAdapter().notifyDataSetChanged();
        for (int i = 0; i < 2; i++) {
            TextView button = row(both, i).findViewById(R.id.item_pk);
            boolean pending = row(both, i).findViewById(R.id.item_no).getVisibility() == View.VISIBLE;
            assertEquals(pending ? "同意" : "已同意", button.getText().toString());
            assertEquals(pending, button.hasOnClickListeners());
        }

        // The guest's app joins the room's channel under her user code; 麦霸琳琳's app tells the room
        // of her request; closing the connection then ends the guest's.
        RtcEngine guest = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() { });
        guest.joinChannel(null, live.roomCode, "", 100000001);
        RongIMClient asking = imUser("10003", new ArrayList<>());
        join(asking, live.roomCode);
        ChatroomAttachment ask = new ChatroomAttachment();
        ask.setId("10003");
        ask.setType(3);
        asking.sendMessage(Conversation.ConversationType.CHATROOM, live.roomCode, ask, null, null, null);
        waitFor(() -> live.viewModel.pkVisibilityState.get() == View.VISIBLE);
        View dot = ((ViewGroup) live.findViewById(R.id.live_act_start).getParent().getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertTrue(dot.getBackground() != null && AppStartTest.reachable(dot));
        assertTrue(AppStartTest.reachable(live.findViewById(R.id.dock_close)));
        live.findViewById(R.id.dock_close).performClick();
        AccountTest.confirmLatestDialog("是否要关闭连接？");
        waitFor(() -> heard.stream().anyMatch(m -> m.getContent() instanceof ChatroomAttachment
                && ((ChatroomAttachment) m.getContent()).getType() == 2 && "10001".equals(((ChatroomAttachment) m.getContent()).getId())));
        guest.leaveChannel();
    }

    @Test
    public void aFamilyMemberIsFollowedFromTheMemberCard() throws Exception {
        FamilyDetailAct own = FamilyTest.detailOf(FamilyTest.familyTab("13800000002"), "星光公会");
        own.findViewById(R.id.family_detail_members).performClick();
        FamilyMemberAct members = FamilyTest.next(FamilyMemberAct.class);
        FamilyTest.rowShowing(members.binding.recyclerView, "小艾").findViewById(R.id.family_member_row).performClick();
        MemberInfoDialog card = (MemberInfoDialog) ShadowDialog.getLatestDialog();
        TextView follow = card.findViewById(R.id.tv_focus);
        TextView fans = card.findViewById(R.id.widget_fans);
        waitFor(() -> "小艾".contentEquals(((TextView) card.findViewById(R.id.widget_name)).getText()));
        assertEquals("关注", follow.getText().toString());
        int before = Integer.parseInt(fans.getText().toString().replace("粉丝", ""));
        follow.performClick();
        waitFor(() -> "已关注".contentEquals(follow.getText()));
        assertEquals((before + 1) + "粉丝", fans.getText().toString());

        // The server kept it: the card opened anew shows the member followed.
        FamilyTest.rowShowing(members.binding.recyclerView, "小艾").findViewById(R.id.family_member_row).performClick();
        TextView again = ShadowDialog.getLatestDialog().findViewById(R.id.tv_focus);
        waitFor(() -> "已关注".contentEquals(again.getText()));
    }

    @Test
    public void aChatRoomsOwnerIsFollowedFromTheUserCard() throws Exception {
        ChactAct room = ChatRoomTest.enterFromList(ChatRoomTest.chatTab("13800000002"), "深夜树洞");
        ((ChactModel) room.viewModel).showMuteCommand.execute();
        UserCardDialog card = (UserCardDialog) ShadowDialog.getLatestDialog();
        TextView follow = card.findViewById(R.id.tv_focus);
        waitFor(() -> ((TextView) card.findViewById(R.id.widget_name)).getText().length() > 0);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        waitFor(() -> "已关注".contentEquals(follow.getText()));

        ((ChactModel) room.viewModel).showMuteCommand.execute();
        TextView again = ShadowDialog.getLatestDialog().findViewById(R.id.tv_focus);
        waitFor(() -> "已关注".contentEquals(again.getText()));
    }

    @Test
    public void anAnchorPlaysARandomPkEndsItAndTakesAFriendsInviteAndItsNextRound() throws Exception {
        LiveAct live = openRoom("13800000004", "老王夜聊");
        String ownRoom = live.roomCode;
        List<Message> viewerHeard = new ArrayList<>();
        join(imUser("10002", viewerHeard), ownRoom);
        List<Message> rivalHeard = new ArrayList<>();
        RongIMClient rival = imUser("10001", rivalHeard);

        // Random PK: the server pairs the room with one on air; the rival is told, the room's viewers see it start.
        tap(live.binding, "liveCloseIcon");
        ShadowDialog.getLatestDialog().findViewById(R.id.random_Pk).performClick();
        String pkCode = pk(rivalHeard, 2).getExtra();
        waitFor(() -> heard(viewerHeard, 4, pkCode));
        assertEquals(pkCode, live.roomCode);
        String entered = OtherUser.post("10002", "broadcast/v1.0/pk/enterPk", "{\"broadcastId\":\"10004\"}");
        assertTrue(entered, entered.contains(pkCode));

        // Ending it: confirmed, the viewers see the room's own channel again, the server has no PK left.
        live.findViewById(R.id.live_pk_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        waitFor(() -> heard(viewerHeard, 4, ownRoom));
        assertEquals(ownRoom, live.roomCode);
        waitFor(() -> OtherUser.postInWait("10002", "broadcast/v1.0/pk/enterPk", "{\"broadcastId\":\"10004\"}").contains("当前没有PK"));

        // The anchor invites a friend on air from the PK dialog's friend list; the friend is told.
        OtherUser.post("10004", "usercenter/v1.0/attention/addAttention", "{\"attentionUserId\":\"10001\"}");
        OtherUser.post("10001", "usercenter/v1.0/attention/addAttention", "{\"attentionUserId\":\"10004\"}");
        tap(live.binding, "liveCloseIcon");
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.friend_pk).performClick();
        View friend = row(choose.findViewById(R.id.pk_rv), 0);
        assertEquals("小艾", ((TextView) friend.findViewById(R.id.pa_item_name)).getText().toString());
        assertEquals("邀请PK", ((TextView) friend.findViewById(R.id.item_pk)).getText().toString());
        friend.findViewById(R.id.item_pk).performClick();
        assertEquals("10004", pk(rivalHeard, 1).getId());
        assertEquals("夜聊老王", pk(rivalHeard, 1).getName());

        // A friend's invite, agreed: the server starts the PK, the friend is told.
        rivalHeard.clear();
        invite(rival);
        Dialog ask = invitation("小艾邀请你PK");
        ask.findViewById(R.id.dialog_btn2).performClick();
        String friendPk = pk(rivalHeard, 2).getExtra();
        assertTrue(OtherUser.post("10002", "broadcast/v1.0/pk/enterPk", "{\"broadcastId\":\"10004\"}").contains(friendPk));

        // Once the round's five minutes are over, the friend's next invite asks for a further round of the same PK.
        waitFor(() -> friendPk.equals(live.roomCode));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("再次PK", live.binding.micNameText.getText().toString());
        rivalHeard.clear();
        invite(rival);
        invitation("小艾邀请你继续PK").findViewById(R.id.dialog_btn2).performClick();
        assertEquals(friendPk, pk(rivalHeard, 2).getExtra());
    }

    @Test
    public void theFriendListInvitesOnlyFromTheRowOfAFriendFreeToPk() throws Exception {
        // 小艾 and 阿杰 are friends of 夜聊老王 on air; 阿杰 is in a PK with 麦霸琳琳.
        OtherUser.post("10004", "usercenter/v1.0/attention/addAttention", "{\"attentionUserId\":\"10001\"}");
        OtherUser.post("10001", "usercenter/v1.0/attention/addAttention", "{\"attentionUserId\":\"10004\"}");
        OtherUser.post("10002", "usercenter/v1.0/attention/addAttention", "{\"attentionUserId\":\"10004\"}");
        OtherUser.post("10002", "broadcast/v1.0/pk/friendPk", "{\"user2Id\":\"10003\"}");
        try {
            LiveAct live = openRoom("13800000004", "老王夜聊");
            tap(live.binding, "liveCloseIcon");
            Dialog choose = ShadowDialog.getLatestDialog();
            choose.findViewById(R.id.friend_pk).performClick();
            RecyclerView friends = choose.findViewById(R.id.pk_rv);
            waitFor(() -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 2);
            // Drawn again in the other order, as a scroll or a reload draws rows for other friends.
            java.util.Collections.reverse(((unnamed.BaseListAdapter<?>) friends.getAdapter()).getList());
            friends.getAdapter().notifyDataSetChanged();
            for (int i = 0; i < 2; i++) {
                TextView button = row(friends, i).findViewById(R.id.item_pk);
                assertEquals(button.getText().toString(), "邀请PK".contentEquals(button.getText()), button.hasOnClickListeners());
            }
        } finally {
            OtherUser.post("10002", "broadcast/v1.0/pk/endPk", "{}");
            OtherUser.post("10002", "usercenter/v1.0/attention/removeAttention", "{\"attentionUserId\":\"10004\"}");
        }
    }

    @Test
    public void theViewerOfARoomInAPkSeesTheTimeItHasLeft() throws Exception {
        // 小艾's room has been in a PK for four of its five minutes when the viewer comes in.
        OtherUser.post("10001", "broadcast/v1.0/pk/randomPk", "{}");
        TestServer.pkStartedAgo("10001", Duration.ofMinutes(4));
        try {
            listedRoom(livePage("13800000003"), "600001").clickCommand.execute();
            LiveAct live = room(started(LiveAct.class));
            waitFor(() -> live.viewModel.enterPkEvent.getValue() != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            String left = live.binding.micNameText.getText().toString();
            assertTrue(left, left.compareTo("01:00") <= 0);
        } finally {
            OtherUser.post("10001", "broadcast/v1.0/pk/endPk", "{}");
        }
    }

    /** 小艾's PK with 麦霸琳琳, begun the given time ago; 夜聊老王 gives 麦霸琳琳 a gift now. Answers the PK's code. */
    private static String pkWithAGiftToTheRival(Duration ago) throws Exception {
        // (a PK that 小艾's room is still in, left by another test, ends first)
        OtherUser.post("10001", "broadcast/v1.0/pk/endPk", "{}");
        String pkCode = com.google.gson.JsonParser.parseString(OtherUser.post("10001", "broadcast/v1.0/pk/friendPk", "{\"user2Id\":\"10003\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("roomId").getAsString();
        TestServer.pkStartedAgo("10001", ago);
        long stars = TestServer.stars("10004");
        TestServer.setStars("10004", 5);
        assertTrue(OtherUser.post("10004", "broadcast/v1.0/client/sendGifts",
                "{\"giftId\":\"2\",\"giftAmount\":1,\"roomCode\":\"600003\"}").contains("\"code\":200"));
        TestServer.setStars("10004", stars);
        return pkCode;
    }

    /** 阿杰 comes into 小艾's room from the live list; answers the room once its PK has come. */
    private static LiveAct viewerOfThePk() throws Exception {
        listedRoom(livePage("13800000002"), "600001").clickCommand.execute();
        LiveAct live = room(started(LiveAct.class));
        waitFor(() -> live.viewModel.enterPkEvent.getValue() != null);
        return live;
    }

    @Test
    public void aPkViewerSeesTheRivalsStarsOfTheRoundAndTheWinMarkGoesWhenTheNextRoundStarts() throws Exception {
        // The gift comes in the last minute of the round.
        String pkCode = pkWithAGiftToTheRival(Duration.ofMinutes(4));
        try {
            LiveAct live = viewerOfThePk();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The rival's stars of the round, which the PK's answer carries.
            assertEquals("对方5", live.binding.bottomTipText.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            assertEquals(View.VISIBLE, live.binding.seatRowTwo.getVisibility());

            // The anchors go on to a further round, which 小艾's room tells its viewers; none gives a gift in it.
            OtherUser.post("10001", "broadcast/v1.0/pk/continuePk", "{\"pkCode\":\"" + pkCode + "\"}");
            RongIMClient anchor = imUser("10001", new ArrayList<>());
            join(anchor, "600001");
            ChatroomPk next = new ChatroomPk();
            next.setType(4);
            next.setExtra(pkCode);
            anchor.sendMessage(Message.obtain("600001", Conversation.ConversationType.CHATROOM, next), null, null, null);
            waitFor(() -> live.binding.seatRowTwo.getVisibility() == View.GONE);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
            assertEquals(View.GONE, live.binding.seatRowTwo.getVisibility());
            anchor.disconnect();
        } finally {
            OtherUser.post("10001", "broadcast/v1.0/pk/endPk", "{}");
        }
    }

    /** The rival anchor invites the user 10004 to a PK, as its room would. */
    private static void invite(RongIMClient rival) {
        ChatroomPk invite = new ChatroomPk();
        invite.setId("10001");
        invite.setName("小艾");
        invite.setType(1);
        invite.setIsPrivate("1");
        rival.sendMessage(Message.obtain("10004", Conversation.ConversationType.PRIVATE, invite), null, null, null);
    }

    /** The invitation dialog once it shows. */
    private static Dialog invitation(String text) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content) != null
                && text.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText()));
        return ShadowDialog.getLatestDialog();
    }

    /** The first PK message of this type heard, once it comes. */
    private static ChatroomPk pk(List<Message> heard, int type) throws Exception {
        waitFor(() -> heard.stream().anyMatch(m -> m.getContent() instanceof ChatroomPk && ((ChatroomPk) m.getContent()).getType() == type));
        return (ChatroomPk) heard.stream().filter(m -> m.getContent() instanceof ChatroomPk
                && ((ChatroomPk) m.getContent()).getType() == type).findFirst().get().getContent();
    }

    private static boolean heard(List<Message> heard, int type, String extra) {
        return heard.stream().anyMatch(m -> m.getContent() instanceof ChatroomPk && ((ChatroomPk) m.getContent()).getType() == type
                && extra.equals(((ChatroomPk) m.getContent()).getExtra()));
    }

    /**
     * The anchor of room 600001 (10001) sends a lucky draw of 3 stars in count shares that opens in
     * a minute, paid and told to the room as its own room would; answers its id once the room shows it.
     */
    static String luckyDrawToldTo(LiveAct live, int count) throws Exception {
        TestServer.setStars("10001", 10);
        String sent = OtherUser.post("10001", "broadcast/v1.0/redpacket/sendRedPacket",
                "{\"amount\":3.0,\"count\":" + count + ",\"type\":0,\"waitTime\":60}");
        String packetId = sent.replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
        RongIMClient anchor = imUser("10001", new ArrayList<>());
        join(anchor, "600001");
        RedPacketBarrage told = new RedPacketBarrage();
        told.setPacketId(packetId);
        told.setWaitTime("60");
        told.setTime(sent.replaceAll(".*\"sendtime\":\"([^\"]+)\".*", "$1"));
        anchor.sendMessage(Conversation.ConversationType.CHATROOM, "600001", told, null, null, null);
        waitFor(() -> live.binding.seatRowThree.getVisibility() == View.VISIBLE);
        return packetId;
    }

    @Test
    public void theAudienceSeesALuckyDrawCountDownAndIsRefusedItsGrabUntilItStarts() throws Exception {
        HomeConstantlyFrag page = livePage("13800000003");
        listedRoom(page, "600001").clickCommand.execute();
        LiveAct live = room(started(LiveAct.class));

        luckyDrawToldTo(live, 3);

        // The room's count-down ends; the server's clock has not reached the draw yet, so the grab is refused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("点击抽奖", live.binding.coinText.getText().toString());
        live.binding.seatRowThree.performClick();
        Dialog grab = ShadowDialog.getLatestDialog();
        assertTrue(grab instanceof RobGiftDialog);
        // The draw's list of winners, empty so far (the dialog stays open behind it).
        grab.findViewById(R.id.lok_rob).performClick();
        LotteryAct winners = Robolectric.buildActivity(LotteryAct.class, started(LotteryAct.class)).setup().get();
        waitFor(() -> winners.binding.recyclerView.getAdapter() != null);
        assertEquals(0, winners.binding.recyclerView.getAdapter().getItemCount());

        grab.findViewById(R.id.rob_packet).performClick();
        waitFor(() -> "抽奖还未开始".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anAnchorSetsATicketAndAPasswordBeforeOpeningTheRoom() throws Exception {
        HomeConstantlyFrag page = livePage("13800000004");
        tap(page.binding, "mboundView2");
        LiveAct live = room(started(LiveAct.class));
        // The row names the room's starting privacy, which opens its settings.
        assertEquals("公开", live.binding.diamondText.getText().toString());
        live.binding.diamondText.performClick();
        Intent asked = started(LivePrivacyAct.class);
        LivePrivacyAct privacy = Robolectric.buildActivity(LivePrivacyAct.class, asked).setup().get();
        assertTrue(reachable(VideoTest.find(privacy.getWindow().getDecorView(), com.telteria.live.baseutilslib.utils.SwitchView.class)));

        tap(privacy.binding, "typeLayoutD");
        Dialog ticket = ShadowDialog.getLatestDialog();
        assertTrue(ticket instanceof RoomChargeDialog);
        // Typed past the nine digits that an int always holds, the ticket is cut to them.
        ((EditText) ticket.findViewById(R.id.charge_result)).setText("20000000000");
        ticket.findViewById(R.id.charge_ok).performClick();
        tap(privacy.binding, "privacyLayout");
        Dialog password = ShadowDialog.getLatestDialog();
        assertEquals("设置密码", ((TextView) password.findViewById(R.id.charge_title)).getText().toString());
        ((EditText) password.findViewById(R.id.charge_result)).setText("4321");
        password.findViewById(R.id.charge_ok).performClick();
        TextView passwordShown = (TextView) LiveRoomTest.view(privacy.binding, "passwordInput");
        waitFor(() -> "已设置".contentEquals(passwordShown.getText()));
        privacy.viewModel.rightTextCommand.execute();
        shadowOf(live).receiveResult(asked, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());

        live.binding.chatInput.setText("门票夜场");
        live.binding.effectImage.performClick();
        pickImage(live);
        waitFor(() -> live.viewModel.coverImage.startsWith("http"));
        live.binding.shareImage.performClick();
        waitFor(() -> !live.roomCode.isEmpty());

        // The server keeps both gates of the room.
        String details = OtherUser.post("10001", "broadcast/v1.0/room/getRoomDetails", "{\"userId\":\"10004\"}");
        assertTrue(details, details.contains("\"ticketPrice\":200000000,") && details.contains("\"password\":1"));
        assertTrue(OtherUser.post("10001", "broadcast/v1.0/room/passwordVerify",
                "{\"roomCode\":\"" + live.roomCode + "\",\"password\":\"4321\"}").contains("\"code\":200"));
    }

    @Test
    public void theAudienceSharesTheRoomAndTheShareServiceRefusesIt() throws Exception {
        HomeConstantlyFrag page = livePage("13800000003");
        listedRoom(page, "600001").clickCommand.execute();
        LiveAct live = room(started(LiveAct.class));

        tap(live.binding, "liveShareIcon");
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        share.findViewById(R.id.wx).performClick();
        waitFor(() -> "分享失败啦".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!share.isShowing());
    }

    @Test
    public void theAnchorsLiveManagementIsOpenedFromItsEnvelopeAndListsItsAdmins() throws Exception {
        OtherUser.post("10001", "broadcast/v1.0/members/setAdmin", "{\"roomCode\":\"600001\",\"userId\":\"10003\"}");
        MyMoneyAct money = WalletTest.wallet("13800000001");
        money.binding.beansLabelView.performClick();
        MyEnvelopeAct envelope = WalletTest.next(MyEnvelopeAct.class);
        tap(envelope.binding, "rowFirst");
        LiveManagementAct management = WalletTest.next(LiveManagementAct.class);
        waitFor(() -> LiveRoomTest.adminsShown(management).contains("10003"));

        // After a pull for more, the admin is taken down from the list's row.
        RecyclerView admins = LoginTest.find(management.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getId() == R.id.datailsRl && r.getAdapter() != null && r.getAdapter().getItemCount() > 0);
        AppStartTest.pullForMore((SmartRefreshLayout) admins.getParent());
        row(admins, 0).performClick();
        // The dialog shows the admin's level as the row does.
        assertEquals(((TextView) row(admins, 0).findViewById(R.id.level_tv)).getText().toString(),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.level_tv)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.undo_tv).performClick();
        waitFor(() -> LiveRoomTest.adminsShown(management).isEmpty());
    }

    @Test
    public void theAnchorsContributionListShowsAViewerWhoGaveGiftsAndOpensTheirAuthorPage() throws Exception {
        // 麦霸琳琳 gives 阿杰 two 爱心 in his room, from her own app.
        long stars = TestServer.stars("10003");
        TestServer.setStars("10003", 20);
        OtherUser.post("10003", "broadcast/v1.0/client/sendGifts",
                "{\"giftId\":\"3\",\"giftAmount\":2,\"collectUserId\":\"10002\",\"roomCode\":\"600002\",\"acquireType\":1}");
        TestServer.setStars("10003", stars);

        MyMoneyAct money = WalletTest.wallet("13800000002");
        money.binding.beansLabelView.performClick();
        tap(WalletTest.next(MyEnvelopeAct.class).binding, "rowFirst");
        LiveManagementAct management = WalletTest.next(LiveManagementAct.class);
        // The 贡献榜 tab, shown first, lists her with the 20 stars she gave; her row opens her author page.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = LoginTest.find(management.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getId() == R.id.datailsRl && r.getAdapter() != null && r.getAdapter().getItemCount() > 0)) != null);
        View giver = row(list[0], 0);
        assertEquals("麦霸琳琳", ((TextView) giver.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("20", ((TextView) giver.findViewById(R.id.item_pk)).getText().toString());
        giver.performClick();
        assertEquals("10003", KtvTest.nextScreen(VideoAuthorAct.class).getStringExtra("userId"));
    }

    @Test
    public void theAnchorOpensTheAtmosphereSounds() throws Exception {
        LiveAct live = openRoom("13800000004", "老王夜聊");

        RecyclerView sounds = menu(live, R.id.assistant).findViewById(R.id.lv_online_user);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AtmosphereSoundDialog);
        assertEquals(6, shown(sounds));
        assertEquals("么么哒", ((TextView) LoginTest.find(row(sounds, 0), TextView.class, t -> t.getText().length() > 0)).getText().toString());
    }

    @Test
    public void theAnchorsSongClockRunsOnWhenTheSongPanelIsShownAgain() throws Exception {
        LiveAct live = openRoom("13800000003", "琳琳唱歌");
        menu(live, R.id.setting_song);
        TextView order = LoginTest.find(live.binding.getRoot(), TextView.class, t -> "点歌".contentEquals(t.getText()));
        waitFor(order::isShown);
        order.performClick();
        shadowOf(live).receiveResult(started(SelectMusicAct.class), Activity.RESULT_OK, new Intent().putExtra("musicId", "1"));
        waitFor(() -> !"00:00".equals(live.viewModel.startTimeText.get()));
        // 收起 hides the panel and pauses the song; the panel's clock stops with it.
        String hide = live.getString(R.string.live_song_hide);
        LoginTest.find(live.binding.getRoot(), TextView.class, t -> hide.contentEquals(t.getText())).performClick();
        waitFor(() -> {
            // a stopped timer takes no task
            try {
                java.util.TimerTask probe = new java.util.TimerTask() {
                    @Override
                    public void run() {
                    }
                };
                ReflectionHelpers.<java.util.Timer>getField(live, "timer").schedule(probe, 60_000);
                probe.cancel();
                return false;
            } catch (IllegalStateException stopped) {
                return true;
            }
        });
        menu(live, R.id.setting_song);
        String held = live.viewModel.startTimeText.get();
        waitFor(live.binding.timerText::isShown);
        live.binding.timerText.performClick();
        waitFor(() -> !held.equals(live.viewModel.startTimeText.get()));
    }

    /** How many rows the list shows once it has come. */
    static int shown(RecyclerView list) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list.getAdapter().getItemCount();
    }

    /** The list's row at this position, laid out. */
    static View row(RecyclerView list, int position) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
