package com.telteria.live;

import static com.telteria.live.AppStartTest.apart;
import static com.telteria.live.AppStartTest.reachable;
import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.VideoTest.mainAs;
import static com.telteria.live.VideoTest.nextForResult;
import static com.telteria.live.VideoTest.shown;
import static com.telteria.live.VideoTest.startFromPlus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.BeautyParameterModel;
import com.telteria.live.dialog.VolumeDialog;
import com.telteria.live.server.VideoRows;
import com.telteria.live.ui.FUBaseAct;
import com.telteria.live.ui.LiveAct;
import com.telteria.live.ui.MvRecordingAct;
import com.telteria.live.ui.SelectMusicAct;
import com.telteria.live.ui.VideoEditAct;
import com.telteria.live.view.StrokedTextView;
import com.telteria.live.widget.CustomTabView;
import unnamed.MusicAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class VideoMakeTest {

    @Test
    public void theLiveEntryOpensTheLiveScreenAsItsAnchor() throws Exception {
        Intent live = startFromPlus(mainAs("13800000001"), R.id.live_broadcast);
        assertEquals(LiveAct.class.getName(), live.getComponent().getClassName());
        assertEquals(1, live.getIntExtra("C_Role", 0));
    }

    @Test
    public void aUserWithAFineOnTheirVideosIsRefusedTheRecorder() throws Exception {
        MainActivity main = mainAs("13800000002");
        String fine = VideoRows.punish(SpUtils.getInstance().getString("userId"), 50);
        try {
            VideoTest.drainStarted();
            CustomTabView tabs = main.findViewById(R.id.home_rg_tab_bottom);
            tabs.getChildAt(tabs.getChildCount() - 1).performClick();
            shown(ShadowDialog.getLatestDialog(), R.id.short_video).performClick();
            waitFor(() -> ShadowToast.showedToast("视频上传涉嫌违规，无法录制！"));
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                assertNotEquals(new ComponentName(main, FUBaseAct.class), started.getComponent());
            }
        } finally {
            VideoRows.lift(fine);
        }
    }

    @Test
    public void aLyricLinesTimeCountsItsHundredthsOfASecond() {
        assertEquals(62_500, unnamed.LrcRowFactory.createRows("[01:02.50]歌词").get(0).time);
    }

    @Test
    public void theMvEntryRecordsOverAChosenSongAndOpensTheEditor() throws Exception {
        Intent open = startFromPlus(mainAs("13800000004"), R.id.mv);
        assertEquals(MvRecordingAct.class.getName(), open.getComponent().getClassName());
        MvRecordingAct mv = Robolectric.buildActivity(MvRecordingAct.class, open).setup().get();
        mv.findViewById(R.id.record).performClick();
        assertEquals("请选择音乐", ShadowToast.getTextOfLatestToast());

        // The song is picked in 纯音频录制, whose own 原唱/伴奏 switch then shows.
        TextView mode = LoginTest.find(mv.getWindow().getDecorView(), TextView.class, t -> "纯音频录制".contentEquals(t.getText()));
        mode.performClick();
        mv.findViewById(R.id.selmusic).performClick();
        ShadowActivity.IntentForResult pick = nextForResult(mv);
        assertEquals("1", pick.intent.getStringExtra("useType"));
        SelectMusicAct music = Robolectric.buildActivity(SelectMusicAct.class, pick.intent).setup().get();
        // A search shows its results in place of the tabs, and the search cleared, the tabs come
        // back, a result's preview stopped; a search with no match shows none of the results.
        music.binding.searchEdit.setText("试音");
        waitFor(() -> music.binding.musicScrollView.getVisibility() == View.VISIBLE);
        MusicAdapter found = (MusicAdapter) music.binding.musicList.getAdapter();
        VideoMusicTest.playable(found.getMlist().get(0).getTuneAddress(), 60000);
        shadowOf(Looper.getMainLooper()).idle();
        music.binding.musicList.getChildAt(0).findViewById(R.id.music_isstart).performClick();
        MediaPlayer preview = ReflectionHelpers.getField(found, "player");
        assertTrue(preview.isPlaying());
        music.binding.searchEdit.setText("");
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(preview).getState());
        music.binding.searchEdit.setText("试音x");
        waitFor(() -> music.binding.musicList.getAdapter().getItemCount() == 0);
        music.binding.searchEdit.setText("");
        assertEquals(View.VISIBLE, music.binding.tagsLay.getVisibility());
        assertEquals(View.VISIBLE, music.binding.musicPager.getVisibility());
        assertEquals(View.GONE, music.binding.musicScrollView.getVisibility());
        RecyclerView rows = VideoMusicTest.firstTabRows(music);
        waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.music_used).performClick();
        waitFor(music::isFinishing);
        Intent chosen = shadowOf(music).getResultIntent();
        shadowOf(mv).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        assertEquals(View.VISIBLE, mv.findViewById(R.id.mkf_linear).getVisibility());
        mode.performClick();
        assertEquals(View.GONE, mv.findViewById(R.id.mkf_linear).getVisibility());
        assertEquals(View.VISIBLE, mv.findViewById(R.id.mkf_ll).getVisibility());

        waitFor(() -> mv.findViewById(R.id.record).isEnabled());
        mv.findViewById(R.id.record).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // A tap on the lyrics, no drag, leaves the section recording.
        View lyrics = mv.findViewById(R.id.lrc);
        assertNotNull(ReflectionHelpers.getField(lyrics, "rows"));
        ProfileTest.touch(lyrics);
        assertTrue(mv.findViewById(R.id.record).isSelected());
        mv.findViewById(R.id.record).performClick();
        mv.findViewById(R.id.mv_complite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent edit = nextForResult(mv).intent;
        assertEquals(VideoEditAct.class.getName(), edit.getComponent().getClassName());
        assertNotNull(mv.getPackageManager().resolveActivity(edit, 0));
        assertEquals("1", edit.getStringExtra("type"));
        assertEquals(chosen.getStringExtra("musicId"), edit.getStringExtra("MUSIC_ID"));

        // The editor's music volume sheet: its bar sets the song's volume in the mix.
        VideoEditAct editor = Robolectric.buildActivity(VideoEditAct.class, edit).setup().get();
        // The side column stands clear of the description line below it.
        assertTrue(reachable(editor.findViewById(R.id.edit_special_effects)));
        assertTrue(apart(editor.findViewById(R.id.edit_special_effects), editor.findViewById(R.id.edit_edt)));
        editor.binding.jianMusic.performClick();
        VolumeDialog volume = (VolumeDialog) ShadowDialog.getLatestDialog();
        SeekBar bar = VideoTest.find(volume.getWindow().getDecorView(), SeekBar.class);
        assertEquals(100, bar.getProgress());
        bar.setProgress(40);
        java.lang.reflect.Field editorField = VideoEditAct.class.getDeclaredField("mShortVideoEditor");
        editorField.setAccessible(true);
        Object mixer = editorField.get(editor);
        java.lang.reflect.Field mix = mixer.getClass().getDeclaredField("audioMixVolume");
        mix.setAccessible(true);
        assertEquals(0.4f, mix.getFloat(mixer), 0.001f);
    }

    @Test
    public void theRecordersBeautyPanelOpensAndItsHeavyBlurBoxSwitchesTheSkinSetting() throws Exception {
        FUBaseAct recorder = Robolectric.buildActivity(FUBaseAct.class, startFromPlus(mainAs("13800000003"), R.id.short_video))
                .setup().get();
        recorder.findViewById(R.id.brightness_panel).performClick();
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.fu_beauty_control).getVisibility());
        assertEquals(View.GONE, recorder.findViewById(R.id.cl_operation_view).getVisibility());

        View heavyBlur = recorder.findViewById(R.id.beauty_box_heavy_blur);
        float before = BeautyParameterModel.sHeavyBlur;
        heavyBlur.performClick();
        heavyBlur.performClick();
        assertEquals(before == 0f ? 1f : 0f, BeautyParameterModel.sHeavyBlur, 0f);

        // A tap on the preview closes the panel and brings the recording controls back.
        recorder.findViewById(R.id.fu_base_gl_surface).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.GONE, recorder.findViewById(R.id.fu_beauty_control).getVisibility());
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.cl_operation_view).getVisibility());
    }

    /**
     * 小艾 records from "+" 短视频 and goes on to the editor. The hold lasts the full minute: the
     * touch listener times a section by the wall clock, which idling does not move, so here only
     * the minute's end shows the next button (from 3000 ms on, on a device).
     */
    private static VideoEditAct editorOfARecording() throws Exception {
        Intent record = startFromPlus(mainAs("13800000001"), R.id.short_video);
        assertEquals(FUBaseAct.class.getName(), record.getComponent().getClassName());
        FUBaseAct recorder = Robolectric.buildActivity(FUBaseAct.class, record).setup().get();
        View button = recorder.findViewById(R.id.record);
        waitFor(button::isEnabled);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60_000));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(recorder.findViewById(R.id.concat).isShown());
        recorder.findViewById(R.id.concat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent edit = nextForResult(recorder).intent;
        assertEquals(VideoEditAct.class.getName(), edit.getComponent().getClassName());
        return Robolectric.buildActivity(VideoEditAct.class, edit).setup().get();
    }

    @Test
    public void aTextOverlayIsAddedToTheRecordingAndItsWordsEditedWithATap() throws Exception {
        VideoEditAct editor = editorOfARecording();
        // Recorded with no music: the music part has nothing to set.
        editor.binding.jianMusic.performClick();
        assertEquals("请选择音乐", ShadowToast.getTextOfLatestToast());

        editor.binding.addLayout.performClick();
        assertEquals(View.VISIBLE, editor.binding.textSelectorPanel.getVisibility());
        RecyclerView samples = VideoTest.find(editor.binding.textSelectorPanel, RecyclerView.class);
        waitFor(() -> samples.getChildCount() > 0);
        VideoTest.find(samples.getChildAt(0), StrokedTextView.class).performClick();
        TextView overlay = VideoTest.findText(editor.getWindow().getDecorView(), "点击输入文字");
        assertNotNull(overlay);

        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog words = ShadowDialog.getLatestDialog();
        ((EditText) shown(words, R.id.dialog_content)).setText("生日快乐");
        shown(words, R.id.dialog_btn2).performClick();
        assertEquals("生日快乐", overlay.getText().toString());
    }

    @Test
    public void aDoubleTapDeletesAnEarlierTextOverlayAndTheOneBeingPlacedKeepsItsTime() throws Exception {
        VideoEditAct editor = editorOfARecording();
        editor.binding.addLayout.performClick();
        RecyclerView samples = VideoTest.find(editor.binding.textSelectorPanel, RecyclerView.class);
        waitFor(() -> samples.getChildCount() > 0);
        View sample = VideoTest.find(samples.getChildAt(0), StrokedTextView.class);
        sample.performClick();
        TextView first = VideoTest.findText(editor.getWindow().getDecorView(), "点击输入文字");
        editor.binding.addLayout.performClick();
        sample.performClick();
        ViewGroup overlays = (ViewGroup) first.getParent();
        View second = overlays.getChildAt(overlays.indexOfChild(first) + 1);

        // The first, its time fixed when the second came, is tapped twice and goes.
        for (int down = 0; down <= 150; down += 150) {
            first.dispatchTouchEvent(MotionEvent.obtain(0, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
            first.dispatchTouchEvent(MotionEvent.obtain(0, down + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, overlays.indexOfChild(first));
        // The second is still the one being placed: a third text fixes its time.
        editor.binding.addLayout.performClick();
        sample.performClick();
        assertNotNull(second.getTag(R.id.rect_view));
    }

    @Test
    public void aVideoThatEndsUnderTheEffectsPanelShowsThePlayMarkAndOneTapPlaysItAgain() throws Exception {
        VideoEditAct editor = editorOfARecording();
        editor.binding.specialEffectsLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        editor.binding.glSurfaceView.performClick();
        assertEquals(View.GONE, editor.binding.stop.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, editor.binding.stop.getVisibility());
        editor.binding.glSurfaceView.performClick();
        assertEquals(View.GONE, editor.binding.stop.getVisibility());
    }
}
