package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.ChatRoomTest.chatTab;
import static com.telteria.live.ChatRoomTest.enterFromList;
import static com.telteria.live.KtvTest.nextScreen;
import static com.telteria.live.KtvTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telteria.live.dialog.KtvSoundDialog;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.MakSequence;
import com.telteria.live.dialog.OnlineUserDialog;
import com.telteria.live.model.ChactModel;
import com.telteria.live.server.OtherUser;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.ChactAct;
import com.telteria.live.ui.SelectMusicAct;
import com.telteria.live.utils.PathConfig;
import com.telteria.live.ui.fragment.HomeChitchatFrag;
import com.telteria.live.view.lrc.impl.LrcRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.agora.rtc.RtcEngine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


@RunWith(AppTestRunner.class)
public class ChatRoom2Test {

    @Test
    public void theOwnerOnTheFirstSeatOrdersASongAndSingsItWithItsLyrics() throws Exception {
        HomeChitchatFrag tab = chatTab("13800000001");
        text(tab.binding.getRoot(), "创建房间").performClick();
        ChactAct room = Robolectric.buildActivity(ChactAct.class, nextScreen(ChactAct.class)).setup().get();
        ChactModel model = (ChactModel) room.viewModel;
        room.binding.messageInput.setText("唱歌的房间");
        // a cover uploaded before (the create path takes an address as it is)
        model.coverUrl = TestServer.get().baseUrl() + "files/seed/cover-1.png";
        LiveRoomTest.tap(room.binding, "volumeText");
        waitFor(() -> model.selectedRoom.get() != null);

        Ktv2Test.pickFirstSong(room, room.binding.getRoot());
        waitFor(() -> ShadowToast.showedToast("歌曲已加入列表"));

        waitFor(() -> ReflectionHelpers.getField(room.binding.chactLrcView, "rows") != null);
        List<LrcRow> shown = ReflectionHelpers.getField(room.binding.chactLrcView, "rows");
        assertEquals("试音 A4 440Hz", shown.get(0).content);
        // shown by the binding's next frame
        waitFor(() -> AppStartTest.reachable(room.binding.chactLrcView));
    }

    @Test
    public void aSongIsOrderedOnlyFromASeat() throws Exception {
        // 点歌 shows to a member on a seat; the owner (on another phone) seats them, then takes the
        // seat from them while they pick a song.
        ChactAct room = enterFromList(chatTab("13800000002"), "深夜树洞");
        List<Message> ownerHeard = new ArrayList<>();
        RongIMClient owner = LiveRoomTest.imUser("10004", ownerHeard);
        LiveRoomTest.join(owner, "800001");
        text(room.binding.getRoot(), "上麦申请").performClick();
        waitFor(() -> ownerHeard.stream().anyMatch(m -> m.getContent() instanceof MakSequence));
        MakSequence agree = new MakSequence();
        agree.setId("10002");
        agree.setType(2);
        owner.sendMessage(Message.obtain("800001", Conversation.ConversationType.CHATROOM, agree), null, null, null);
        TextView order = text(room.binding.getRoot(), "点歌");
        waitFor(order::isShown);
        order.performClick();
        OtherUser.post("10004", "chatroom/v1.0/chatroomMembers/cancelOnlineMember", "{\"roomId\":\"1\",\"userId\":\"10002\"}");
        shadowOf(room).receiveResult(nextScreen(SelectMusicAct.class), Activity.RESULT_OK,
                new Intent().putExtra("musicId", "1").putExtra("musicName", "试音 A4"));
        waitFor(() -> ShadowToast.showedToast("请先上麦再点歌"));
        owner.quitChatRoom("800001", null);
    }

    @Test
    public void aCreateFormLeftUnusedHearsTheImNoMore() throws Exception {
        // Every screen that hears the IM counts each arrival in the room entered next: a form left
        // behind would count them twice.
        List<?> hearing = ReflectionHelpers.getStaticField(ImManager.class, "eventHandlers");
        int before = hearing.size();
        text(chatTab("13800000002").binding.getRoot(), "创建房间").performClick();
        ActivityController<ChactAct> form = Robolectric.buildActivity(ChactAct.class, nextScreen(ChactAct.class)).setup();
        assertEquals(before + 1, hearing.size());
        form.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(form.get().isFinishing());
        form.pause().stop().destroy();
        assertEquals(before, hearing.size());
    }

    @Test
    public void theMembersListShowsWhoIsInTheRoom() throws Exception {
        enterFromList(chatTab("13800000002"), "深夜树洞");
        ChactAct room = enterFromList(chatTab("13800000003"), "深夜树洞");
        TextView count = ReflectionHelpers.getField(room.binding, "roomMemberCountText");
        count.performClick();
        Dialog members = ShadowDialog.getLatestDialog();
        assertTrue(members instanceof OnlineUserDialog);
        RecyclerView rows = members.findViewById(R.id.lv_online_user);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        assertTrue(text(rows, "阿杰") != null);
    }

    /** Where the chat line with this text is in the list, or -1. */
    private static int lineOf(ListView lines, String text) {
        for (int i = 0; lines.getAdapter() != null && i < lines.getAdapter().getCount(); i++) {
            Message m = (Message) lines.getAdapter().getItem(i);
            if (m.getContent() instanceof TextMessage && text.equals(((TextMessage) m.getContent()).getContent())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void earlierLinesOfTheRoomsChatAreReadByDraggingTheList() throws Exception {
        ChactAct room = enterFromList(chatTab("13800000002"), "深夜树洞");
        RongIMClient linlin = LiveRoomTest.imUser("10003", new ArrayList<>());
        try {
            LiveRoomTest.join(linlin, "800001");
            for (int i = 1; i <= 20; i++) {
                linlin.sendMessage(Conversation.ConversationType.CHATROOM, "800001", TextMessage.obtain("第" + i + "句"), null, null, null);
            }
            ListView lines = room.binding.messageList;
            waitFor(() -> lineOf(lines, "第20句") >= 0 && AppStartTest.reachable(lines) && lines.getFirstVisiblePosition() > 0);
            int first = lines.getFirstVisiblePosition();
            // A finger drags down on the list, which lies in the room's scrolling column.
            int[] at = new int[2];
            lines.getLocationInWindow(at);
            float x = at[0] + lines.getWidth() / 2f;
            float y = at[1] + 10;
            android.view.View window = room.getWindow().getDecorView();
            long t = android.os.SystemClock.uptimeMillis();
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 10; step++) {
                window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + step * 10, android.view.MotionEvent.ACTION_MOVE, x, y + step * 15, 0));
            }
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, x, y + 150, 0));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(lines.getFirstVisiblePosition() < first);
        } finally {
            linlin.disconnect();
        }
    }

    @Test
    public void theSoundPanelOfTheRoomMarksTheChosenEffect() throws Exception {
        ChactAct room = enterFromList(chatTab("13800000002"), "深夜树洞");
        waitFor(() -> ReflectionHelpers.getField(room, "mMKtvSoundSettingDialog") != null);
        ReflectionHelpers.<View>getField(room.binding, "realTimeSongText").performClick();
        KtvSoundDialog sound = (KtvSoundDialog) ShadowDialog.getLatestDialog();
        assertTrue(sound.isShowing());
        RecyclerView effects = sound.findViewById(R.id.lv_online_user);
        effects.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        effects.layout(0, 0, 4000, 400);
        KtvTest.tapRow(text(effects, "KTV"));
        assertEquals(12, sound.selectedIndex);
        // The room's voice engine takes the effect's reverb preset (12 - 6).
        assertEquals(6, (int) ReflectionHelpers.<Integer>getField(ReflectionHelpers.getField(room, "mRtcEngine"), "reverbPreset"));
    }

    /** The owner's new chat room, where song 1 (试音 A4) plays for a minute. */
    private static ChactAct roomWithAMinuteLongSong(String phone, String title) throws Exception {
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(PathConfig.MUSIC_PATH + "1_tune.mp3"),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        return Ktv3Test.createChatRoom(phone, title);
    }

    /** The owner on the first seat orders song 1 through the song picker. */
    private static void orderTheSongOfAMinute(ChactAct room) throws Exception {
        ReflectionHelpers.<View>getField(room.binding, "seatStatusText").performClick();
        shadowOf(room).receiveResult(nextScreen(SelectMusicAct.class), Activity.RESULT_OK,
                new Intent().putExtra("musicId", "1").putExtra("musicName", "试音 A4"));
    }

    @Test
    public void aPausedSongStaysPausedWhenAnotherSongIsOrdered() throws Exception {
        ChactAct room = roomWithAMinuteLongSong("13700000074", "暂停的房间");
        ChactModel model = (ChactModel) room.viewModel;
        orderTheSongOfAMinute(room);
        waitFor(() -> model.songList.size() == 1 && ReflectionHelpers.getField(room.binding.chactLrcView, "rows") != null);
        ReflectionHelpers.<View>getField(room.binding, "ownerNameText").performClick();
        orderTheSongOfAMinute(room);
        waitFor(() -> model.songList.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        RtcEngine engine = ReflectionHelpers.getField(room, "mRtcEngine");
        int at = engine.getAudioMixingCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(at, engine.getAudioMixingCurrentPosition());
    }

    @Test
    public void aSongCutToAnEmptyListLeavesTheSongClockAtNought() throws Exception {
        ChactAct room = roomWithAMinuteLongSong("13800000003", "切歌的房间");
        ChactModel model = (ChactModel) room.viewModel;
        // The owner orders the same song twice; the first starts at once.
        for (int ordered = 1; ordered <= 2; ordered++) {
            orderTheSongOfAMinute(room);
            int count = ordered;
            waitFor(() -> model.songList.size() == count);
        }
        // 切歌 starts the second song; a few seconds on, 切歌 again leaves no song.
        text(room.binding.getRoot(), "切歌").performClick();
        waitFor(() -> model.songList.size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        text(room.binding.getRoot(), "切歌").performClick();
        waitFor(() -> model.songList.isEmpty());
        Thread.sleep(300);
        assertEquals("00:00", model.totalDurationText.get());
    }
}
