package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.dialog.EntranceDialog;
import com.telteria.live.dialog.RoomSettingDialog;
import com.telteria.live.imUtils.ChatUserInfoManager;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserBan;
import com.telteria.live.imUtils.messageType.ChatroomUserQuit;
import com.telteria.live.imUtils.messageType.ChatroomUserUnBan;
import com.telteria.live.model.HomeKtvModel;
import com.telteria.live.model.KtvModel;
import com.telteria.live.model.KtvRoomItemViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.model.FocusOnKtvModel;
import com.telteria.live.ui.BlacklistAct;
import com.telteria.live.ui.FocusOnKtvAct;
import com.telteria.live.ui.KtvAct;
import com.telteria.live.ui.KtvRankingLiveAct;
import com.telteria.live.ui.KtvSettingAct;
import com.telteria.live.ui.TheAdministratorAct;
import com.telteria.live.ui.SelectMusicAct;
import com.telteria.live.server.OtherUser;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.fragment.HomeKtvFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class KtvTest {

    /** Logs the user in, opens the main screen and taps its KTV tab. */
    static HomeKtvFrag ktvTab(String phone) throws Exception {
        return homeTab(phone, 1, HomeKtvFrag.class);
    }

    /** Logs the user in, opens the main screen once IM is connected and taps its tab at index. */
    static <T extends Fragment> T homeTab(String phone, int index, Class<T> type) throws Exception {
        // IM's user is kept statically: an earlier login in this JVM left one, so this login's own is waited for.
        Object earlier = ImManager.getCurrentUser();
        LoginTest.logIn(phone, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextScreen(MainActivity.class)).setup().get();
        String me = SpUtils.getInstance().getString("userId");
        waitFor(() -> ImManager.getCurrentUser() != earlier && me.equals(ImManager.getCurrentUser().getUserId())
                && me.equals(RongIMClient.getInstance().getCurrentUserId()));
        return MessageTest.tab(main, index, type);
    }

    /** The next started screen of the type (others started meanwhile are passed over). */
    static Intent nextScreen(Class<?> type) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The entrance dialog (password or fee) on show, once it shows. */
    static Dialog entranceDialog() throws Exception {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof EntranceDialog && d.isShowing()) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The screens started since the last look (what nextScreen passed over is gone). */
    static java.util.List<Intent> startedScreens() {
        java.util.List<Intent> all = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            all.add(i);
        }
        return all;
    }

    static TextView text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the first view of the row (its own or a child's) that takes a tap. */
    static boolean tapRow(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapRow(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the room of the KTV list with the title and builds the room screen it opens. */
    static KtvAct enterFromList(HomeKtvFrag tab, String title) throws Exception {
        tapInList(tab, title);
        return openedRoom();
    }

    static void tapInList(HomeKtvFrag tab, String title) throws Exception {
        RecyclerView list = tab.binding.recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), title) != null) {
                tapRow(list.getChildAt(i));
            }
        }
    }

    static KtvAct openedRoom() throws Exception {
        KtvAct room = Robolectric.buildActivity(KtvAct.class, nextScreen(KtvAct.class)).setup().get();
        waitFor(() -> ((KtvModel) room.viewModel).songRoomDetail.get() != null && room.binding.messageList.getAdapter() != null);
        return room;
    }

    /** Taps the room's 设置 control, then the row (R.id.ktv_room_setting or R.id.ktv_room_detail) of the sheet it opens. */
    static void roomSetting(KtvAct room, int row) {
        ArrayList<View> found = new ArrayList<>();
        room.binding.getRoot().findViewsWithText(found, "设置", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof RoomSettingDialog);
        sheet.findViewById(row).performClick();
    }

    /** Loads the tab's rows again from the server and waits for them. */
    static void reload(HomeKtvFrag tab) throws InterruptedException {
        ((HomeKtvModel) tab.viewModel).ktvItems.clear();
        ((HomeKtvModel) tab.viewModel).refreshData();
        waitFor(() -> ((HomeKtvModel) tab.viewModel).ktvItems.size() >= 2);
    }

    static int audience(HomeKtvFrag tab, String title) {
        for (KtvRoomItemViewModel item : ((HomeKtvModel) tab.viewModel).ktvItems) {
            if (title.equals(item.room.getTitle())) {
                return Integer.parseInt(item.room.getRoomIdCountText());
            }
        }
        throw new AssertionError("no room " + title);
    }

    @Test
    public void roomsLoadedByAPullForMoreAreNotListedAgainWhenTheTabComesBack() throws Exception {
        TestServer.extraSongRooms(20);
        try {
            HomeKtvFrag tab = ktvTab("13800000002");
            comingBackReloadsTheFirstPage(tab, () -> ((HomeKtvModel) tab.viewModel).ktvItems.size(), 3);
        } finally {
            TestServer.extraSongRooms(0);
        }
    }

    /**
     * With 20 rows on the tab's first page and more on its second, a pull for more then a resume
     * (as on coming back from a room) leaves the first page's rows alone.
     */
    static void comingBackReloadsTheFirstPage(Fragment tab, java.util.function.IntSupplier rows, int more) throws Exception {
        waitFor(() -> rows.getAsInt() == 20);
        AppStartTest.pullForMore(LoginTest.find(tab.getView(), SmartRefreshLayout.class, r -> true));
        waitFor(() -> rows.getAsInt() == 20 + more);
        tab.onResume();
        waitFor(() -> rows.getAsInt() == 20);
    }

    @Test
    public void aRoomOfTheListIsEnteredAsItsAudienceAndLeft() throws Exception {
        // As on a fresh start, no live room has been entered before, nor is the user still in this one.
        ChatUserInfoManager.setLoginStatus(false);
        OtherUser.post("10002", "song/v1.0/song-room-onlineuser/exitRoom", "{\"songRoomId\":\"1\"}");
        HomeKtvFrag tab = ktvTab("13800000002");
        waitFor(() -> ((HomeKtvModel) tab.viewModel).ktvItems.size() >= 2);
        int before = audience(tab, "周末K歌局");
        List<Message> ownerHeard = new ArrayList<>();
        RongIMClient owner = LiveRoomTest.imUser("10003", ownerHeard);
        LiveRoomTest.join(owner, "700001");
        KtvAct room = enterFromList(tab, "周末K歌局");
        KtvModel model = (KtvModel) room.viewModel;
        assertEquals("700001", ImManager.getKtvRoomEntity().getRoomCode());
        assertEquals("周末K歌局", model.songRoomDetail.get().getTitle());
        assertEquals("0", ImManager.getKtvRoomEntity().getIdentity());
        assertTrue(model.songRoomDetail.get().getOnlineMembers() > before);
        // The chat bar opens for the user, connected to the IM.
        ReflectionHelpers.<View>getField(room.binding, "micIconOne").performClick();
        assertEquals(View.VISIBLE, model.inputVisibility.get());
        // Muted by the owner, the user's chat bar stays shut in this room.
        ChatroomUserBan ban = new ChatroomUserBan();
        ban.setId("10002");
        owner.sendMessage(Conversation.ConversationType.CHATROOM, "700001", ban, null, null, null);
        waitFor(() -> !model.isLoginAndCanInput());
        // A KTV room's mute has no time: it holds until it is lifted.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(16));
        assertFalse(model.isLoginAndCanInput());

        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        assertTrue(room.isFinishing());
        // The rows still show the count from before the room was entered; they are reloaded once
        // the server has taken the leave, which goes on its own thread.
        waitFor(() -> TestServer.songRoomAudience("700001") == before);
        reload(tab);
        assertEquals(before, audience(tab, "周末K歌局"));
        // The room hears that the listener left.
        waitFor(() -> ownerHeard.stream().anyMatch(m -> m.getContent() instanceof ChatroomUserQuit));

        // The mute is this room's: another room's chat bar opens, and back here, the owner's unmute opens it again.
        KtvAct other = enterFromList(tab, "老歌金曲");
        ReflectionHelpers.<View>getField(other.binding, "micIconOne").performClick();
        assertEquals(View.VISIBLE, ((KtvModel) other.viewModel).inputVisibility.get());
        KtvModel again = (KtvModel) enterFromList(tab, "周末K歌局").viewModel;
        assertFalse(again.isLoginAndCanInput());
        ChatroomUserUnBan unban = new ChatroomUserUnBan();
        unban.setId("10002");
        owner.sendMessage(Conversation.ConversationType.CHATROOM, "700001", unban, null, null, null);
        waitFor(again::isLoginAndCanInput);
        owner.disconnect();
    }

    @Test
    public void aReportFromTheRoomsShareSheetNamesTheRoomsOwner() throws Exception {
        KtvAct room = enterFromList(ktvTab("13800000002"), "周末K歌局");
        ReflectionHelpers.<View>getField(room.binding, "inviteText").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.jb).performClick();
        assertEquals("10003", nextScreen(com.telteria.live.ui.UserInfromAct.class).getStringExtra("id"));
    }

    /** A barrage that the room's owner sends comes onto the room's barrage lanes, which have room to show it. */
    static void aBarrageOfTheOwnerFliesAcross(Activity room, String roomCode, String ownerId) throws Exception {
        RongIMClient owner = LiveRoomTest.imUser(ownerId, new ArrayList<>());
        LiveRoomTest.join(owner, roomCode);
        com.telteria.live.imUtils.messageType.ChatroomBarrage barrage = new com.telteria.live.imUtils.messageType.ChatroomBarrage();
        barrage.setContent("冲呀");
        barrage.setName("房主");
        barrage.setUrl("");
        ViewGroup lanes = room.findViewById(R.id.danmuContainerView);
        List<View> flown = new ArrayList<>();
        lanes.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                flown.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        owner.sendMessage(Conversation.ConversationType.CHATROOM, roomCode, barrage, null, null, null);
        waitFor(() -> flown.size() == 1);
        assertTrue(text(flown.get(0), "冲呀") != null);
        assertTrue(AppStartTest.reachable(lanes));
        owner.disconnect();
    }

    @Test
    public void aBarrageInTheRoomFliesAcrossItsScreen() throws Exception {
        aBarrageOfTheOwnerFliesAcross(enterFromList(ktvTab("13800000002"), "周末K歌局"), "700001", "10003");
    }

    @Test
    public void aUserInTheMicOrderTakesTheMicAndOrdersASong() throws Exception {
        KtvAct room = enterFromList(ktvTab("13800000003"), "老歌金曲");
        KtvModel model = (KtvModel) room.viewModel;
        text(room.binding.getRoot(), "上麦").performClick();
        // The free mic passes to the first in the order: this user.
        waitFor(() -> model.micStatus == 1 && "下麦".equals(model.onMicText.get()));
        assertEquals(ImManager.getCurrentUser().getUserId(), model.onMicUser.get().getUserId());

        text(room.binding.getRoot(), "点歌").performClick();
        Intent pick = nextScreen(SelectMusicAct.class);
        shadowOf(room).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("musicId", "1").putExtra("musicName", "试音 A4"));
        waitFor(() -> ShadowToast.showedToast("点歌成功"));
        // The ordered song starts at once for the singer on the mic and leaves the list.
        waitFor(() -> model.songCount.get() == 8 && model.chooseSongId != null);
        assertTrue(model.songList.isEmpty());
        // The server keeps it under way: the room's songs, as another listener asks for them, do not list it.
        String songs = "{\"songRoomId\":\"" + ImManager.getKtvRoomEntity().getId() + "\"}";
        waitFor(() -> !OtherUser.postInWait("10001", "song/v1.0/song-room-choose/micorderRoom", songs).contains("musicId"));
    }

    /** Answers the picture picker that the screen has just opened with a new picture file. */
    static File pickPicture(Activity screen) throws Exception {
        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), "picture bytes".getBytes("UTF-8"));
        pickPicture(screen, picture);
        return picture;
    }

    static void pickPicture(Activity screen, File picture) {
        LocalMedia picked = new LocalMedia();
        picked.setPath(picture.getPath());
        picked.setCompressPath(picture.getPath());
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("picture.result_media", new ArrayList<>(List.of(picked))));
    }

    @Test
    public void aRoomIsCreatedWithItsCoverAndDissolvedByItsOwner() throws Exception {
        HomeKtvFrag tab = ktvTab("13800000004");
        ((View) text(tab.binding.getRoot(), "我的房间").getParent()).performClick();
        KtvAct room = Robolectric.buildActivity(KtvAct.class, nextScreen(KtvAct.class)).setup().get();
        KtvModel model = (KtvModel) room.viewModel;
        // A room to be made has no host or guest to take off its seats.
        assertFalse(ReflectionHelpers.<View>getField(room.binding, "pauseIcon").isShown());
        assertFalse(ReflectionHelpers.<View>getField(room.binding, "playIcon").isShown());
        // The room is to be private (the privacy screen's second choice).
        room.binding.lyricText.performClick();
        shadowOf(room).receiveResult(shadowOf(room).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("WatchType", 2).putExtra("psw", 1234));
        assertEquals("私密", room.binding.lyricText.getText().toString());

        // Without a cover the room is refused.
        text(room.binding.getRoot(), "创建歌房").performClick();
        waitFor(() -> ShadowToast.showedToast("请设置封面图"));

        text(room.binding.getRoot(), "房间封面").performClick();
        pickPicture(room);
        // Without a name the server refuses it; named, it is created, still private.
        text(room.binding.getRoot(), "创建歌房").performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().contains("title"));
        room.binding.messageInput.setText("新的歌房");
        text(room.binding.getRoot(), "创建歌房").performClick();
        waitFor(() -> ImManager.getKtvRoomEntity() != null && "新的歌房".equals(ImManager.getKtvRoomEntity().getTitle())
                && room.binding.messageList.getAdapter() != null);
        assertEquals("4", ImManager.getKtvRoomEntity().getIdentity());
        assertTrue(ImManager.getKtvRoomEntity().getPicUrl().startsWith("http"));
        assertEquals(3, ImManager.getKtvRoomEntity().getOpenType());

        // The owner renames the room in its settings; the room shows the new name.
        roomSetting(room, R.id.ktv_room_setting);
        KtvSettingAct rename = Robolectric.buildActivity(KtvSettingAct.class, nextScreen(KtvSettingAct.class)).setup().get();
        // A new room lets everyone order songs and talk, at a barrage of one coin.
        assertEquals("所有人", rename.binding.orderTypeText.getText().toString());
        assertEquals("1嘻哈币", rename.binding.priceTypeText.getText().toString());
        // It has no background: the slot shows the empty picture, and there is none to delete.
        assertEquals(R.mipmap.ktv_setting_img, shadowOf(rename.binding.backgroundPicImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, rename.findViewById(R.id.ktv_setting_backgroundPicUrl_close).getVisibility());
        rename.binding.roomNameEdit.setText("改名的歌房");
        // A new cover, and the same picture as the background.
        rename.findViewById(R.id.ktv_setting_picUrl).performClick();
        File picture = pickPicture(rename);
        rename.findViewById(R.id.ktv_setting_backgroundPicUrl).performClick();
        pickPicture(rename, picture);
        rename.findViewById(R.id.ktv_room_openType_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.item_private).performClick();
        // 排麦权限: 管理员和嘉宾, which the dialog then marks when it opens again.
        rename.findViewById(R.id.ktv_room_orderType_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.item_private).performClick();
        rename.findViewById(R.id.ktv_room_orderType_rl).performClick();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.item_private_img).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();
        // 公聊权限 the same.
        rename.findViewById(R.id.ktv_room_talkType_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.item_private).performClick();
        text(rename.binding.getRoot(), "完成").performClick();
        waitFor(() -> rename.isFinishing() && "改名的歌房".equals(((KtvModel) room.viewModel).songRoomDetail.get().getTitle()));

        // The owner's settings dissolve the room: the room screen closes and the list loses it.
        roomSetting(room, R.id.ktv_room_setting);
        KtvSettingAct setting = Robolectric.buildActivity(KtvSettingAct.class, nextScreen(KtvSettingAct.class)).setup().get();
        // They show what the rename kept: the room made private, its barrage price left as it was.
        assertEquals("私密", setting.binding.openTypeText.getText().toString());
        assertEquals("1嘻哈币", setting.binding.priceTypeText.getText().toString());
        assertEquals("管理员和嘉宾", setting.binding.talkTypeText.getText().toString());
        setting.findViewById(R.id.ktv_room_openType_rl).performClick();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.item_private_img).getVisibility());
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.item_friends_img).getVisibility());
        // A barrage price of 10 is marked on its row when the price dialog opens again. A new
        // cover is saved with it, beside the background saved before.
        setting.findViewById(R.id.ktv_room_priceType_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.item_friends).performClick();
        String background = ImManager.getKtvRoomEntity().getBackgroundPicUrl();
        assertTrue(background.startsWith("http"));
        assertEquals(ImManager.getKtvRoomEntity().getPicUrl(), background);
        setting.findViewById(R.id.ktv_setting_picUrl).performClick();
        pickPicture(setting);
        // 麦序时长 typed past the nine digits that an int always holds is cut to them.
        setting.findViewById(R.id.ktv_room_microphoneTime_rl).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.entrance_psw)).setText("12345678901");
        ShadowDialog.getLatestDialog().findViewById(R.id.entrance_ok).performClick();
        text(setting.binding.getRoot(), "完成").performClick();
        waitFor(() -> setting.isFinishing() && ((KtvModel) room.viewModel).songRoomDetail.get().getPriceType() == 10
                && ImManager.getKtvRoomEntity().getMicrophoneTime() == 123456789);
        assertEquals(background, ImManager.getKtvRoomEntity().getBackgroundPicUrl());
        roomSetting(room, R.id.ktv_room_setting);
        KtvSettingAct priced = Robolectric.buildActivity(KtvSettingAct.class, nextScreen(KtvSettingAct.class)).setup().get();
        priced.findViewById(R.id.ktv_room_priceType_rl).performClick();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.item_friends_img).getVisibility());
        text(priced.binding.getRoot(), "解散房间").performClick();
        waitFor(() -> priced.isFinishing() && room.isFinishing());
        assertTrue(ShadowToast.showedToast("房主已解散歌房"));
        // The tab's rows are from before the room was made: they are reloaded.
        reload(tab);
        assertTrue(((HomeKtvModel) tab.viewModel).ktvItems.stream().noneMatch(i -> "改名的歌房".equals(i.room.getTitle())));
    }

    @Test
    public void aViewerWhoPaidTheTicketComesBackWithoutPayingAgain() throws Exception {
        TestServer.setSongRoomTicket("700002", 10);
        long stars = TestServer.stars("10002");
        TestServer.setStars("10002", 100);
        try {
            HomeKtvFrag tab = ktvTab("13800000002");
            tapInList(tab, "老歌金曲");
            // Cancelled once, the room asks for its fee again, not for a password it does not have.
            entranceDialog().findViewById(R.id.entrance_end).performClick();
            tapInList(tab, "老歌金曲");
            Dialog fee = entranceDialog();
            assertEquals(View.GONE, fee.findViewById(R.id.entrance_psw).getVisibility());
            // Blacklisted by the owner, the viewer is refused before paying; let back, he pays.
            String black = "{\"songRoomCode\":\"700002\",\"userId\":\"10002\"}";
            OtherUser.post("10001", "song/v1.0/blacklist/addBlacklist", black);
            fee.findViewById(R.id.entrance_ok).performClick();
            waitFor(() -> ShadowToast.showedToast("你已被房主拉黑"));
            assertEquals(100, TestServer.stars("10002"));
            OtherUser.post("10001", "song/v1.0/blacklist/removeBlacklist", black);
            fee.findViewById(R.id.entrance_ok).performClick();
            openedRoom();
            assertEquals(90, TestServer.stars("10002"));
            // The list, pulled again, marks the room as paid, and a tap enters it at once.
            ((HomeKtvModel) tab.viewModel).refreshData();
            waitFor(() -> ((HomeKtvModel) tab.viewModel).ktvItems.stream().anyMatch(i -> i.room.isPay()));
            tapInList(tab, "老歌金曲");
            openedRoom();
            assertEquals(90, TestServer.stars("10002"));
        } finally {
            TestServer.setSongRoomTicket("700002", 0);
            TestServer.setStars("10002", stars);
        }
    }

    @Test
    public void aLockedRoomTakesItsPasswordOnly() throws Exception {
        HomeKtvFrag tab = ktvTab("13800000001");
        tapInList(tab, "私密歌房");
        Dialog entrance = entranceDialog();
        EditText password = entrance.findViewById(R.id.entrance_psw);
        assertEquals(View.VISIBLE, password.getVisibility());
        password.setText("1234");
        entrance.findViewById(R.id.entrance_ok).performClick();
        waitFor(() -> ShadowToast.showedToast("密码错误"));
        assertTrue(entrance.isShowing());

        password.setText("8888");
        entrance.findViewById(R.id.entrance_ok).performClick();
        KtvAct room = openedRoom();
        assertEquals("700003", ImManager.getKtvRoomEntity().getRoomCode());
        // The room's detail is published once its host and mic order have come.
        waitFor(() -> ((KtvModel) room.viewModel).songRoomDetail.get().getPassword() == 1);
    }

    @Test
    public void aSongIsOrderedOnlyFromTheMicOrder() throws Exception {
        // 点歌 shows to a user in the mic order; the owner takes them out of it while they pick a song.
        // An earlier test of the class may have left the user waiting: 点歌 is then shown before 上麦 is answered.
        OtherUser.post("10004", "song/v1.0/song-room-micorder/delMicGiftUser", "{\"songRoomId\":\"1\",\"userId\":\"10004\"}");
        KtvAct room = enterFromList(ktvTab("13800000004"), "周末K歌局");
        text(room.binding.getRoot(), "上麦").performClick();
        TextView order = text(room.binding.getRoot(), "点歌");
        waitFor(order::isShown);
        order.performClick();
        OtherUser.post("10003", "song/v1.0/song-room-micorder/delMicGiftUser", "{\"songRoomId\":\"1\",\"userId\":\"10004\"}");
        shadowOf(room).receiveResult(nextScreen(SelectMusicAct.class), Activity.RESULT_OK,
                new Intent().putExtra("musicId", "1").putExtra("musicName", "试音 A4"));
        waitFor(() -> ShadowToast.showedToast("请先上麦再点歌"));
    }

    @Test
    public void theOwnerFollowedInTheRoomListsTheRoomAmongTheFollowedOnes() throws Exception {
        HomeKtvFrag tab = ktvTab("13800000002");
        KtvAct room = enterFromList(tab, "老歌金曲");
        text(room.binding.getRoot(), "关注").performClick();
        waitFor(() -> text(room.binding.getRoot(), "已关注") != null);

        ((View) text(tab.binding.getRoot(), "关注").getParent()).performClick();
        FocusOnKtvAct followed = Robolectric.buildActivity(FocusOnKtvAct.class, nextScreen(FocusOnKtvAct.class)).setup().get();
        FocusOnKtvModel model = (FocusOnKtvModel) followed.viewModel;
        waitFor(() -> model.ktvList.stream().anyMatch(i -> "老歌金曲".equals(i.room.getTitle())));
        assertTrue(model.ktvList.stream().noneMatch(i -> "周末K歌局".equals(i.room.getTitle())));
    }

    @Test
    public void theRankingLinkOpensTheKtvRankingWhichMarksTheSpendersOnAir() throws Exception {
        // 10001 is on air in a live room, 10004 is not; both paid for a barrage in a song room.
        for (String spender : new String[] {"10001", "10004"}) {
            TestServer.setStars(spender, 10);
            OtherUser.post(spender, "song/v1.0/song-room-barrage/sendBarrage", "{\"songRoomId\":\"1\"}");
        }
        HomeKtvFrag tab = ktvTab("13800000003");
        // Above the link, the top three spenders stand as a podium, the first in the middle.
        View first = ReflectionHelpers.getField(tab.binding, "mboundView3");
        android.widget.LinearLayout podium = (android.widget.LinearLayout) first.getParent();
        assertEquals(android.widget.LinearLayout.HORIZONTAL, podium.getOrientation());
        assertEquals(1, podium.indexOfChild(first));
        ((View) text(tab.binding.getRoot(), "排行榜").getParent()).performClick();
        KtvRankingLiveAct ranking = Robolectric.buildActivity(KtvRankingLiveAct.class, nextScreen(KtvRankingLiveAct.class)).setup().get();
        RecyclerView rows = ranking.binding.recyclerView;
        assertEquals(View.VISIBLE, FamilyTest.rowShowing(rows, "小艾").findViewById(R.id.is_live).getVisibility());
        assertEquals(View.GONE, FamilyTest.rowShowing(rows, "夜聊老王").findViewById(R.id.is_live).getVisibility());
    }

    @Test
    public void aUserWaitingForTheBusyMicIsShownInTheMicOrder() throws Exception {
        // The seeded owner of the room is on its mic.
        KtvAct room = enterFromList(ktvTab("13800000004"), "周末K歌局");
        KtvModel model = (KtvModel) room.viewModel;
        waitFor(() -> model.onMicUser.get() != null && "10003".equals(model.onMicUser.get().getUserId()));
        text(room.binding.getRoot(), "上麦").performClick();
        waitFor(() -> model.micStatus == 0 && "下麦".equals(model.onMicText.get()));

        RecyclerView rows = Ktv3Test.micOrder(room, 0, 1);
        assertTrue(text(rows.getChildAt(0), ImManager.getCurrentUser().getName()) != null);
    }

    @Test
    public void theRoomsMicOrderStripShowsTheWaitingUsersSideBySide() throws Exception {
        // The seeded owner of the room is on its mic; two others wait, and the user of the phone does not.
        OtherUser.post("10004", "song/v1.0/song-room-micorder/delMicGiftUser", "{\"songRoomId\":\"1\",\"userId\":\"10004\"}");
        for (String user : new String[]{"10001", "10002"}) {
            OtherUser.post(user, "song/v1.0/room/enterRoom", "{\"songRoomCode\":\"700001\"}");
            OtherUser.post(user, "song/v1.0/song-room-micorder/addMicorder", "{\"songRoomId\":\"1\"}");
        }
        try {
            KtvAct room = enterFromList(ktvTab("13800000004"), "周末K歌局");
            KtvModel model = (KtvModel) room.viewModel;
            waitFor(() -> model.micorderItems.size() == 2);
            RecyclerView strip = ReflectionHelpers.getField(room.binding, "songRecycler");
            waitFor(() -> strip.getChildCount() == 2 && AppStartTest.reachable(strip.getChildAt(1)));
            assertTrue(strip.getChildAt(1).getLeft() >= strip.getChildAt(0).getRight());
        } finally {
            for (String user : new String[]{"10001", "10002"}) {
                OtherUser.post(user, "song/v1.0/song-room-micorder/delMicGiftUser", "{\"songRoomId\":\"1\",\"userId\":\"" + user + "\"}");
                OtherUser.post(user, "song/v1.0/song-room-onlineuser/exitRoom", "{\"songRoomId\":\"1\"}");
            }
        }
    }

    @Test
    public void theOwnerRemovesAnAdminFromTheRoomsAdmins() throws Exception {
        // The seeded owner of the room has one admin, the user of 13800000001, listed first of
        // more than a page: the removal reloads the first page, not the last one pulled up.
        TestServer.addSongRoomAdmins("1", 20);
        KtvAct room = enterFromList(ktvTab("13800000003"), "周末K歌局");
        assertEquals("4", ImManager.getKtvRoomEntity().getIdentity());
        roomSetting(room, R.id.ktv_room_setting);
        KtvSettingAct setting = Robolectric.buildActivity(KtvSettingAct.class, nextScreen(KtvSettingAct.class)).setup().get();
        assertEquals("公开", setting.binding.openTypeText.getText().toString());
        ((View) text(setting.binding.getRoot(), "管理员").getParent()).performClick();
        TheAdministratorAct admins = Robolectric.buildActivity(TheAdministratorAct.class, nextScreen(TheAdministratorAct.class)).setup().get();
        RecyclerView rows = admins.binding.recyclerView;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);
        AppStartTest.pullForMore(admins.binding.refreshLayout);
        assertEquals(21, rows.getAdapter().getItemCount());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        assertTrue(text(rows.getChildAt(0), "小艾") != null);
        rows.getChildAt(0).findViewById(R.id.cancel_shielding).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        rows.layout(0, 0, 1080, 2000);
        assertTrue(text(rows.getChildAt(0), "小艾") == null);
    }

    @Test
    public void theOwnerLetsABlacklistedUserBackIn() throws Exception {
        // The seeded owner of the locked room has blacklisted the user of 13800000004.
        HomeKtvFrag tab = ktvTab("13800000002");
        tapInList(tab, "私密歌房");
        Dialog entrance = entranceDialog();
        ((EditText) entrance.findViewById(R.id.entrance_psw)).setText("8888");
        entrance.findViewById(R.id.entrance_ok).performClick();
        KtvAct room = openedRoom();
        roomSetting(room, R.id.ktv_room_setting);
        KtvSettingAct setting = Robolectric.buildActivity(KtvSettingAct.class, nextScreen(KtvSettingAct.class)).setup().get();
        assertEquals("私密", setting.binding.openTypeText.getText().toString());
        ((View) text(setting.binding.getRoot(), "黑名单").getParent()).performClick();
        BlacklistAct blacklist = Robolectric.buildActivity(BlacklistAct.class, nextScreen(BlacklistAct.class)).setup().get();
        RecyclerView rows = blacklist.binding.recyclerView;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        assertTrue(text(rows.getChildAt(0), "夜聊老王") != null);
        rows.getChildAt(0).findViewById(R.id.item_blacklist_remove).performClick();
        waitFor(() -> ShadowToast.showedToast("解除成功") && rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theOwnerSetsTheMicTimeOfTheUserOnTheMicUpToAnHour() throws Exception {
        // The seeded owner of the room is on its mic.
        KtvAct room = enterFromList(ktvTab("13800000003"), "周末K歌局");
        KtvModel model = (KtvModel) room.viewModel;
        waitFor(() -> model.onMicUser.get() != null && "10003".equals(model.onMicUser.get().getUserId()));
        room.binding.micAvatar.performClick();
        Dialog song = ShadowDialog.getLatestDialog();
        song.findViewById(R.id.setting_time).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        EditText minutes = time.findViewById(R.id.charge_result);
        minutes.setText("61");
        time.findViewById(R.id.charge_ok).performClick();
        waitFor(() -> ShadowToast.showedToast("最大只能设置60分钟"));

        minutes.setText("30");
        time.findViewById(R.id.charge_ok).performClick();
        waitFor(() -> "30".equals(model.onMicUser.get().getMicrophoneTime()));

        // The time is the turn's: the room's 麦序时长, read again on a new entry, stays as it was.
        roomSetting(enterFromList(ktvTab("13800000003"), "周末K歌局"), R.id.ktv_room_setting);
        KtvSettingAct setting = Robolectric.buildActivity(KtvSettingAct.class, nextScreen(KtvSettingAct.class)).setup().get();
        assertEquals("5m", setting.binding.microphoneTimeText.getText().toString());
    }
}
