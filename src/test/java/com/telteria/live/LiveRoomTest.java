package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.opensource.svgaplayer.SVGADrawable;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.LineMembersEntity;
import com.telteria.live.bean.entity.LiveLeaderboardEntity;
import com.telteria.live.bean.entity.MemberContributionEntity;
import com.telteria.live.bean.entity.ProfitLiveListBean;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.dialog.EntranceDialog;
import com.telteria.live.dialog.FansListDialog;
import com.telteria.live.dialog.GiftPanelDialog;
import com.telteria.live.dialog.OnlineUserDialog;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomAdminAdd;
import com.telteria.live.imUtils.messageType.ChatroomAttachment;
import com.telteria.live.imUtils.messageType.ChatroomBarrage;
import com.telteria.live.imUtils.messageType.ChatroomGift;
import com.telteria.live.imUtils.messageType.ChatroomUserBan;
import com.telteria.live.imUtils.ChatroomWelcome;
import com.telteria.live.imUtils.messageType.ChatroomUserBlock;
import com.telteria.live.imUtils.messageType.ChatroomUserQuit;
import com.telteria.live.imUtils.messageType.RedPacketBarrage;
import com.telteria.live.imUtils.messageType.SpeakType;
import com.telteria.live.model.RoomItemViewModel;
import com.telteria.live.server.OtherUser;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.CloseLive;
import com.telteria.live.ui.LiveAct;
import com.telteria.live.ui.LiveListAct;
import com.telteria.live.ui.LiveManagementAct;
import com.telteria.live.ui.RankingLiveAct;
import com.telteria.live.ui.fragment.HomeConstantlyFrag;
import com.telteria.live.ui.fragment.LiveListFrag;
import com.telteria.live.ui.fragment.HomeFrag;
import com.telteria.live.utils.AppConstants;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.BaseListAdapter;
import unnamed.FuTextureCamera;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(AppTestRunner.class)
public class LiveRoomTest {

    /** Logs the user in and opens the main screen on the home tab's live page. */
    static HomeConstantlyFrag livePage(String phone) throws Exception {
        SpUtils.getInstance().put(AppConstants.GUIDE_SHOWN, true);
        // The IM client is kept statically: connected by an earlier test as this user, it would pass for
        // this login's, whose connect could then come after the room is entered and take the app out of it.
        RongIMClient.getInstance().disconnect();
        LoginTest.logIn(phone, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
        UserInfo user = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        waitFor(() -> ImManager.getCurrentUser() != null && user.getId().equals(RongIMClient.getInstance().getCurrentUserId()));
        HomeFrag home = (HomeFrag) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        home.binding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeConstantlyFrag) {
                return (HomeConstantlyFrag) f;
            }
        }
        throw new AssertionError("no live page");
    }

    /** The room screen from its intent, once the permissions it asks for are granted. */
    static LiveAct room(Intent intent) {
        return roomController(intent).get();
    }

    /** The same, as its controller, for a test that takes the screen through its lifecycle. */
    static ActivityController<LiveAct> roomController(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<LiveAct> live = Robolectric.buildActivity(LiveAct.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return live;
    }

    /** The last screen of this type started since the last look. */
    static Intent started(Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Another user of this process, connected to IM through the stand-in's own calls. */
    static RongIMClient imUser(String userId, List<Message> received) throws Exception {
        RongIMClient other = new RongIMClient();
        other.connectUser(userId, null);
        other.addOnReceiveMessageListener((m, left) -> received.add(m));
        waitFor(() -> userId.equals(other.getCurrentUserId()));
        return other;
    }

    /** The user joins the chat room; answers how many are in it then. */
    static int join(RongIMClient user, String roomCode) throws Exception {
        int[] members = {-1};
        user.joinChatRoom(roomCode, -1, null);
        user.getChatRoomInfo(roomCode, 10, null, new RongIMClient.ResultCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo info) {
                members[0] = info.getTotalMemberCount();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        waitFor(() -> members[0] >= 0);
        return members[0];
    }

    /** Picks the one image of a fresh folder in the picker the screen started. */
    static void pickImage(Activity screen) throws Exception {
        File folder = Files.createTempDirectory("cover").toFile();
        Files.write(new File(folder, "cover.jpg").toPath(), "a cover".getBytes("UTF-8"));
        System.setProperty(PictureSelectorActivity.DIR_PROPERTY, folder.getPath());
        Intent pick = started(PictureSelectorActivity.class);
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        ListView files = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        files.performItemClick(files.getAdapter().getView(0, null, files), 0, 0);
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void anAnchorOpensARoomWithTitleAndCoverAndEndsItWithASummary() throws Exception {
        HomeConstantlyFrag page = livePage("13800000004");
        tap(page.binding, "mboundView2");
        LiveAct live = room(started(LiveAct.class));

        // No title: the screen's own message.
        live.binding.shareImage.performClick();
        waitFor(() -> "直播标题不能为空".equals(ShadowToast.getTextOfLatestToast()));

        live.binding.chatInput.setText("老王夜聊");
        // A cover whose upload failed is no cover: the room is not opened with the picture's path
        // on this phone, which no one else could see.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("telteria.upload.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        try {
            live.binding.effectImage.performClick();
            pickImage(live);
            waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.clearProperty("telteria.upload.url");
            ReflectionHelpers.setField(live.viewModel, "uploadManager", null);
        }
        live.binding.shareImage.performClick();
        waitFor(() -> "请设置封面".equals(ShadowToast.getTextOfLatestToast()));
        live.binding.effectImage.performClick();
        pickImage(live);
        waitFor(() -> live.viewModel.coverImage.startsWith("http"));
        live.binding.shareImage.performClick();
        waitFor(() -> !live.roomCode.isEmpty());
        assertEquals(View.GONE, live.viewModel.titleVisibility.get());
        // This machine has no camera: the room's camera source says it cannot open one, and its
        // thread goes on to take the room's later camera work.
        waitFor(() -> !ShadowLog.getLogsForTag("FuTextureCamera").isEmpty());
        FuTextureCamera camera = ReflectionHelpers.getField(live, "mFuTextureCamera");
        assertTrue(camera.getSurfaceTextureHelper().getHandler().getLooper().getThread().isAlive());
        // No red packet, lucky draw, PK or video pause yet: none of their controls is offered.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.activityRedTime, R.id.liveRedTime, R.id.leave_overlay, R.id.pk_time, R.id.live_pk_close}) {
            assertFalse(live.findViewById(id).isShown());
        }

        // The anchor is in the room's chat room.
        List<Message> viewerHeard = new ArrayList<>();
        RongIMClient viewer = imUser("10001", viewerHeard);
        assertEquals(2, join(viewer, live.roomCode));

        ChatroomWelcome welcome = new ChatroomWelcome();
        welcome.setId("10001");
        viewer.sendMessage(Conversation.ConversationType.CHATROOM, live.roomCode, welcome, null, null, null);
        waitFor(() -> "2人".contentEquals(live.binding.tipText.getText()));

        // A viewer's big gift comes to the anchor alone, who passes it on to the room and plays
        // its animation, fetched from the gift's own file.
        ChatroomGift car = new ChatroomGift();
        car.setId("4");
        car.setName("跑车");
        car.setGiftUrlExt(TestServer.get().baseUrl() + "files/seed/car.svga");
        viewer.sendMessage(Message.obtain("10004", Conversation.ConversationType.PRIVATE, car), null, null, null);
        waitFor(() -> live.binding.svgaGiftView.getDrawable() instanceof SVGADrawable);
        waitFor(() -> viewerHeard.stream().anyMatch(m -> m.getContent() instanceof ChatroomGift));
        // Two gifts of one picture from one viewer are two notices, not one combo.
        for (String[] gift : new String[][] {{"1", "玫瑰"}, {"2", "棒棒糖"}}) {
            ChatroomGift small = new ChatroomGift();
            small.setId(gift[0]);
            small.setName(gift[1]);
            small.setNickname("小艾");
            small.setUrl(TestServer.get().baseUrl() + "files/seed/gift.png");
            viewer.sendMessage(Conversation.ConversationType.CHATROOM, live.roomCode, small, null, null, null);
        }
        waitFor(() -> {
            ArrayList<View> shown = new ArrayList<>();
            live.binding.giftView.findViewsWithText(shown, "送出棒棒糖", View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });

        // A viewer's chat line opens the viewer's panel; its management bans, then blacklists them.
        TextMessage line = TextMessage.obtain("你好");
        line.setUserInfo(new io.rong.imlib.model.UserInfo("10001", "小艾", Uri.parse("")));
        viewer.sendMessage(Conversation.ConversationType.CHATROOM, live.roomCode, line, null, null, null);
        manage(live, "你好").findViewById(R.id.setting_control).performClick();
        waitFor(() -> viewerHeard.stream().anyMatch(m -> m.getContent() instanceof ChatroomAdminAdd));
        manage(live, "你好").findViewById(R.id.setting_forbid).performClick();
        waitFor(() -> viewerHeard.stream().anyMatch(m -> m.getContent() instanceof ChatroomUserBan));
        manage(live, "你好").findViewById(R.id.setting_block).performClick();
        waitFor(() -> viewerHeard.stream().anyMatch(m -> m.getContent() instanceof ChatroomUserBlock));
        // The viewer's room, put out, says it quits (LiveAct.leaveIM): one less in the count, not two.
        ChatroomUserQuit quit = new ChatroomUserQuit();
        quit.setId("10001");
        viewer.sendMessage(Conversation.ConversationType.CHATROOM, live.roomCode, quit, null, null, null);
        viewer.sendMessage(Conversation.ConversationType.CHATROOM, live.roomCode, TextMessage.obtain("再见"), null, null, null);
        waitFor(() -> {
            ListView lines = live.binding.messageList;
            Message last = (Message) lines.getAdapter().getItem(lines.getAdapter().getCount() - 1);
            return last.getContent() instanceof TextMessage && "再见".equals(((TextMessage) last.getContent()).getContent());
        });
        assertEquals("1人", live.binding.tipText.getText().toString());

        // Room settings: only followers and admins may speak, with a notice; the viewers are told.
        live.binding.flipImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_live).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.dialog_speak_focus_management).performClick();
        ((EditText) settings.findViewById(R.id.dialog_notice)).setText("今晚聊电影");
        ((EditText) settings.findViewById(R.id.dialog_title)).setText("电影之夜");
        settings.findViewById(R.id.dialog_ok).performClick();
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> viewerHeard.stream().anyMatch(m -> m.getContent() instanceof SpeakType
                && "1".equals(((SpeakType) m.getContent()).getSpeakType())));
        // The room's notice line shows the notice kept, once the room has reloaded on hearing the change.
        waitFor(() -> "今晚聊电影".contentEquals(live.binding.rollText.getText()));
        // Opened again, the settings offer the new title, not the one the room opened with.
        live.binding.flipImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_live).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("电影之夜", ((EditText) again.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("今晚聊电影", ((EditText) again.findViewById(R.id.dialog_notice)).getText().toString());
        again.dismiss();

        // A lucky draw: the count is checked first, the stars pay for it, the viewers are told.
        live.binding.flipImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lucky_draw).performClick();
        Dialog draw = ShadowDialog.getLatestDialog();
        // 所有人, where the draw goes unless another is tapped, looks chosen and the others not.
        for (int other : new int[] {R.id.attention_lucky_title, R.id.fans_lucky_title}) {
            assertNotEquals(((TextView) draw.findViewById(other)).getCurrentTextColor(),
                    ((TextView) draw.findViewById(R.id.casual_lucky_title)).getCurrentTextColor());
        }
        ((EditText) draw.findViewById(R.id.money_lucky)).setText("2");
        ((EditText) draw.findViewById(R.id.time_lucky)).setText("1");
        draw.findViewById(R.id.start_lucky).performClick();
        waitFor(() -> "抽奖个数小于0".equals(ShadowToast.getTextOfLatestToast()));
        // Numbers typed past what they are read as are cut: a 20-digit amount is no crash, and
        // 30000000000 minutes are 30, refused.
        ((EditText) draw.findViewById(R.id.money_lucky)).setText("99999999999999999999");
        ((EditText) draw.findViewById(R.id.data_lucky)).setText("3");
        assertEquals("2999999997", ((TextView) draw.findViewById(R.id.time_setting_lucky)).getText().toString());
        ((EditText) draw.findViewById(R.id.time_lucky)).setText("30000000000");
        draw.findViewById(R.id.start_lucky).performClick();
        waitFor(() -> "抽奖开始时间不能小于零分钟或大于十分钟".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) draw.findViewById(R.id.money_lucky)).setText("2");
        ((EditText) draw.findViewById(R.id.time_lucky)).setText("1");
        TestServer.setStars("10004", 6);
        draw.findViewById(R.id.start_lucky).performClick();
        waitFor(() -> "抽奖将在1分钟后开始".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> viewerHeard.stream().anyMatch(m -> m.getContent() instanceof RedPacketBarrage));
        assertEquals(0, TestServer.stars("10004"));
        assertEquals("抽奖-6", WalletTest.coinBills().get(0));

        live.findViewById(R.id.btn_1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("你确定要关闭直播吗？", ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        confirm.findViewById(R.id.dialog_btn2).performClick();
        Intent summary = started(CloseLive.class);
        assertTrue(live.isFinishing());
        waitFor(() -> viewerHeard.stream().anyMatch(m -> m.getContent() instanceof ChatroomUserQuit));
        CloseLive close = Robolectric.buildActivity(CloseLive.class, summary).setup().get();
        assertEquals("夜聊老王", close.viewModel.closeRoomInfo.get().getName());
        // The anchor's own quit message is not taken for the anchor of the room closing it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse("主播已关闭直播".equals(ShadowToast.getTextOfLatestToast()));

        // The live management's admin list shows the admin made in the room.
        LiveManagementAct management = Robolectric.buildActivity(LiveManagementAct.class).setup().get();
        waitFor(() -> adminsShown(management).contains("10001"));
    }

    /** The room of the home list's live page with this code, once the list has come. */
    static RoomItemViewModel listedRoom(HomeConstantlyFrag page, String roomCode) throws Exception {
        RoomItemViewModel[] found = new RoomItemViewModel[1];
        waitFor(() -> {
            for (RoomItemViewModel item : page.viewModel.constantItems) {
                if (roomCode.equals(item.entity.getRoomCode())) {
                    found[0] = item;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aViewerWhoRefusesTheCameraLeavesTheRoomScreenInsteadOfBeingShownTheAnchorsSetUp() throws Exception {
        listedRoom(livePage("13800000003"), "600001").clickCommand.execute();
        LiveAct live = Robolectric.buildActivity(LiveAct.class, started(LiveAct.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.PermissionsRequest asked = shadowOf(live).getLastRequestedPermission();
        int[] answers = new int[asked.requestedPermissions.length];
        answers[Arrays.asList(asked.requestedPermissions).indexOf(Manifest.permission.CAMERA)] = PackageManager.PERMISSION_DENIED;
        live.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        assertTrue(live.isFinishing());
    }

    @Test
    public void theAudienceEntersALockedRoomWithItsPasswordChatsAndSendsAGift() throws Exception {
        HomeConstantlyFrag page = livePage("13800000003");
        List<Message> anchorHeard = new ArrayList<>();
        RongIMClient anchor = imUser("10002", anchorHeard);
        join(anchor, "600002");

        listedRoom(page, "600002").clickCommand.execute();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof EntranceDialog && ShadowDialog.getLatestDialog().isShowing());
        EntranceDialog gate = (EntranceDialog) ShadowDialog.getLatestDialog();
        assertEquals("房间密码", ((TextView) gate.findViewById(R.id.entrance_title)).getText().toString());
        ((EditText) gate.findViewById(R.id.entrance_psw)).setText("0000");
        gate.findViewById(R.id.entrance_ok).performClick();
        waitFor(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) gate.findViewById(R.id.entrance_psw)).setText("1234");
        gate.findViewById(R.id.entrance_ok).performClick();

        LiveAct live = room(started(LiveAct.class));
        assertEquals("600002", live.roomCode);
        // A viewer is shown neither the anchor's PK, settings and beauty buttons, nor the room's set-up (title,
        // cover, notice switch), nor the entry and panel of an activity not running, nor a PK's victory badges.
        assertFalse(view(live.binding, "liveCloseIcon").isShown() || live.binding.flipImage.isShown()
                || live.findViewById(R.id.live_act_start).isShown()
                || live.binding.chatInput.isShown() || live.binding.effectImage.isShown()
                || view(live.binding, "liveStateText").isShown() || live.binding.hostNameText.isShown()
                || live.findViewById(R.id.act_ghost_img).isShown() || live.findViewById(R.id.left_victory).isShown());

        // Chat reaches the others in the room, from the input panel that 说点什么 opens.
        openInputPanel(live);
        live.binding.inputPanel.setTExt("主播好");
        sendButton(live.binding.inputPanel).performClick();
        waitFor(() -> anchorHeard.stream().anyMatch(m -> m.getContent() instanceof TextMessage
                && "主播好".equals(((TextMessage) m.getContent()).getContent())));

        // Asking for the mic: the anchor hears of it, and the viewer is no longer offered the ask.
        tap(live.binding, "liveSubsidyLayout");
        waitFor(() -> anchorHeard.stream().anyMatch(m -> m.getContent() instanceof ChatroomAttachment));
        waitFor(() -> !view(live.binding, "liveSubsidyLayout").isShown());

        // A gift the stars do not cover is refused; once they do, the anchor hears of it.
        tap(live.binding, "liveBackIcon");
        GiftPanelDialog gifts = (GiftPanelDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> gifts.giftAdapter.getItemCount() > 0);
        // A tap on a gift sends one: the panel offers no count and no send button.
        assertFalse(gifts.findViewById(R.id.tv_gift_send).isShown() || gifts.findViewById(R.id.edit_gift_num).isShown());
        TestServer.setStars("10003", 0);
        tapGift(gifts, 2);
        waitFor(() -> "星币余额不足".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.setStars("10003", 10);
        tapGift(gifts, 2);
        waitFor(() -> anchorHeard.stream().anyMatch(m -> m.getContent() instanceof ChatroomGift));
        assertEquals("爱心", ((ChatroomGift) anchorHeard.stream().filter(m -> m.getContent() instanceof ChatroomGift)
                .findFirst().get().getContent()).getName());

        // The room's online list and its contribution list show the giver.
        live.binding.tipText.performClick();
        Dialog online = ShadowDialog.getLatestDialog();
        assertTrue(listed((OnlineUserDialog) online).contains("10003"));
        // The anchor heads it, and that row's 粉丝团 opens the anchor's fans club.
        assertEquals("10002", listed((OnlineUserDialog) online).get(0));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView onlineRows = online.findViewById(R.id.lv_online_user);
        onlineRows.getChildAt(0).findViewById(R.id.item_user_panel_number).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FansListDialog);
        tap(live.binding, "noticeText");
        OnlineUserDialog given = (OnlineUserDialog) ShadowDialog.getLatestDialog();
        assertNotSame(online, given);
        assertTrue(listed(given).contains("10003"));
        // Its rows are what the viewers gave, not the online list's.
        RecyclerView givenRows = given.findViewById(R.id.lv_online_user);
        assertTrue(((BaseListAdapter<?>) givenRows.getAdapter()).getList().get(0) instanceof MemberContributionEntity.DatasBean);

        // The anchor's panel: joining the fans club, paid from the stars; the club then lists the fan.
        live.binding.menuLayout.performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        TextView club = panel.findViewById(R.id.widget_fans_group);
        waitFor(() -> club.getText().toString().startsWith("粉丝团") && club.getText().toString().endsWith("人"));
        String before = club.getText().toString();
        club.performClick();
        Dialog join = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        join.findViewById(R.id.add_fans).performClick();
        waitFor(() -> "星币余额不足".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.setStars("10003", 10);
        join.findViewById(R.id.add_fans).performClick();
        waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, TestServer.stars("10003"));
        // The room reloads the viewer's standing, so their chat lines now carry the fan's mark.
        waitFor(() -> live.viewModel.userInfo.getIsFansGroupMember());
        live.binding.menuLayout.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        TextView clubAgain = again.findViewById(R.id.widget_fans_group);
        waitFor(() -> clubAgain.getText().toString().startsWith("粉丝团") && clubAgain.getText().toString().endsWith("人")
                && !before.contentEquals(clubAgain.getText()));
        clubAgain.performClick();
        RecyclerView fans = ShadowDialog.getLatestDialog().findViewById(R.id.fands_rl);
        waitFor(() -> fans.getAdapter() != null && fans.getAdapter().getItemCount() > 0);

        // The live ranking of the home page lists the anchor, its rich list the giver.
        tap(page.binding, "mboundView5");
        assertTrue(ranked(started(RankingLiveAct.class)).contains("10002"));
        tap(page.binding, "mboundView6");
        List<String> rich = ranked(started(RankingLiveAct.class));
        assertTrue(rich.contains("10003") && !rich.contains("10002"));
    }

    @Test
    public void theAudiencePaysARoomsTicketSendsAPaidBarrageAndLeaves() throws Exception {
        HomeConstantlyFrag page = livePage("13800000001");
        List<Message> anchorHeard = new ArrayList<>();
        join(imUser("10003", anchorHeard), "600003");

        listedRoom(page, "600003").clickCommand.execute();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof EntranceDialog && ShadowDialog.getLatestDialog().isShowing());
        EntranceDialog gate = (EntranceDialog) ShadowDialog.getLatestDialog();
        assertEquals("收取进场费", ((TextView) gate.findViewById(R.id.entrance_title)).getText().toString());
        assertEquals("10", ((TextView) gate.findViewById(R.id.entance_money_pay)).getText().toString());
        TestServer.setStars("10001", 0);
        gate.findViewById(R.id.entrance_ok).performClick();
        waitFor(() -> "星币余额不足".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.setStars("10001", 20);
        // Blacklisted by the anchor, the viewer is refused before paying.
        String blacklist = "{\"roomCode\":\"600003\",\"userId\":\"10001\"}";
        OtherUser.post("10003", "broadcast/v1.0/blacklist/addBlacklist", blacklist);
        gate.findViewById(R.id.entrance_ok).performClick();
        waitFor(() -> "你已被主播拉黑".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, TestServer.stars("10001"));
        OtherUser.post("10003", "broadcast/v1.0/blacklist/removeBlacklist", blacklist);
        gate.findViewById(R.id.entrance_ok).performClick();
        LiveAct live = room(started(LiveAct.class));
        assertEquals("600003", live.roomCode);
        assertEquals(10, TestServer.stars("10001"));

        // The barrage mode of the input panel sends a paid barrage.
        openInputPanel(live);
        ViewGroup bar = (ViewGroup) live.binding.inputPanel.getChildAt(0);
        bar.getChildAt(0).performClick();
        live.binding.inputPanel.setTExt("冲呀");
        sendButton(live.binding.inputPanel).performClick();
        waitFor(() -> anchorHeard.stream().anyMatch(m -> m.getContent() instanceof ChatroomBarrage
                && "冲呀".equals(((ChatroomBarrage) m.getContent()).getContent())));
        assertEquals(9, TestServer.stars("10001"));
        assertTrue(AppStartTest.reachable(live.findViewById(R.id.danmuContainerView)));
        // Banned from speaking by the anchor (on another phone), the viewer's next barrage is refused unpaid.
        String ban = "{\"roomCode\":\"600003\",\"userId\":\"10001\"}";
        OtherUser.post("10003", "broadcast/v1.0/forbidden/addForbidden", ban);
        live.binding.inputPanel.setTExt("再冲");
        sendButton(live.binding.inputPanel).performClick();
        waitFor(() -> "你已被禁言".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(9, TestServer.stars("10001"));
        OtherUser.post("10003", "broadcast/v1.0/forbidden/removeForbidden", ban);

        // Leaving without following: the exit dialog, then the screen closes.
        live.findViewById(R.id.btn_1).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.live_dialog_exit).performClick();
        assertTrue(live.isFinishing());
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(OtherUser.post("10001", "usercenter/v1.0/attention/checkmeAttention", "{\"id\":\"10003\"}").contains("\"Attention\":0"));
    }

    /** Taps the chat line with this text, then the management entry of the sender's panel. */
    private static Dialog manage(LiveAct live, String text) throws Exception {
        ListView lines = live.binding.messageList;
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; lines.getAdapter() != null && i < lines.getAdapter().getCount(); i++) {
                Message m = (Message) lines.getAdapter().getItem(i);
                if (m.getContent() instanceof TextMessage && text.equals(((TextMessage) m.getContent()).getContent())) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        lines.getAdapter().getView(at[0], null, lines).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        waitFor(() -> "小艾".contentEquals(((TextView) panel.findViewById(R.id.widget_name)).getText()));
        panel.findViewById(R.id.widget_left_text).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The user ids of the live management's admin page. */
    @SuppressWarnings("unchecked")
    static List<String> adminsShown(LiveManagementAct management) {
        List<String> ids = new ArrayList<>();
        for (Fragment f : management.getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.datailsRl);
            if (list != null && list.getAdapter() instanceof BaseListAdapter) {
                for (ProfitLiveListBean row : ((BaseListAdapter<ProfitLiveListBean>) list.getAdapter()).getList()) {
                    ids.add(row.getUserId());
                }
            }
        }
        return ids;
    }

    /** The user ids an online user dialog lists, once its list has come. */
    private static List<String> listed(OnlineUserDialog dialog) throws Exception {
        RecyclerView list = dialog.findViewById(R.id.lv_online_user);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> ids = new ArrayList<>();
        for (Object row : ((BaseListAdapter<?>) list.getAdapter()).getList()) {
            ids.add(row instanceof LineMembersEntity.UserListBean ? ((LineMembersEntity.UserListBean) row).getId()
                    : ((MemberContributionEntity.DatasBean) row).getId());
        }
        return ids;
    }

    @Test
    public void theLivePagesWeekListsRankWhoTookAndWhoGaveStars() throws Exception {
        TestServer.addStarFlow("10001", "10002", 100, "live", Duration.ZERO);
        // Stars taken before the week count not.
        TestServer.addStarFlow("10003", "10001", 1000, "live", Duration.ofDays(8));
        tap(livePage("13800000001").binding, "mboundView11");
        LiveListAct week = Robolectric.buildActivity(LiveListAct.class, started(LiveListAct.class)).setup().get();
        assertEquals("阿杰", first(week, 0));
        assertEquals("小艾", first(week, 1));
    }

    /** The name in the first row of the week's list of this type (0 直播榜, 1 富豪榜), once it has come. */
    private static String first(LiveListAct week, int type) throws Exception {
        LiveListFrag[] list = new LiveListFrag[1];
        waitFor(() -> week.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LiveListFrag && ((LiveListFrag) f).type == type && (list[0] = (LiveListFrag) f) != null));
        return ((TextView) LiveRoom2Test.row(list[0].binding.recyclerView, 0).findViewById(R.id.fands_item_name)).getText().toString();
    }

    /** The user ids a ranking screen lists. */
    @SuppressWarnings("unchecked")
    private static List<String> ranked(Intent intent) throws Exception {
        RankingLiveAct ranking = Robolectric.buildActivity(RankingLiveAct.class, intent).setup().get();
        waitFor(() -> ranking.binding.recyclerView.getAdapter() != null);
        // A pull for the next page ends, so that a later pull works.
        AppStartTest.pullForMore(ranking.binding.smartRefreshLayout);
        List<String> ids = new ArrayList<>();
        for (LiveLeaderboardEntity.LiveLeaderboardVOBean row
                : ((BaseListAdapter<LiveLeaderboardEntity.LiveLeaderboardVOBean>) ranking.binding.recyclerView.getAdapter()).getList()) {
            ids.add(row.getUserId());
        }
        return ids;
    }

    /** Taps the view that the binding joins to a command (a view the binding keeps to itself). */
    static void tap(Object binding, String view) {
        view(binding, view).performClick();
    }

    /** The view that the binding keeps to itself under that name. */
    static View view(Object binding, String view) {
        return ReflectionHelpers.getField(binding, view);
    }

    /** Opens the room's input panel with 说点什么, as a user does, and waits for it to show. */
    static void openInputPanel(LiveAct live) throws InterruptedException {
        tap(live.binding, "starText");
        waitFor(live.binding.inputPanel::isShown);
    }

    static View sendButton(ViewGroup panel) {
        ViewGroup bar = (ViewGroup) panel.getChildAt(0);
        return bar.getChildAt(bar.getChildCount() - 1);
    }

    static void tapGift(GiftPanelDialog panel, int position) {
        RecyclerView list = panel.findViewById(R.id.gv_gift);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
