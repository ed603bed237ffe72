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

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.dialog.GiftDetailDialog;
import com.telteria.live.dialog.GiftPanelDialog;
import com.telteria.live.dialog.HostPanelDialog;
import com.telteria.live.dialog.KtvSoundDialog;
import com.telteria.live.dialog.UserControlDialog;
import com.telteria.live.model.KtvModel;
import com.telteria.live.ui.BlacklistAct;
import com.telteria.live.ui.KtvAct;
import com.telteria.live.ui.KtvSettingAct;
import com.telteria.live.ui.SelectMusicAct;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;
import com.telteria.live.imUtils.messageType.ChatroomUserBlack;
import com.telteria.live.server.OtherUser;
import com.telteria.live.server.TestServer;
import com.telteria.live.utils.PathConfig;
import com.telteria.live.view.lrc.impl.LrcRow;
import com.telteria.live.view.lrc.impl.LrcView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(AppTestRunner.class)
public class Ktv2Test {

    @Test
    public void theSingersOrderedSongShowsItsLyricsAndTheSingersNextSongStartsWhenItEnds() throws Exception {
        // (the free mic of the locked room: the other tests of the class take the mics of the others)
        KtvTest.tapInList(ktvTab("13800000001"), "私密歌房");
        Dialog entrance = KtvTest.entranceDialog();
        ((android.widget.EditText) entrance.findViewById(R.id.entrance_psw)).setText("8888");
        entrance.findViewById(R.id.entrance_ok).performClick();
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(PathConfig.MUSIC_PATH + "1_tune.mp3"),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        KtvAct room = KtvTest.openedRoom();
        KtvModel model = (KtvModel) room.viewModel;
        text(room.binding.getRoot(), "上麦").performClick();
        waitFor(() -> model.micStatus == 1);

        pickFirstSong(room, room.binding.getRoot());

        LrcView lyrics = room.binding.lrcView;
        waitFor(() -> model.chooseSongId != null);
        List<LrcRow> shown = ReflectionHelpers.getField(lyrics, "rows");
        assertEquals("试音 A4 440Hz", shown.get(0).content);
        assertEquals(1000, shown.get(1).time);
        assertTrue(AppStartTest.reachable(lyrics));

        // A second song ordered while the first (ten seconds long) plays starts when the first ends.
        String first = model.chooseSongId;
        waitFor(() -> (int) ReflectionHelpers.getField(lyrics, "currentRow") == 1);
        text(room.binding.getRoot(), "点歌").performClick();
        shadowOf(room).receiveResult(nextScreen(SelectMusicAct.class), Activity.RESULT_OK,
                new Intent().putExtra("musicId", "1").putExtra("musicName", "试音 A4"));
        waitFor(() -> model.songList.size() == 1);
        // The engine's clock reaches the song's end before the engine reports it finished (the
        // main looper does not run meanwhile); the lyric timer's next tick starts the next song.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        long end = System.currentTimeMillis() + 10_000;
        while (first.equals(model.chooseSongId) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        waitFor(() -> !first.equals(model.chooseSongId));
    }

    @Test
    public void theSoundPanelOfTheRoomMarksTheChosenEffect() throws Exception {
        KtvAct room = enterFromList(ktvTab("13800000002"), "周末K歌局");
        ((View) text(room.binding.getRoot(), "音效").getParent()).performClick();
        KtvSoundDialog sound = (KtvSoundDialog) ShadowDialog.getLatestDialog();
        assertTrue(sound.isShowing());
        RecyclerView effects = sound.findViewById(R.id.lv_online_user);
        effects.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        effects.layout(0, 0, 4000, 400);
        KtvTest.tapRow(text(effects, "KTV"));
        assertEquals(12, sound.selectedIndex);
        // The chosen row, and no other, shows the mark.
        effects.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        effects.layout(0, 0, 4000, 400);
        assertEquals(R.mipmap.song_sound_bg, shadowOf(text(effects, "KTV").getBackground()).getCreatedFromResId());
        // The room's voice engine takes the effect's reverb preset (12 - 6).
        assertEquals(6, (int) ReflectionHelpers.<Integer>getField(ReflectionHelpers.getField(room, "mRtcEngine"), "reverbPreset"));
    }

    /** The owner's control sheet for the user on the mic: mic avatar, 查看用户, then 设置 on the user's card. */
    static UserControlDialog controlOfTheUserOnTheMic(KtvAct room) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        room.binding.micAvatar.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.look_user).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof HostPanelDialog);
        // 设置 acts once the card has the user's profile
        waitFor(() -> ReflectionHelpers.getField(card, "userInfo") != null);
        card.findViewById(R.id.widget_left_text).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UserControlDialog && ShadowDialog.getLatestDialog() != before);
        return (UserControlDialog) ShadowDialog.getLatestDialog();
    }

    /** The label of the sheet's row once the server has taken the last action (the sheet is opened anew until then). */
    static void waitForLabel(KtvAct room, int row, String label) throws Exception {
        waitFor(() -> {
            try {
                UserControlDialog control = controlOfTheUserOnTheMic(room);
                boolean shown = label.contentEquals(((TextView) control.findViewById(row)).getText());
                if (!shown) {
                    control.dismiss();
                }
                return shown;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void theOwnerMutesMakesAdminAndBlacklistsTheUserOnTheMic() throws Exception {
        // The user of 13800000003 takes the free mic of the room of 13800000001.
        KtvAct singer = enterFromList(ktvTab("13800000003"), "老歌金曲");
        text(singer.binding.getRoot(), "上麦").performClick();
        waitFor(() -> ((KtvModel) singer.viewModel).micStatus == 1);

        KtvAct room = enterFromList(ktvTab("13800000001"), "老歌金曲");
        KtvModel model = (KtvModel) room.viewModel;
        waitFor(() -> model.onMicUser.get() != null && "10003".equals(model.onMicUser.get().getUserId()));
        controlOfTheUserOnTheMic(room).findViewById(R.id.setting_forbid).performClick();
        waitForLabel(room, R.id.setting_forbid, "解除禁言");

        ShadowDialog.getLatestDialog().findViewById(R.id.setting_control).performClick();
        waitForLabel(room, R.id.setting_control, "撤销管理员");

        List<ChatroomUserBlack> blocked = Ktv3Test.sent(ChatroomUserBlack.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_block).performClick();
        waitFor(() -> !blocked.isEmpty());
        KtvTest.roomSetting(room, R.id.ktv_room_setting);
        KtvSettingAct setting = Robolectric.buildActivity(KtvSettingAct.class, nextScreen(KtvSettingAct.class)).setup().get();
        ((View) text(setting.binding.getRoot(), "黑名单").getParent()).performClick();
        BlacklistAct blacklist = Robolectric.buildActivity(BlacklistAct.class, nextScreen(BlacklistAct.class)).setup().get();
        RecyclerView rows = blacklist.binding.recyclerView;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        assertTrue(text(rows.getChildAt(0), "麦霸琳琳") != null);
    }

    @Test
    public void aGiftToTheSingerIsPaidFromTheBalanceAndListedInTheSingersGiftDetails() throws Exception {
        // The seeded owner of the room (the user of 13800000003) is on its mic.
        TestServer.setStars("10002", 100);
        KtvAct room = enterFromList(ktvTab("13800000002"), "周末K歌局");
        java.util.ArrayList<View> giftButton = new java.util.ArrayList<>();
        room.binding.getRoot().findViewsWithText(giftButton, "礼物", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        giftButton.get(0).performClick();
        GiftPanelDialog panel = (GiftPanelDialog) ShadowDialog.getLatestDialog();
        TextView balance = panel.findViewById(R.id.dialog_number);
        waitFor(() -> "100".contentEquals(balance.getText()));
        RecyclerView gifts = panel.findViewById(R.id.gv_gift);
        waitFor(() -> gifts.getAdapter().getItemCount() > 0);
        gifts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        gifts.layout(0, 0, 1080, 800);
        assertEquals("爱心", ((unnamed.GiftAdapter) gifts.getAdapter()).getList().get(2).getGiftName());
        gifts.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> "90".contentEquals(balance.getText()));

        KtvAct singer = enterFromList(ktvTab("13800000003"), "周末K歌局");
        KtvTest.roomSetting(singer, R.id.ktv_room_detail);
        GiftDetailDialog details = (GiftDetailDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows = details.findViewById(R.id.lv_online_user);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        assertTrue(text(rows.getChildAt(0), "阿杰") != null);
        assertTrue(text(rows.getChildAt(0), "送了一个爱心") != null);
    }

    @Test
    public void anAudienceMemberInvitedByTheOwnerBecomesTheRoomsGuestAndNotAlsoItsHost() throws Exception {
        enterFromList(ktvTab("13800000002"), "周末K歌局");

        // The owner invites the user from the room's audience list and the user's card.
        KtvAct room = enterFromList(ktvTab("13800000003"), "周末K歌局");
        ReflectionHelpers.<View>getField(room.binding, "onlineMembersText").performClick();
        Dialog audience = ShadowDialog.getLatestDialog();
        RecyclerView people = audience.findViewById(R.id.lv_online_user);
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);
        people.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        people.layout(0, 0, 1080, 2000);
        for (int i = 0; i < people.getChildCount(); i++) {
            if (text(people.getChildAt(i), "阿杰") != null) {
                people.getChildAt(i).findViewById(R.id.user_online_ll).performClick();
            }
        }
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof HostPanelDialog);
        waitFor(() -> ReflectionHelpers.getField(card, "userInfo") != null);
        card.findViewById(R.id.widget_left_text).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UserControlDialog);
        List<UpdateImMes> sent = new java.util.ArrayList<>();
        ImManager.addEventHandler(new android.os.Handler(android.os.Looper.getMainLooper(), msg -> {
            if (msg.what == ImManager.MESSAGE_SENT && ((Message) msg.obj).getContent() instanceof UpdateImMes) {
                sent.add((UpdateImMes) ((Message) msg.obj).getContent());
            }
            return false;
        }));
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_isHost).performClick();
        waitFor(() -> !sent.isEmpty());
        UpdateImMes invitation = sent.get(0);
        assertEquals(4, invitation.getType());
        assertEquals("10002", invitation.getId());

        // The invitation reaches the user's own app, which asks and answers it.
        KtvAct invitee = enterFromList(ktvTab("13800000002"), "周末K歌局");
        RongIMClient owner = new RongIMClient();
        owner.connectUser("10003", null);
        owner.joinChatRoom("700001", -1, null);
        owner.sendMessage(Message.obtain("700001", Conversation.ConversationType.CHATROOM, invitation), null, null, null);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "对方想邀请你成为本场嘉宾") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        KtvModel model = (KtvModel) invitee.viewModel;
        waitFor(() -> model.micStatus == 3 && "下麦".equals(model.onMicText.get()));
        owner.quitChatRoom("700001", null);

        // The owner's sheet for the guest now offers to end the guest's turn; the admin row keeps its own label.
        UserControlDialog control = Ktv3Test.controlOfTheAudienceMember(enterFromList(ktvTab("13800000003"), "周末K歌局"), "阿杰");
        assertEquals("撤销嘉宾", ((TextView) control.findViewById(R.id.setting_isHost)).getText().toString());
        assertEquals("设为管理员", ((TextView) control.findViewById(R.id.setting_control)).getText().toString());
        // The guest is not made the host as well: one place a user.
        control.findViewById(R.id.setting_isGuest).performClick();
        waitFor(() -> ShadowToast.showedToast("该用户已在麦上"));
        assertFalse(OtherUser.post("10003", "song/v1.0/song-room-onlineuser/guestHostInfo", "{\"songRoomId\":\"1\"}").contains("\"hostUserId\":\"10002\""));

        // The guest manages no one: another listener's card offers him no 设置 (its sheet kicks and mutes).
        enterFromList(ktvTab("13800000001"), "周末K歌局");
        KtvAct guest = enterFromList(ktvTab("13800000002"), "周末K歌局");
        waitFor(() -> "3".equals(ImManager.getKtvRoomEntity().getIdentity()));
        ReflectionHelpers.<View>getField(guest.binding, "onlineMembersText").performClick();
        RecyclerView listeners = ShadowDialog.getLatestDialog().findViewById(R.id.lv_online_user);
        waitFor(() -> listeners.getAdapter() != null && listeners.getAdapter().getItemCount() >= 3);
        Ktv3Test.tapOnlineUser(listeners, "小艾", R.id.user_online_ll);
        Dialog listenersCard = ShadowDialog.getLatestDialog();
        assertTrue(listenersCard instanceof HostPanelDialog);
        waitFor(() -> ReflectionHelpers.getField(listenersCard, "userInfo") != null);
        assertEquals(View.GONE, listenersCard.findViewById(R.id.widget_left_text).getVisibility());
    }

    /**
     * Taps 点歌 in the room and takes the first recommended song, which is not on the device yet:
     * its row downloads the accompaniment and lyrics first, then the pick comes back to the room.
     */
    static void pickFirstSong(Activity room, View root) throws Exception {
        text(root, "点歌").performClick();
        Intent pick = nextScreen(SelectMusicAct.class);
        SelectMusicAct music = Robolectric.buildActivity(SelectMusicAct.class, pick).setup().get();
        RecyclerView rows = VideoMusicTest.firstTabRows(music);
        waitFor(() -> rows.getChildCount() > 0);
        text(rows.getChildAt(0), "下载").performClick();
        waitFor(music::isFinishing);
        shadowOf(room).receiveResult(pick, Activity.RESULT_OK, shadowOf(music).getResultIntent());
    }
}
