package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.VideoTest.api;
import static com.telteria.live.VideoTest.feed;
import static com.telteria.live.VideoTest.firstItem;
import static com.telteria.live.VideoTest.mainAs;
import static com.telteria.live.VideoTest.next;
import static com.telteria.live.VideoTest.nextForResult;
import static com.telteria.live.VideoTest.startFromPlus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.telteria.live.bean.entity.RecommendMusicListBean;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.FUBaseAct;
import com.telteria.live.ui.MusicAct;
import com.telteria.live.ui.MusicSortAct;
import com.telteria.live.ui.PlayVideoAct;
import com.telteria.live.ui.SelectMusicAct;
import com.telteria.live.ui.fragment.HomeVideoFrag;
import com.telteria.live.ui.fragment.SelectMusicFrag;
import com.telteria.live.utils.PathConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

@RunWith(AppTestRunner.class)
public class VideoMusicTest {

    @Test
    public void aRecommendedTrackIsDownloadedAndBecomesTheRecordingsMusic() throws Exception {
        MainActivity main = mainAs("13800000003");
        FUBaseAct recorder = Robolectric.buildActivity(FUBaseAct.class, startFromPlus(main, R.id.short_video)).setup().get();
        recorder.findViewById(R.id.audio_mix_button).performClick();
        ShadowActivity.IntentForResult pick = nextForResult(recorder);
        assertEquals(SelectMusicAct.class.getName(), pick.intent.getComponent().getClassName());

        SelectMusicAct music = Robolectric.buildActivity(SelectMusicAct.class, pick.intent).setup().get();
        RecyclerView rows = firstTabRows(music);
        waitFor(() -> rows.getChildCount() > 0);
        TextView name = rows.getChildAt(0).findViewById(R.id.music_name);
        String track = name.getText().toString();
        rows.getChildAt(0).findViewById(R.id.music_used).performClick();
        waitFor(music::isFinishing);

        Intent chosen = shadowOf(music).getResultIntent();
        assertTrue(new File(PathConfig.MUSIC_DIR + chosen.getStringExtra("musicId") + "_tune.mp3").length() > 0);
        shadowOf(recorder).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        assertEquals(track, ((TextView) recorder.findViewById(R.id.audio_mix_button)).getText().toString());
    }

    @Test
    public void aTrackSavedToShootTheSameStyleIsStillDownloadedWithItsLyricsWhenPickedToSing() throws Exception {
        MainActivity main = mainAs("13800000002");
        Intent open = musicPageOfTheFirstFeedVideo(main);
        String musicId = open.getStringExtra("musicId");
        File tune = new File(PathConfig.MUSIC_DIR + musicId + "_tune.mp3");
        File lyrics = new File(PathConfig.MUSIC_DIR + musicId + ".lrc");
        tune.delete();
        lyrics.delete();
        MusicAct page = Robolectric.buildActivity(MusicAct.class, open).setup().get();
        TextView musicName = page.findViewById(R.id.music_name);
        waitFor(() -> musicName.length() > 0);
        // 拍同款 saves the tune alone and opens the recorder.
        page.binding.psImage.performClick();
        waitFor(() -> tune.length() > 0);
        assertEquals(FUBaseAct.class.getName(), next().getComponent().getClassName());

        // The picker (the KTV rooms' and the MV recorder's too) offers the track as not downloaded
        // until its lyrics are saved, and its tap saves them.
        FUBaseAct recorder = Robolectric.buildActivity(FUBaseAct.class, startFromPlus(main, R.id.short_video)).setup().get();
        recorder.findViewById(R.id.audio_mix_button).performClick();
        SelectMusicAct music = Robolectric.buildActivity(SelectMusicAct.class, nextForResult(recorder).intent).setup().get();
        RecyclerView rows = firstTabRows(music);
        waitFor(() -> rows.getChildCount() > 0);
        java.util.List<RecommendMusicListBean> tracks = ((unnamed.MusicAdapter) rows.getAdapter()).getMlist();
        int row = 0;
        while (!musicId.equals(tracks.get(row).getMusicId())) {
            row++;
        }
        TextView button = rows.getChildAt(row).findViewById(R.id.music_used);
        assertEquals("下载", button.getText().toString());
        button.performClick();
        waitFor(music::isFinishing);
        assertTrue(lyrics.length() > 0);
    }

    @Test
    public void aFeedVideosMusicPageCollectsTheMusicAndTakesItBack() throws Exception {
        Intent open = musicPageOfTheFirstFeedVideo(mainAs("13800000002"));
        String musicId = open.getStringExtra("musicId");

        MusicAct page = Robolectric.buildActivity(MusicAct.class, open).setup().get();
        TextView label = page.findViewById(R.id.collection_tv);
        TextView musicName = page.findViewById(R.id.music_name);
        // The label shows 收藏 from the start; the music's info, name and collect state come together.
        waitFor(() -> musicName.length() > 0);
        // The preview plays to its end, and a tap plays it again (the player held to a device's
        // rules on the order of its calls).
        shadowOf(page.mMediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        page.binding.musicIsStart.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        assertFalse(page.binding.musicIsStart.isSelected());
        page.binding.musicIsStart.performClick();
        assertTrue(page.mMediaPlayer.isPlaying());
        // Collected and taken back (or the other way round), the server keeps each.
        for (int tap = 0; tap < 2; tap++) {
            String before = label.getText().toString();
            page.findViewById(R.id.music_collection).performClick();
            waitFor(() -> !before.contentEquals(label.getText()));
            assertEquals("已收藏".equals(label.getText().toString()) ? 1 : 0, api("video/v1.0/video-music-info/musicQuery",
                    "{\"musicId\":\"" + musicId + "\"}").getAsJsonObject("data").getAsJsonObject("videoMusicInfoVO")
                    .get("isCollection").getAsInt());
        }

        // A video of the music's grid opens on its own page, which back closes.
        RecyclerView[] videos = new RecyclerView[1];
        waitFor(() -> (videos[0] = VideoTest.find(page.getWindow().getDecorView(), RecyclerView.class, r -> r.getChildCount() > 0)) != null);
        videos[0].getChildAt(0).performClick();
        PlayVideoAct video = Robolectric.buildActivity(PlayVideoAct.class, next()).setup().get();
        video.onBackPressed();
        waitFor(video::isFinishing);
    }

    @Test
    public void aCategorysTrackIsHandedBackThroughTheMusicPickerToTheRecorder() throws Exception {
        FUBaseAct recorder = Robolectric.buildActivity(FUBaseAct.class, startFromPlus(mainAs("13800000002"), R.id.short_video))
                .setup().get();
        recorder.findViewById(R.id.audio_mix_button).performClick();
        ShadowActivity.IntentForResult pick = nextForResult(recorder);
        SelectMusicAct music = Robolectric.buildActivity(SelectMusicAct.class, pick.intent).setup().get();
        // Each control is where a finger finds it: the second tab, then the first and its first category.
        ViewGroup tabs = music.findViewById(R.id.sel_music_tabs);
        fingerTap(music, tabs.getChildAt(1));
        assertEquals(1, ((ViewPager) music.findViewById(R.id.sel_music_vp)).getCurrentItem());
        fingerTap(music, tabs.getChildAt(0));
        // A category of the music's own kind lists its tracks too.
        fingerTap(music, music.findViewById(R.id.tag2_text));
        MusicSortAct fresh = Robolectric.buildActivity(MusicSortAct.class, nextForResult(music).intent).setup().get();
        waitFor(() -> fresh.binding.recyclerView.getChildCount() > 0);
        fingerTap(music, music.findViewById(R.id.tag1_text));
        ShadowActivity.IntentForResult category = nextForResult(music);
        assertEquals(MusicSortAct.class.getName(), category.intent.getComponent().getClassName());

        MusicSortAct sort = Robolectric.buildActivity(MusicSortAct.class, category.intent).setup().get();
        RecyclerView rows = sort.binding.recyclerView;
        waitFor(() -> rows.getChildCount() > 0);
        String track = ((TextView) rows.getChildAt(0).findViewById(R.id.music_name)).getText().toString();
        rows.getChildAt(0).findViewById(R.id.music_used).performClick();
        waitFor(sort::isFinishing);
        shadowOf(music).receiveResult(category.intent, Activity.RESULT_OK, shadowOf(sort).getResultIntent());
        assertTrue(music.isFinishing());
        assertEquals(track, shadowOf(music).getResultIntent().getStringExtra("musicName"));
    }

    @Test
    public void aTracksPlayingAndCollectedMarksStayWithItWhenThePickersListScrolls() throws Exception {
        TestServer.extraMusic(14);
        try {
            FUBaseAct recorder = Robolectric.buildActivity(FUBaseAct.class, startFromPlus(mainAs("13800000002"), R.id.short_video))
                    .setup().get();
            recorder.findViewById(R.id.audio_mix_button).performClick();
            SelectMusicAct music = Robolectric.buildActivity(SelectMusicAct.class, nextForResult(recorder).intent).setup().get();
            RecyclerView list = firstTabRows(music);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 15);
            playable(((unnamed.MusicAdapter) list.getAdapter()).getMlist().get(0).getTuneAddress(), 60000);
            list.getChildAt(0).findViewById(R.id.music_isstart).performClick();
            View collect = list.getChildAt(0).findViewById(R.id.music_collection);
            boolean collected = !collect.isSelected();
            collect.performClick();
            waitFor(() -> collect.isSelected() == collected);
            // Down the list and back, only the first track's row shows it playing, and it keeps
            // the ♡ that the tap gave it.
            AppStartTest.scrollDownAndBack(list, 150, () -> true, (row, position) -> {
                assertEquals(position == 0, row.findViewById(R.id.music_isstart).isSelected());
                if (position == 0) {
                    assertEquals(collected, row.findViewById(R.id.music_collection).isSelected());
                }
            });
        } finally {
            TestServer.extraMusic(0);
        }
    }

    /** Taps the first feed video's music line: the music page it opens, whose tune the test's players can play. */
    static Intent musicPageOfTheFirstFeedVideo(MainActivity main) throws Exception {
        HomeVideoFrag feed = feed(main);
        VideoTest.drainStarted();
        firstItem(feed).findViewById(R.id.video_introduction).performClick();
        Intent open = next();
        assertEquals(MusicAct.class.getName(), open.getComponent().getClassName());
        JsonObject info = api("video/v1.0/video-music-info/musicQuery", "{\"musicId\":\"" + open.getStringExtra("musicId") + "\"}");
        playable(info.getAsJsonObject("data").getAsJsonObject("videoMusicInfoVO").get("tuneAaddress").getAsString(), 2000);
        return open;
    }

    /** The rows of the music picker's first tab (the recommended music). */
    @Test
    public void aTrackDownloadedFromMyCollectionsIsHandedBackAfterAnotherIsTakenOutDuringTheDownload() throws Exception {
        // Track 3's accompaniment comes slowly: the answer waits until the test lets it go.
        CountDownLatch release = new CountDownLatch(1);
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", exchange -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("tune".getBytes());
            exchange.close();
        });
        slow.start();
        try {
            MainActivity main = mainAs("13800000004");
            TestServer.setMusicTune("3", "http://127.0.0.1:" + slow.getAddress().getPort() + "/3_tune.mp3");
            new File(PathConfig.MUSIC_DIR + "3.lrc").delete();
            for (String id : new String[]{"2", "3", "4"}) {
                api("video/v1.0/video-collection-info/collectionMusicOptById", "{\"musicId\":\"" + id + "\"}");
            }
            FUBaseAct recorder = Robolectric.buildActivity(FUBaseAct.class, startFromPlus(main, R.id.short_video)).setup().get();
            recorder.findViewById(R.id.audio_mix_button).performClick();
            SelectMusicAct music = Robolectric.buildActivity(SelectMusicAct.class, nextForResult(recorder).intent).setup().get();
            ((ViewGroup) music.findViewById(R.id.sel_music_tabs)).getChildAt(2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView collected = tabRows(music, "2");
            waitFor(() -> collected.getAdapter() != null && collected.getAdapter().getItemCount() == 3);
            collected.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            collected.layout(0, 0, 1080, 1600);
            // 下载 on the second track; while it comes, the first is taken out of the collection.
            String tapped = ((TextView) collected.getChildAt(1).findViewById(R.id.music_name)).getText().toString();
            collected.getChildAt(1).findViewById(R.id.music_used).performClick();
            collected.getChildAt(0).findViewById(R.id.music_collection).performClick();
            waitFor(() -> collected.getAdapter().getItemCount() == 2);
            release.countDown();
            waitFor(music::isFinishing);
            assertEquals(tapped, shadowOf(music).getResultIntent().getStringExtra("musicName"));
        } finally {
            release.countDown();
            slow.stop(0);
        }
    }

    static RecyclerView firstTabRows(SelectMusicAct music) {
        return tabRows(music, "0");
    }

    /** The list of the picker's tab of that type ("0" 推荐音乐, "2" 我的收藏). */
    static RecyclerView tabRows(SelectMusicAct music, String type) {
        for (Fragment f : music.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectMusicFrag && type.equals(f.getArguments().getString("type"))) {
                return ((SelectMusicFrag) f).binding.recyclerView;
            }
        }
        return null;
    }

    /** Lets the test's media players play the file at that address, millis long. */
    static void playable(String address, int millis) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(address)),
                new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /** A finger's tap at the middle of the view, given to the whole screen: a view on top of it would take it. */
    private static void fingerTap(Activity screen, View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        View decor = screen.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
