package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.LiveRoom2Test.menu;
import static com.telteria.live.LiveRoom2Test.openRoom;
import static com.telteria.live.LiveRoom2Test.row;
import static com.telteria.live.LiveRoomTest.imUser;
import static com.telteria.live.LiveRoomTest.join;
import static com.telteria.live.LiveRoomTest.listedRoom;
import static com.telteria.live.LiveRoomTest.livePage;
import static com.telteria.live.LiveRoomTest.room;
import static com.telteria.live.LiveRoomTest.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.gson.JsonParser;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.dialog.LiveExitDialog;
import com.telteria.live.dialog.LotteryDialog;
import com.telteria.live.dialog.RobGiftDialog;
import com.telteria.live.imUtils.EnvelopeBenefitMes;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.model.RoomItemViewModel;
import com.telteria.live.server.OtherUser;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.LiveAct;
import com.telteria.live.ui.LotteryAct;
import com.telteria.live.ui.fragment.HomeConstantlyFrag;

import io.agora.rtc.IAudioEffectManager;
import com.telteria.live.imUtils.messageType.ChatroomAdminAdd;
import com.telteria.live.imUtils.messageType.ChatroomAttachment;
import com.telteria.live.imUtils.messageType.ChatroomUserBlock;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class LiveRoom3Test {

    @After
    public void realRedPacketClock() {
        TestServer.redPacketClockAhead(Duration.ZERO);
    }

    /** The user of this phone enters the seeded room 600001 (小艾's) from the live page. */
    private static LiveAct enterRoom600001(String phone) throws Exception {
        listedRoom(livePage(phone), "600001").clickCommand.execute();
        return room(started(LiveAct.class));
    }

    /** A minute and a second pass, for the room's count-down and for the server's red-packet clock. */
    private static void aMinutePasses() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TestServer.redPacketClockAhead(Duration.ofSeconds(61));
    }

    @Test
    public void aViewerWhoLeftTheRoomIsNotToldLaterThatItsAnchorHasLeft() throws Exception {
        listedRoom(livePage("13800000002"), "600001").clickCommand.execute();
        ActivityController<LiveAct> viewer = LiveRoomTest.roomController(started(LiveAct.class));
        // The anchor's app, in the room's channel under her user code, turns her camera off.
        RtcEngine anchor = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() { });
        anchor.enableVideo();
        anchor.joinChannel(null, viewer.get().roomCode, "", 100000001);
        anchor.enableLocalVideo(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, viewer.get().binding.ticketText.getVisibility());
        assertEquals("主播暂时离开，点击刷新", viewer.get().binding.ticketText.getText().toString());

        viewer.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        // The count-down's end would tell 主播已离开 and close the screen; the room's screens that
        // earlier tests of the class left open hear her too and may tell it, so this screen is asked.
        assertFalse(viewer.get().isFinishing());
        anchor.leaveChannel();
    }

    @Test
    public void aViewerTapsTheNoticeThatTheAnchorIsAwayAndEntersTheAnchorsRoomAgain() throws Exception {
        LiveAct viewer = enterRoom600001("13800000002");
        RtcEngine anchor = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() { });
        anchor.enableVideo();
        anchor.joinChannel(null, viewer.roomCode, "", 100000001);
        anchor.enableLocalVideo(false);
        shadowOf(Looper.getMainLooper()).idle();
        viewer.binding.ticketText.performClick();
        assertEquals("10001", started(LiveAct.class).getExtras().getString("THEHOSTID"));
        anchor.leaveChannel();
    }

    @Test
    public void aViewerWhoDoesNotFollowTheAnchorFollowsItFromTheExitDialogAndLeaves() throws Exception {
        LiveAct live = enterRoom600001("13800000002");
        try {
            // Closing the room, 阿杰 is asked to follow 小艾; 关注并离开 follows her and closes the room.
            live.findViewById(R.id.btn_1).performClick();
            Dialog exit = ShadowDialog.getLatestDialog();
            assertTrue(exit instanceof LiveExitDialog);
            exit.findViewById(R.id.live_dialog_exit_attention).performClick();
            assertTrue(live.isFinishing());
            waitFor(() -> OtherUser.postInWait("10002", "usercenter/v1.0/attention/checkmeAttention", "{\"id\":\"10001\"}")
                    .contains("\"Attention\":1"));
        } finally {
            OtherUser.post("10002", "usercenter/v1.0/attention/removeAttention", "{\"attentionUserId\":\"10001\"}");
        }
    }

    @Test
    public void aViewerGrabsTheAnchorsLuckyDrawOnceItOpens() throws Exception {
        LiveAct live = enterRoom600001("13800000003");

        // The anchor's lucky draw of 3 stars in 2 shares.
        String packetId = LiveRoom2Test.luckyDrawToldTo(live, 2);

        aMinutePasses();
        assertEquals("点击抽奖", live.binding.coinText.getText().toString());
        long before = TestServer.stars("10003");
        live.binding.seatRowThree.performClick();
        Dialog grab = ShadowDialog.getLatestDialog();
        assertTrue(grab instanceof RobGiftDialog);
        grab.findViewById(R.id.rob_packet).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LotteryDialog);
        Dialog won = ShadowDialog.getLatestDialog();
        assertEquals("1嘻哈币", ((TextView) won.findViewById(R.id.lottery_number)).getText().toString());
        assertEquals(View.VISIBLE, won.findViewById(R.id.lottery_record).getVisibility());
        assertEquals(View.GONE, live.binding.seatRowThree.getVisibility());
        assertEquals(before + 1, TestServer.stars("10003"));
        assertEquals("抢红包+1", WalletTest.coinBills().get(0));
        assertEquals(1, TestServer.redPacketSharesLeft("liveRedPackets", packetId));
        // The record lists the draw's winner.
        won.findViewById(R.id.lottery_record).performClick();
        LotteryAct winners = Robolectric.buildActivity(LotteryAct.class, started(LotteryAct.class)).setup().get();
        waitFor(() -> winners.binding.recyclerView.getAdapter() != null && winners.binding.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aLuckyDrawSentBeforeTheViewerEntersIsGrabbedFromTheRoom() throws Exception {
        TestServer.setStars("10001", 10);
        // A draw opening in ten minutes, which the next one replaces: the room names the later one.
        OtherUser.post("10001", "broadcast/v1.0/redpacket/sendRedPacket", "{\"amount\":3.0,\"count\":2,\"type\":0,\"waitTime\":600}");
        // Sent late in a second, whose start the app is told as the send time.
        while (System.currentTimeMillis() % 1000 < 500) {
            Thread.sleep(10);
        }
        String sendTime = JsonParser.parseString(OtherUser.post("10001", "broadcast/v1.0/redpacket/sendRedPacket",
                "{\"amount\":3.0,\"count\":2,\"type\":0,\"waitTime\":60}")).getAsJsonObject().getAsJsonObject("data").get("sendtime").getAsString();
        LiveAct live = enterRoom600001("13800000003");
        waitFor(() -> live.binding.seatRowThree.getVisibility() == View.VISIBLE);

        // The tap comes as the second that the app was told the draw opens begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        long opens = LocalDateTime.parse(sendTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() + 60_000;
        TestServer.redPacketClockAhead(Duration.ofMillis(opens + 50 - System.currentTimeMillis()));
        live.binding.seatRowThree.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rob_packet).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LotteryDialog);
    }

    @Test
    public void aSecondLuckyDrawOpensForAViewerWhoCameInDuringTheFirst() throws Exception {
        TestServer.setStars("10001", 10);
        OtherUser.post("10001", "broadcast/v1.0/redpacket/sendRedPacket", "{\"amount\":3.0,\"count\":3,\"type\":0,\"waitTime\":600}");
        LiveAct live = enterRoom600001("13800000003");
        waitFor(() -> live.binding.seatRowThree.getVisibility() == View.VISIBLE);
        // The second draw, opening in a minute, takes the place of the first's ten-minute count-down.
        String second = LiveRoom2Test.luckyDrawToldTo(live, 3);
        waitFor(() -> second.equals(live.viewModel.shareTitle));
        aMinutePasses();
        assertEquals("点击抽奖", live.binding.coinText.getText().toString());
        assertTrue(live.binding.seatRowThree.isClickable());
    }

    @Test
    public void anotherAnchorsPanelInTheRoomListsThatAnchorsFansClub() throws Exception {
        // A new viewer of 小艾's room is in 阿杰's fans club (their own call, paid from their stars),
        // and 阿杰 watches too.
        LiveAct live = enterRoom600001("13700000061");
        String me = SpUtils.getInstance().getString("userId");
        TestServer.setStars(me, 10);
        String group = VideoTest.api("broadcast/v1.0/room/getUserInfo", "{\"id\":\"10002\",\"roomCode\":\"600001\"}")
                .getAsJsonObject("data").get("fansGroupId").getAsString();
        VideoTest.api("broadcast/v1.0/client/addFansMember", "{\"groupId\":\"" + group + "\",\"starAmount\":10}");
        OtherUser.post("10002", "broadcast/v1.0/members/enterRoom", "{\"roomCode\":\"600001\"}");

        live.binding.tipText.performClick();
        RecyclerView people = ShadowDialog.getLatestDialog().findViewById(R.id.lv_online_user);
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() >= 3);
        Ktv3Test.tapOnlineUser(people, "阿杰", R.id.user_online_ll);
        Dialog panel = ShadowDialog.getLatestDialog();
        waitFor(() -> panel.findViewById(R.id.widget_fans_group).getVisibility() == View.VISIBLE
                && (boolean) ReflectionHelpers.getField(panel, "addFans"));
        panel.findViewById(R.id.widget_fans_group).performClick();
        RecyclerView fans = ShadowDialog.getLatestDialog().findViewById(R.id.fands_rl);
        waitFor(() -> fans.getAdapter() != null && fans.getAdapter().getItemCount() > 0);
        fans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        fans.layout(0, 0, 1080, 4000);
        String myName = ImManager.getCurrentUser().getName();
        assertTrue(KtvTest.text(fans, myName) != null);
    }

    @Test
    public void inARoomForFollowersAndAdminsAViewerWhoFollowsMaySpeak() throws Exception {
        OtherUser.post("10001", "broadcast/v1.0/room/updateRoom", "{\"roomCode\":\"600001\",\"speakType\":1}");
        List<Message> anchorHeard = new ArrayList<>();
        join(imUser("10001", anchorHeard), "600001");
        LiveAct live = enterRoom600001("13800000003");
        // Not following yet: refused, and the anchor hears nothing of it (checked below).
        LiveRoomTest.openInputPanel(live);
        live.binding.inputPanel.setTExt("你好");
        LiveRoomTest.sendButton(live.binding.inputPanel).performClick();
        waitFor(() -> "目前房间只能已关注的人和管理员发言".equals(ShadowToast.getTextOfLatestToast()));
        // Followed from the anchor's panel, the viewer may speak.
        live.binding.menuLayout.performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        waitFor(() -> "小艾".contentEquals(((TextView) panel.findViewById(R.id.widget_name)).getText()));
        panel.findViewById(R.id.tv_focus).performClick();
        waitFor(() -> "已关注".contentEquals(((TextView) panel.findViewById(R.id.tv_focus)).getText()));
        live.binding.inputPanel.setTExt("主播好");
        LiveRoomTest.sendButton(live.binding.inputPanel).performClick();
        waitFor(() -> anchorHeard.stream().anyMatch(m -> m.getContent() instanceof TextMessage
                && "主播好".equals(((TextMessage) m.getContent()).getContent())));
        assertTrue(anchorHeard.stream().noneMatch(m -> m.getContent() instanceof TextMessage
                && "你好".equals(((TextMessage) m.getContent()).getContent())));
    }

    /** 阿杰, in room 600001 from his own IM client, says 大家好; a tap on the line opens his panel. */
    private static Dialog panelOfAJiesLine(LiveAct live, RongIMClient aJie) throws Exception {
        TextMessage line = TextMessage.obtain("大家好");
        line.setUserInfo(new io.rong.imlib.model.UserInfo("10002", "阿杰", Uri.parse("")));
        aJie.sendMessage(Conversation.ConversationType.CHATROOM, "600001", line, null, null, null);
        ListView lines = live.binding.messageList;
        waitFor(() -> ((Message) lines.getAdapter().getItem(lines.getAdapter().getCount() - 1)).getContent() instanceof TextMessage);
        lines.getAdapter().getView(lines.getAdapter().getCount() - 1, null, lines).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anAdminOfTheRoomBlacklistsAViewerFromTheirChatLine() throws Exception {
        OtherUser.post("10001", "broadcast/v1.0/members/setAdmin", "{\"roomCode\":\"600001\",\"userId\":\"10003\"}");
        RongIMClient anchor = imUser("10001", new ArrayList<>());
        join(anchor, "600001");
        List<Message> viewerHeard = new ArrayList<>();
        RongIMClient viewer = imUser("10002", viewerHeard);
        join(viewer, "600001");
        LiveAct live = enterRoom600001("13800000003");
        try {
            // The anchor's app tells the room whom she made an admin.
            ChatroomAdminAdd admin = new ChatroomAdminAdd();
            admin.setId("10003");
            admin.setName("麦霸琳琳");
            admin.setType("0");
            anchor.sendMessage(Conversation.ConversationType.CHATROOM, "600001", admin, null, null, null);
            waitFor(() -> "1".equals(ImManager.getRoomMes().getIdentity()));
            Dialog panel = panelOfAJiesLine(live, viewer);
            waitFor(() -> "阿杰".contentEquals(((TextView) panel.findViewById(R.id.widget_name)).getText()));
            panel.findViewById(R.id.widget_left_text).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.setting_block).performClick();
            // The viewer is put out and may not come back.
            waitFor(() -> viewerHeard.stream().anyMatch(m -> m.getContent() instanceof ChatroomUserBlock));
            assertTrue(OtherUser.post("10002", "broadcast/v1.0/members/enterRoom", "{\"roomCode\":\"600001\"}").contains("你已被主播拉黑"));
        } finally {
            OtherUser.post("10001", "broadcast/v1.0/blacklist/removeBlacklist", "{\"roomCode\":\"600001\",\"userId\":\"10002\"}");
            OtherUser.post("10001", "broadcast/v1.0/members/cancelAdmin", "{\"roomCode\":\"600001\",\"userId\":\"10003\"}");
        }
    }

    @Test
    public void aViewersPanelOfAnotherViewerOffersNoManagementBeforeOrAfterItLoads() throws Exception {
        RongIMClient viewer = imUser("10002", new ArrayList<>());
        join(viewer, "600001");
        LiveAct live = enterRoom600001("13800000003");
        Dialog panel = panelOfAJiesLine(live, viewer);
        // 管理 (ban, blacklist, kick) reads the panel's answer: it is not offered before it has come.
        assertEquals(View.GONE, panel.findViewById(R.id.widget_left_text).getVisibility());
        waitFor(() -> "阿杰".contentEquals(((TextView) panel.findViewById(R.id.widget_name)).getText()));
        assertEquals(View.GONE, panel.findViewById(R.id.widget_left_text).getVisibility());
    }

    @Test
    public void anActivitysRedPacketCountsDownOnEntryAndIsGrabbedFromTheSide() throws Exception {
        String packetId = TestServer.dropActivityRedPacket("600001", 5, 2, 60);
        LiveAct live = enterRoom600001("13800000003");
        waitFor(() -> live.binding.sideLayout.getVisibility() == View.VISIBLE);
        // The countdown's first tick: the packet's answer has come.
        waitFor(() -> live.binding.onlineCountText.length() > 0);

        aMinutePasses();
        assertEquals("点击抽奖", live.binding.onlineCountText.getText().toString());
        long before = TestServer.stars("10003");
        live.binding.sideLayout.performClick();
        Dialog grab = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, grab.findViewById(R.id.lok_rob).getVisibility());
        grab.findViewById(R.id.rob_packet).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LotteryDialog);
        Dialog won = ShadowDialog.getLatestDialog();
        assertEquals("2嘻哈币", ((TextView) won.findViewById(R.id.lottery_number)).getText().toString());
        assertEquals(View.GONE, won.findViewById(R.id.lottery_record).getVisibility());
        assertEquals(View.GONE, live.binding.sideLayout.getVisibility());
        assertEquals(before + 2, TestServer.stars("10003"));
        assertEquals(1, TestServer.redPacketSharesLeft("actRedPackets", packetId));
    }

    @Test
    public void aViewerIsToldWhenTheActivitysRedPacketIsGoneBeforeTheirGrab() throws Exception {
        String packetId = TestServer.dropActivityRedPacket("600001", 5, 1, 60);
        LiveAct live = enterRoom600001("13800000003");
        waitFor(() -> live.binding.sideLayout.getVisibility() == View.VISIBLE);
        // The countdown's first tick: the packet's answer has come.
        waitFor(() -> live.binding.onlineCountText.length() > 0);

        aMinutePasses();
        assertTrue(OtherUser.post("10002", "activities/v2.0/redpacket/grabRedPacket",
                "{\"redpacketId\":\"" + packetId + "\"}").contains("\"grabAmount\":5"));
        long before = TestServer.stars("10003");
        live.binding.sideLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rob_packet).performClick();
        waitFor(() -> "红包已抢完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, live.binding.sideLayout.getVisibility());
        assertEquals(before, TestServer.stars("10003"));
    }

    @Test
    public void aSecondActivityRedPacketStaysOnShowUntilItOpens() throws Exception {
        TestServer.dropActivityRedPacket("600001", 5, 2, 60);
        LiveAct live = enterRoom600001("13800000003");
        waitFor(() -> live.binding.sideLayout.getVisibility() == View.VISIBLE && live.binding.onlineCountText.length() > 0);
        // A minute after the first opened, the back office drops a second, opening in three minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        EnvelopeBenefitMes told = new EnvelopeBenefitMes();
        told.setId(TestServer.dropActivityRedPacket("600001", 5, 2, 180));
        told.setWaitTime("180");
        told.setSendtime(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        RongIMClient office = imUser("10001", new ArrayList<>());
        join(office, "600001");
        office.sendMessage(Conversation.ConversationType.CHATROOM, "600001", told, null, null, null);
        waitFor(() -> told.getId().equals(live.viewModel.shareUrl));
        // The first packet's three minutes of showing end before the second opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(182));
        assertEquals(View.VISIBLE, live.binding.sideLayout.getVisibility());
        assertEquals("点击抽奖", live.binding.onlineCountText.getText().toString());
    }

    @Test
    public void anAtmosphereSoundPickedPlaysItsAssetIntoTheRoom() throws Exception {
        LiveAct live = openRoom("13800000004", "老王夜聊");
        // What the room's engine is asked to play, and what it answers.
        RtcEngine engine = live.worker().getRtcEngine();
        Field effects = RtcEngine.class.getDeclaredField("audioEffectManager");
        effects.setAccessible(true);
        IAudioEffectManager real = (IAudioEffectManager) effects.get(engine);
        List<String> played = new ArrayList<>();
        effects.set(engine, (IAudioEffectManager) (id, path, loops, pitch, pan, gain, publish) -> {
            int answer = real.playEffect(id, path, loops, pitch, pan, gain, publish);
            played.add(path + " " + answer + " " + publish);
            return answer;
        });

        RecyclerView sounds = menu(live, R.id.assistant).findViewById(R.id.lv_online_user);
        row(sounds, 2).findViewById(R.id.item_name).performClick();
        assertEquals(1, played.size());
        String path = played.get(0).split(" ")[0];
        assertTrue(path, path.endsWith("sound_effect_3.mp3"));
        assertEquals("0", played.get(0).split(" ")[1]);
        // Played into the room, not on this phone alone.
        assertEquals("true", played.get(0).split(" ")[2]);
        try (InputStream asset = RuntimeEnvironment.getApplication().getAssets().open("sound_effect_3.mp3")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(Paths.get(path)));
        }
    }

    @Test
    public void aRoomThatClosedSinceTheListCameLeavesTheListWhenItsEntryFails() throws Exception {
        String opened = OtherUser.post("10004", "broadcast/v1.0/room/createRoom", "{\"title\":\"马上下播\",\"coverImage\":\"" + TestServer.get().baseUrl() + "files/seed/cover-1.png\"}");
        String code = opened.replaceAll(".*\"roomCode\":\"([^\"]+)\".*", "$1");
        HomeConstantlyFrag page = livePage("13800000002");
        listedRoom(page, code);
        AppStartTest.pullForMore(LoginTest.find(page.getView(), SmartRefreshLayout.class, r -> true));

        OtherUser.post("10004", "broadcast/v1.0/room/closeRoom", "{\"roomCode\":\"" + code + "\"}");
        listedRoom(page, code).clickCommand.execute();
        waitFor(() -> ShadowToast.showedToast("直播间已关闭"));
        waitFor(() -> page.viewModel.constantItems.stream().noneMatch(i -> code.equals(i.entity.getRoomCode())));
    }

    @Test
    public void aFollowedRoomThatClosedReloadsTheFollowedRoomsOnly() throws Exception {
        String[] anchors = {"10003", "10004"};
        for (String anchor : anchors) {
            OtherUser.post("10002", "usercenter/v1.0/attention/addAttention", "{\"attentionUserId\":\"" + anchor + "\"}");
        }
        try {
            String opened = OtherUser.post("10004", "broadcast/v1.0/room/createRoom", "{\"title\":\"关注的人下播\",\"coverImage\":\"" + TestServer.get().baseUrl() + "files/seed/cover-1.png\"}");
            String code = opened.replaceAll(".*\"roomCode\":\"([^\"]+)\".*", "$1");
            HomeConstantlyFrag page = livePage("13800000002");
            LiveRoomTest.tap(page.binding, "mboundView9");
            // The followed rooms, once they have taken the place of the 推荐 list.
            waitFor(() -> page.viewModel.constantItems.stream().noneMatch(i -> "600001".equals(i.entity.getRoomCode()))
                    && page.viewModel.constantItems.stream().anyMatch(i -> code.equals(i.entity.getRoomCode())));
            RoomItemViewModel followed = listedRoom(page, code);
            OtherUser.post("10004", "broadcast/v1.0/room/closeRoom", "{\"roomCode\":\"" + code + "\"}");
            followed.clickCommand.execute();
            waitFor(() -> ShadowToast.showedToast("直播间已关闭"));
            waitFor(() -> page.viewModel.constantItems.stream().noneMatch(i -> code.equals(i.entity.getRoomCode()))
                    && page.viewModel.constantItems.stream().anyMatch(i -> "600003".equals(i.entity.getRoomCode())));
            // 小艾's room, on air but not followed, stays off the 关注 list.
            assertTrue(page.viewModel.constantItems.stream().noneMatch(i -> "600001".equals(i.entity.getRoomCode())));
        } finally {
            for (String anchor : anchors) {
                OtherUser.post("10002", "usercenter/v1.0/attention/removeAttention", "{\"attentionUserId\":\"" + anchor + "\"}");
            }
        }
    }

    @Test
    public void theAnchorTapsTheSmallPictureOfAUserOnTheMicAndSeesTheirPanelAndTheirLeavingEndsTheirMic() throws Exception {
        LiveAct live = openRoom("13800000004", "老王夜聊");
        String record = "{\"recordId\":\"" + LiveRoom2Test.recordId(live) + "\"";
        OtherUser.post("10003", "broadcast/v1.0/UpWheat/addUpWheatListByRecordId", record + "}");
        OtherUser.post("10004", "broadcast/v1.0/UpWheat/updateUpWheatListByRecordId", record + ",\"userId\":\"10003\",\"dealType\":1}");
        // The viewer taken up on the mic joins the room's channel under its user code, as its own app does.
        RtcEngine onMic = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() { });
        onMic.joinChannel(null, live.roomCode, "", 100000003);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView small = live.findViewById(R.id.small_video_view_container);
        row(small, 0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.widget_name) != null
                && "麦霸琳琳".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.widget_name)).getText()));
        onMic.leaveChannel();
        // The room's mic list no longer holds the user who left the channel.
        waitFor(() -> !OtherUser.postInWait("10004", "broadcast/v1.0/UpWheat/getUpWheatListByRecordId", record + "}").contains("10003"));
    }

    @Test
    public void aViewerTakenUpOnTheMicTapsTheirOwnSmallPictureAndSeesTheirPanel() throws Exception {
        LiveAct viewer = enterRoom600001("13800000002");
        RtcEngine anchor = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() { });
        anchor.joinChannel(null, viewer.roomCode, "", 100000001);
        // 小艾's app tells the room that she has taken 阿杰 up on the mic.
        RongIMClient anchorIm = imUser("10001", new ArrayList<>());
        join(anchorIm, viewer.roomCode);
        ChatroomAttachment taken = new ChatroomAttachment();
        taken.setId("10002");
        taken.setType(1);
        anchorIm.sendMessage(Conversation.ConversationType.CHATROOM, viewer.roomCode, taken, null, null, null);
        waitFor(() -> viewer.findViewById(R.id.small_video_view_container) != null);
        shadowOf(Looper.getMainLooper()).idle();
        row(viewer.findViewById(R.id.small_video_view_container), 0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.widget_name) != null
                && "阿杰".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.widget_name)).getText()));
        anchor.leaveChannel();
    }

    @Test
    public void aViewerWhoseAnchorCameIntoAPkAfterTheRivalKeepsNoPictureOfTheRivalAfterIt() throws Exception {
        // The rooms that earlier tests left open stand for other phones: from here this screen alone hears the room.
        for (Object h : new ArrayList<>((List<?>) ReflectionHelpers.getStaticField(ImManager.class, "eventHandlers"))) {
            if (ReflectionHelpers.getField(h, "mCallback") instanceof LiveAct) {
                ImManager.removeEventHandler((android.os.Handler) h);
            }
        }
        LiveAct viewer = enterRoom600001("13800000002");
        String ownRoom = viewer.roomCode;
        RtcEngine anchor = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() { });
        anchor.joinChannel(null, ownRoom, "", 100000001);
        RongIMClient anchorIm = imUser("10001", new ArrayList<>());
        join(anchorIm, ownRoom);
        // 麦霸琳琳 agreed to 小艾's PK: her app goes to the PK's channel first; 小艾's follows and tells the room.
        String pkCode = com.google.gson.JsonParser.parseString(OtherUser.post("10003", "broadcast/v1.0/pk/friendPk", "{\"user2Id\":\"10001\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("roomId").getAsString();
        RtcEngine rival = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() { });
        rival.joinChannel(null, pkCode, "", 100000003);
        try {
            for (String channel : new String[] {pkCode, ownRoom}) {
                if (channel.equals(ownRoom)) {
                    // 小艾 ends the PK and goes back to the room's channel.
                    OtherUser.post("10001", "broadcast/v1.0/pk/endPk", "{}");
                }
                anchor.leaveChannel();
                anchor.joinChannel(null, channel, "", 100000001);
                com.telteria.live.imUtils.messageType.ChatroomPk pk = new com.telteria.live.imUtils.messageType.ChatroomPk();
                pk.setType(4);
                pk.setExtra(channel);
                anchorIm.sendMessage(Conversation.ConversationType.CHATROOM, ownRoom, pk, null, null, null);
                waitFor(() -> channel.equals(viewer.roomCode));
                shadowOf(Looper.getMainLooper()).idle();
            }
            // She takes 阿杰 up on the mic: his row of small pictures holds his own alone.
            ChatroomAttachment taken = new ChatroomAttachment();
            taken.setId("10002");
            taken.setType(1);
            anchorIm.sendMessage(Conversation.ConversationType.CHATROOM, ownRoom, taken, null, null, null);
            waitFor(() -> viewer.findViewById(R.id.small_video_view_container) != null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ((RecyclerView) viewer.findViewById(R.id.small_video_view_container)).getAdapter().getItemCount());
            viewer.leaveIM();
            viewer.finish();
        } finally {
            rival.leaveChannel();
            anchor.leaveChannel();
            anchorIm.disconnect();
        }
    }

    @Test
    public void theLuckyDrawAndTheActivitysRedPacketAreNotOfferedAgainToAViewerWhoHadTheirShare() throws Exception {
        String packetId = TestServer.dropActivityRedPacket("600001", 5, 2, 60);
        HomeConstantlyFrag page = livePage("13800000003");
        listedRoom(page, "600001").clickCommand.execute();
        ActivityController<LiveAct> first = LiveRoomTest.roomController(started(LiveAct.class));
        LiveAct live = first.get();
        waitFor(() -> live.binding.sideLayout.getVisibility() == View.VISIBLE && live.binding.onlineCountText.length() > 0);
        String drawId = LiveRoom2Test.luckyDrawToldTo(live, 2);
        aMinutePasses();
        live.binding.seatRowThree.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rob_packet).performClick();
        waitFor(() -> TestServer.redPacketSharesLeft("liveRedPackets", drawId) == 1);
        live.binding.sideLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rob_packet).performClick();
        waitFor(() -> TestServer.redPacketSharesLeft("actRedPackets", packetId) == 1);

        // Back in the room while each still has a share for another: a grab would be refused 已经抢过了.
        first.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        listedRoom(page, "600001").clickCommand.execute();
        LiveAct again = room(started(LiveAct.class));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, again.binding.seatRowThree.getVisibility());
        assertFalse(again.binding.sideLayout.getVisibility() == View.VISIBLE && packetId.equals(again.viewModel.shareUrl));
    }
}
