package com.telteria.live;

import static com.telteria.live.AppStartTest.apart;
import static com.telteria.live.AppStartTest.reachable;
import static com.telteria.live.AppStartTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ListView;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.server.OtherUser;
import com.telteria.live.server.TestServer;
import com.luck.picture.lib.PictureSelectorActivity;
import com.telteria.live.bean.entity.RecommendVideoListBean;
import com.telteria.live.dialog.LiveTypeDialog;
import com.telteria.live.ui.MyCollectionAct;
import com.telteria.live.ui.PlayVideoAct;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.ui.fragment.AuthorWorksFrag;
import com.telteria.live.ui.VideoTrimAct;
import com.telteria.live.ui.fragment.MyFrag;
import com.telteria.live.ui.fragment.MyWorkFrag;
import com.telteria.live.utils.PathConfig;
import com.telteria.live.ui.FUBaseAct;
import com.telteria.live.ui.VideoEditAct;
import com.telteria.live.ui.fragment.HomeVideoFrag;
import com.telteria.live.widget.CustomTabView;
import com.telteria.live.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class VideoTest {

    /** Calls the backend stand-in as the logged-in user (a test's own look at what it keeps). */
    static JsonObject api(String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("token", SpUtils.getInstance().getString("token"));
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Logs in through AccountTest.loggedIn and takes the main screen the login opens. */
    static MainActivity mainAs(String phone) throws Exception {
        SpUtils.getInstance().put(AppConstants.GUIDE_SHOWN, true);
        AccountTest.loggedIn(phone);
        TestServer.forgetSentCodes(phone);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The home tab's video feed, once its first page is shown. */
    static HomeVideoFrag feed(MainActivity main) throws Exception {
        HomeVideoFrag[] feed = new HomeVideoFrag[1];
        waitFor(() -> {
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (page instanceof HomeVideoFrag && ((HomeVideoFrag) page).binding.homeVideoRl.getAdapter() != null
                        && ((HomeVideoFrag) page).binding.homeVideoRl.findViewHolderForAdapterPosition(0) != null) {
                    feed[0] = (HomeVideoFrag) page;
                }
            }
            return feed[0] != null;
        });
        return feed[0];
    }

    static View firstItem(HomeVideoFrag feed) {
        RecyclerView list = feed.binding.homeVideoRl;
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    static <T extends View> T shown(Dialog dialog, int id) {
        T view = dialog.findViewById(id);
        assertNotNull(view);
        return view;
    }

    @Test
    public void aTapOnAFeedVideoReachesThePlayersStartButtonUnderTheLikeLayer() throws Exception {
        View item = firstItem(feed(mainAs("13800000002")));
        View like = item.findViewById(R.id.like);
        com.telteria.live.view.MyVideoPlayer player = item.findViewById(R.id.mp_video);
        int[] start = new int[2];
        int[] layer = new int[2];
        player.startButton.getLocationInWindow(start);
        like.getLocationInWindow(layer);
        float x = start[0] - layer[0] + player.startButton.getWidth() / 2f;
        float y = start[1] - layer[1] + player.startButton.getHeight() / 2f;
        Dialog before = ShadowDialog.getLatestDialog();
        like.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        like.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The start button of a video not yet played asks first about the mobile network.
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
    }

    @Test
    public void aFeedVideoIsSavedFromItsShareSheet() throws Exception {
        TestServer.setVideoAddresses(TestServer.get().baseUrl() + "files/seed/cover-1.png");
        try {
            firstItem(feed(mainAs("13800000002"))).findViewById(R.id.video_share).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
            waitFor(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
            // The video is in the folder of saved videos.
            File[] saved = new File(PathConfig.SAVE_DIR).listFiles(f -> f.length() > 0);
            assertTrue(saved != null && saved.length > 0);
        } finally {
            TestServer.setVideoAddresses("");
        }
    }

    @Test
    public void aStarGiftSentFromTheFeedRaisesTheVideosGiftTotal() throws Exception {
        TestServer.setStars("10002", 100);
        View item = firstItem(feed(mainAs("13800000002")));
        TextView total = item.findViewById(R.id.gift_video_num);
        String before = total.getText().toString();
        item.findViewById(R.id.video_gift).performClick();
        RecyclerView gifts = shown(ShadowDialog.getLatestDialog(), R.id.gv_gift);
        TextView balance = shown(ShadowDialog.getLatestDialog(), R.id.dialog_number);
        waitFor(() -> gifts.getChildCount() > 0 && "100".contentEquals(balance.getText()));
        // The first gift, 玫瑰, costs one star.
        gifts.getChildAt(0).performClick();
        waitFor(() -> !before.contentEquals(total.getText()) && "99".contentEquals(balance.getText()));
        assertEquals(String.valueOf(Long.parseLong(before) + 1), total.getText().toString());
    }

    @Test
    public void aGiftSentAgainAfterAQuickPairAddsOneToItsNoticesCount() throws Exception {
        TestServer.setStars("10002", 100);
        View item = firstItem(feed(mainAs("13800000002")));
        item.findViewById(R.id.video_gift).performClick();
        RecyclerView gifts = shown(ShadowDialog.getLatestDialog(), R.id.gv_gift);
        waitFor(() -> gifts.getChildCount() > 0);
        // 玫瑰, one star, twice: both answers come before the first has landed on the notice (the
        // looper is not run until the server has taken both and their answers are queued)
        View rose = gifts.getChildAt(0);
        rose.performClick();
        rose.performClick();
        answered(98);
        TextView count = item.findViewById(R.id.animation_num);
        waitFor(() -> "x 2".contentEquals(count.getText()));

        // the third while the pair's count shows
        rose.performClick();
        answered(97);
        waitFor(() -> "x 3".contentEquals(count.getText()));
    }

    /** Waits, with the clock standing, until the server has taken the gifts and their answers are queued. */
    private static void answered(long starsLeft) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (TestServer.stars("10002") != starsLeft && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(1000);
    }

    @Test
    public void myWorksLeftBeforeADeleteIsAnsweredLeaveTheAppRunning() throws Exception {
        TestServer.addOldWorks("10003", 1);
        org.robolectric.android.controller.ActivityController<MyCollectionAct> screen =
                Robolectric.buildActivity(MyCollectionAct.class, myWorksEntry(mainAs("13800000003"))).setup();
        MyWorkFrag works = worksPage(screen.get());
        RecyclerView days = works.binding.recyclerView;
        waitFor(() -> days.getAdapter() != null && days.getChildCount() == 2);
        RecyclerView oldest = days.getChildAt(1).findViewById(R.id.item_rl);
        waitFor(() -> oldest.getChildCount() > 0);
        findText(screen.get().getWindow().getDecorView(), "编辑").performClick();
        oldest.getChildAt(0).performClick();
        works.binding.titleText.performClick();
        // The user backs out before the delete is answered; what the answer throws would end the
        // app on a device (its handler of uncaught errors).
        screen.get().finish();
        screen.pause().stop().destroy();
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler device = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(device);
        }
        assertEquals(new ArrayList<Throwable>(), uncaught);
    }

    @Test
    public void theCommentsCloseWhenPulledDownAQuarterOfTheirHeightAndNotOnASlip() throws Exception {
        View item = firstItem(feed(mainAs("13800000002")));
        item.findViewById(R.id.video_comment).performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        int height = ((android.view.ViewGroup) comments.findViewById(android.R.id.content)).getChildAt(0).getHeight();
        assertTrue(height > 0);
        for (float pulled : new float[]{4, height / 4f - 2, height / 2f}) {
            long now = android.os.SystemClock.uptimeMillis();
            comments.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
            comments.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 100 + pulled, 0));
            comments.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 100 + pulled, 0));
            assertEquals(pulled < height / 4f, comments.isShowing());
        }
    }

    @Test
    public void commentsScrolledBackToTheirTopCloseOnlyWhenPulledAQuarterPastIt() throws Exception {
        HomeVideoFrag feed = feed(mainAs("13800000002"));
        String videoId = ((unnamed.VideoPlayAdapter) feed.binding.homeVideoRl.getAdapter()).getData().get(0).getVideoId();
        List<String> ids = new ArrayList<>();
        try {
            for (int i = 0; i < 8; i++) {
                ids.add(JsonParser.parseString(OtherUser.post("10001", "video/v1.0/comment/addComment", "{\"videoId\":\"" + videoId
                        + "\",\"commentDes\":\"第" + i + "句\"}")).getAsJsonObject().getAsJsonObject("data").get("id").getAsString());
            }
            firstItem(feed).findViewById(R.id.video_comment).performClick();
            Dialog comments = ShadowDialog.getLatestDialog();
            RecyclerView rows = shown(comments, R.id.dialog_recyclerview);
            waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 8);
            shadowOf(Looper.getMainLooper()).idle();
            // Scrolled 90 down, the content is dragged 160 back: 70 past its top, under a quarter.
            comments.findViewById(R.id.scrollview).scrollTo(0, 90);
            long now = android.os.SystemClock.uptimeMillis();
            comments.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
            for (int moved = 20; moved <= 160; moved += 20) {
                comments.dispatchTouchEvent(MotionEvent.obtain(now, now + moved, MotionEvent.ACTION_MOVE, 100, 100 + moved, 0));
            }
            comments.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 100, 260, 0));
            assertTrue(comments.isShowing());
        } finally {
            for (String id : ids) {
                OtherUser.post("10001", "video/v1.0/comment/deleteComment", "{\"commentId\":\"" + id + "\"}");
            }
        }
    }

    @Test
    public void aReplyPostedUnderACommentLeavesItsOlderRepliesWithinReach() throws Exception {
        MainActivity main = mainAs("13800000002");
        HomeVideoFrag feed = feed(main);
        View item = firstItem(feed);
        String videoId = ((unnamed.VideoPlayAdapter) feed.binding.homeVideoRl.getAdapter()).getData().get(0).getVideoId();
        // 小艾 comments on the video, and two others reply to the comment.
        String commentId = JsonParser.parseString(OtherUser.post("10001", "video/v1.0/comment/addComment",
                "{\"videoId\":\"" + videoId + "\",\"commentDes\":\"有两条回复\"}")).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        for (String user : new String[]{"10003", "10004"}) {
            OtherUser.post(user, "video/v1.0/reply/addReply", "{\"commentId\":\"" + commentId + "\",\"replyDes\":\"回复" + user + "\"}");
        }
        item.findViewById(R.id.video_comment).performClick();
        RecyclerView rows = shown(ShadowDialog.getLatestDialog(), R.id.dialog_recyclerview);
        waitFor(() -> rows.getChildCount() > 0 && ((TextView) rows.getChildAt(0).findViewById(R.id.comment_content))
                .getText().toString().startsWith("有两条回复"));
        View row = rows.getChildAt(0);
        RecyclerView replies = row.findViewById(R.id.comment_rl);
        TextView more = row.findViewById(R.id.comment_item_more_num);
        waitFor(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 1);
        assertEquals("展开1条回复", more.getText().toString());

        // The user's reply goes on top; the older one is still offered.
        row.findViewById(R.id.comment_ll).performClick();
        shown(ShadowDialog.getLatestDialog(), R.id.comment_reply).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) shown(reply, R.id.dialog_edt)).setText("我也来");
        shown(reply, R.id.dialog_send).performClick();
        waitFor(() -> replies.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, row.findViewById(R.id.comment_item_more).getVisibility());
        assertEquals("展开1条回复", more.getText().toString());
        row.findViewById(R.id.comment_item_more).performClick();
        waitFor(() -> replies.getAdapter().getItemCount() == 3);
        OtherUser.post("10001", "video/v1.0/comment/deleteComment", "{\"commentId\":\"" + commentId + "\"}");
    }

    @Test
    public void aFeedVideoIsLikedCommentedAndRepliedTo() throws Exception {
        MainActivity main = mainAs("13800000002");
        HomeVideoFrag feed = feed(main);
        View item = firstItem(feed);
        assertTrue(reachable(item.findViewById(R.id.video_gift)));
        String videoId = ((unnamed.VideoPlayAdapter) feed.binding.homeVideoRl.getAdapter()).getData().get(0).getVideoId();
        TextView likes = item.findViewById(R.id.video_like__num);
        String before = likes.getText().toString();

        item.findViewById(R.id.video_like_iv).performClick();
        waitFor(() -> item.findViewById(R.id.video_like_iv).isSelected());
        assertEquals(String.valueOf(Long.parseLong(before) + 1), likes.getText().toString());
        JsonObject info = api("video/v1.0/video-info/getVideoInfoById", "{\"videoId\":\"" + videoId + "\"}");
        assertEquals(1, info.getAsJsonObject("data").get("isLike").getAsInt());
        // Drawn again (scrolled back to), the item still shows the like, counted once.
        for (int redraw = 0; redraw < 2; redraw++) {
            feed.binding.homeVideoRl.getAdapter().notifyItemChanged(0);
            shadowOf(Looper.getMainLooper()).idle();
            View again = firstItem(feed);
            assertTrue(again.findViewById(R.id.video_like_iv).isSelected());
            assertEquals(String.valueOf(Long.parseLong(before) + 1), ((TextView) again.findViewById(R.id.video_like__num)).getText().toString());
        }
        // A double tap on the liked video keeps the like: the heart's tap alone takes it back.
        View layer = firstItem(feed).findViewById(R.id.like);
        long at = android.os.SystemClock.uptimeMillis();
        for (long down : new long[] {at, at + 100}) {
            layer.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
            layer.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        firstItem(feed).findViewById(R.id.video_like_iv).performClick();
        waitFor(() -> !firstItem(feed).findViewById(R.id.video_like_iv).isSelected());
        assertEquals(0, api("video/v1.0/video-info/getVideoInfoById", "{\"videoId\":\"" + videoId + "\"}")
                .getAsJsonObject("data").get("isLike").getAsInt());

        long commentsBefore = ((unnamed.VideoPlayAdapter) feed.binding.homeVideoRl.getAdapter()).getData().get(0).getCommentCount();
        item.findViewById(R.id.video_comment).performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView loaded = shown(comments, R.id.dialog_recyclerview);
        waitFor(() -> loaded.getAdapter() != null);
        shown(comments, R.id.dialog_edit).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) shown(input, R.id.dialog_edt)).setText("");
        shown(input, R.id.dialog_send).performClick();
        assertEquals("请输入评论！", ShadowToast.getTextOfLatestToast());
        ((EditText) shown(input, R.id.dialog_edt)).setText("唱得真好");
        shown(input, R.id.dialog_send).performClick();
        RecyclerView rows = shown(comments, R.id.dialog_recyclerview);
        waitFor(() -> rows.getChildCount() > 0 && ((TextView) rows.getChildAt(0).findViewById(R.id.comment_content))
                .getText().toString().startsWith("唱得真好"));
        assertEquals((commentsBefore + 1) + "条评论", ((TextView) shown(comments, R.id.dialog_title)).getText().toString());
        shown(comments, R.id.dialog_edit).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) shown(second, R.id.dialog_edt)).setText("再来一首");
        shown(second, R.id.dialog_send).performClick();
        // Both rows' replies have loaded (each row loads its own when it is bound).
        waitFor(() -> rows.getChildCount() > 1 && ((TextView) rows.getChildAt(0).findViewById(R.id.comment_content))
                .getText().toString().startsWith("再来一首")
                && ((RecyclerView) rows.getChildAt(0).findViewById(R.id.comment_rl)).getAdapter() != null
                && ((RecyclerView) rows.getChildAt(1).findViewById(R.id.comment_rl)).getAdapter() != null);
        View row = rows.getChildAt(1);

        // The reply shows under the comment replied to, not under the row whose replies loaded last.
        row.findViewById(R.id.comment_ll).performClick();
        shown(ShadowDialog.getLatestDialog(), R.id.comment_reply).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) shown(reply, R.id.dialog_edt)).setText("谢谢");
        shown(reply, R.id.dialog_send).performClick();
        RecyclerView replies = row.findViewById(R.id.comment_rl);
        waitFor(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() > 0);
        assertEquals(0, ((RecyclerView) rows.getChildAt(0).findViewById(R.id.comment_rl)).getAdapter().getItemCount());
        JsonObject listed = api("video/v1.0/comment/listComment", "{\"videoId\":\"" + videoId + "\"}");
        for (com.google.gson.JsonElement c : listed.getAsJsonObject("data").getAsJsonArray("commentList")) {
            String text = c.getAsJsonObject().get("commentDes").getAsString();
            assertEquals(text.equals("唱得真好") ? 1 : 0, c.getAsJsonObject().get("replyNumber").getAsInt());
        }

        View liked = rows.getChildAt(0);
        liked.findViewById(R.id.comment_zan).performClick();
        waitFor(() -> "1".contentEquals(((TextView) liked.findViewById(R.id.comment_zan_num)).getText()));
        for (com.google.gson.JsonElement c : api("video/v1.0/comment/listComment", "{\"videoId\":\"" + videoId + "\"}")
                .getAsJsonObject("data").getAsJsonArray("commentList")) {
            String text = c.getAsJsonObject().get("commentDes").getAsString();
            assertEquals(text.equals("再来一首") ? "1" : "0", c.getAsJsonObject().get("isLike").getAsString());
        }
        // Drawn again (as a scroll or a deleted row redraws its list), a liked reply stays liked.
        replies.getChildAt(0).findViewById(R.id.comment_item_checkbox).performClick();
        waitFor(() -> "1".contentEquals(((TextView) replies.getChildAt(0).findViewById(R.id.comment_item_tv)).getText()));
        replies.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) replies.getChildAt(0).findViewById(R.id.comment_item_checkbox)).isChecked());
        // So does a liked comment; a tap takes it back.
        rows.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        View redrawn = rows.getChildAt(0);
        assertTrue(((CheckBox) redrawn.findViewById(R.id.comment_zan)).isChecked());
        redrawn.findViewById(R.id.comment_zan).performClick();
        waitFor(() -> "0".contentEquals(((TextView) redrawn.findViewById(R.id.comment_zan_num)).getText()));
        assertFalse(api("video/v1.0/comment/listComment", "{\"videoId\":\"" + videoId + "\"}").toString().contains("\"isLike\":\"1\""));

        // The liked reply deleted (from the user's other phone), a new reply starts with no likes.
        String commentId = null;
        for (com.google.gson.JsonElement c : listed.getAsJsonObject("data").getAsJsonArray("commentList")) {
            commentId = "唱得真好".equals(c.getAsJsonObject().get("commentDes").getAsString()) ? c.getAsJsonObject().get("id").getAsString() : commentId;
        }
        String replyId = api("video/v1.0/reply/listReply", "{\"commentId\":\"" + commentId + "\"}").getAsJsonObject("data")
                .getAsJsonArray("replyList").get(0).getAsJsonObject().get("id").getAsString();
        OtherUser.post("10002", "video/v1.0/reply/deleteReply", "{\"replyId\":\"" + replyId + "\"}");
        rows.getChildAt(1).findViewById(R.id.comment_ll).performClick();
        shown(ShadowDialog.getLatestDialog(), R.id.comment_reply).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) shown(again, R.id.dialog_edt)).setText("再谢一次");
        shown(again, R.id.dialog_send).performClick();
        RecyclerView repliesNow = rows.getChildAt(1).findViewById(R.id.comment_rl);
        waitFor(() -> repliesNow.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", ((TextView) repliesNow.getChildAt(0).findViewById(R.id.comment_item_tv)).getText().toString());
    }

    /** Taps the main screen's "+" tab and one entry of the dialog it opens; the screen the entry starts. */
    static Intent startFromPlus(MainActivity main, int entry) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // the screens started before the tap
        }
        CustomTabView tabs = main.findViewById(R.id.home_rg_tab_bottom);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        assertTrue(types instanceof LiveTypeDialog && types.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup choice = shown(types, entry);
        // the dialog's window is wide enough for the entry's word
        assertTrue(((TextView) choice.getChildAt(0)).getWidth() > 0);
        choice.performClick();
        return next();
    }

    @Test
    public void aPickedClipIsTrimmedTitledAndPublishedToTheFeedAndTheOwnWorks() throws Exception {
        MainActivity main = mainAs("13800000004");
        FUBaseAct recorder = Robolectric.buildActivity(FUBaseAct.class, startFromPlus(main, R.id.short_video)).setup().get();
        File dir = java.nio.file.Files.createTempDirectory("clips").toFile();
        byte[] clip = "the bytes of a clip".getBytes(StandardCharsets.UTF_8);
        java.nio.file.Files.write(new File(dir, "clip.mp4").toPath(), clip);
        System.setProperty(PictureSelectorActivity.DIR_PROPERTY, dir.getPath());

        recorder.findViewById(R.id.upload).performClick();
        ShadowActivity.IntentForResult pick = nextForResult(recorder);
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        System.clearProperty(PictureSelectorActivity.DIR_PROPERTY);
        ListView files = find(picker.getWindow().getDecorView(), ListView.class);
        files.performItemClick(null, 0, 0);
        shadowOf(recorder).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        Intent trim = nextForResult(recorder).intent;
        assertEquals(VideoTrimAct.class.getName(), trim.getComponent().getClassName());
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(trim.getStringExtra("MP4_PATH")),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        VideoTrimAct trimmer = Robolectric.buildActivity(VideoTrimAct.class, trim).setup().get();
        // The left handle let go where it stands keeps the whole clip: the handles' middles span the frame strip.
        shadowOf(Looper.getMainLooper()).idle();
        trimmer.binding.leftHandle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("剪裁范围: 00:00 - 01:00", trimmer.binding.durationText.getText().toString());
        findText(trimmer.getWindow().getDecorView(), "保存").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent edit;
        do {
            edit = shadowOf(trimmer).getNextStartedActivity();
        } while (edit.getComponent() == null);
        assertEquals(VideoEditAct.class.getName(), edit.getComponent().getClassName());

        ShadowMediaMetadataRetriever.addScaledFrame(DataSource.toDataSource(PathConfig.EDITED_FILE_PATH), 0, 720, 1280,
                Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        VideoEditAct editor = Robolectric.buildActivity(VideoEditAct.class, edit).setup().get();
        editor.binding.edtText.performClick();
        Dialog title = ShadowDialog.getLatestDialog();
        ((EditText) shown(title, R.id.dialog_edt)).setText("第一支短视频");
        shown(title, R.id.dialog_send).performClick();
        assertEquals("第一支短视频", editor.binding.edtText.getText().toString());
        editor.binding.sendLayout.performClick();
        waitFor(editor::isFinishing);
        assertTrue(ShadowToast.showedToast("上传成功！"));

        HomeVideoFrag feed = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
        RecommendVideoListBean.VideoVoListBean newest = ((unnamed.VideoPlayAdapter) feed.binding.homeVideoRl.getAdapter()).getData().get(0);
        assertEquals("第一支短视频", newest.getVideoDesc());
        try (InputStream in = new URL(newest.getStorageAddress()).openStream()) {
            assertArrayEquals(clip, in.readAllBytes());
        }

        // My works: the profile tab's works entry lists it by day; edit, select and delete take it away.
        MyWorkFrag works = myWorks(main);
        RecyclerView days = works.binding.recyclerView;
        int shownDays = deleteTheNewestWork(works);
        waitFor(() -> days.getChildCount() == shownDays - 1);
        JsonObject left = api("video/v1.0/video-info/getGroupedVideoListByUserId", "{}");
        assertFalse(left.toString().contains("\"videoId\":\"" + newest.getVideoId() + "\""));
        // 删除 again, with nothing marked since, asks for a choice instead of deleting the same again.
        assertEquals(View.VISIBLE, works.binding.titleText.getVisibility());
        works.binding.titleText.performClick();
        assertEquals("请选择需要删除的短视频！", ShadowToast.getTextOfLatestToast());
    }

    /** The author page's works tab, turned to, once its rows show. */
    static RecyclerView authorWorks(VideoAuthorAct page) throws Exception {
        ViewPager pager = page.findViewById(R.id.author_vp);
        waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        AuthorWorksFrag worksPage = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            worksPage = f instanceof AuthorWorksFrag ? (AuthorWorksFrag) f : worksPage;
        }
        RecyclerView works = worksPage.binding.recyclerView;
        waitFor(() -> works.getChildCount() > 0);
        return works;
    }

    static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, v -> true);
    }

    static <T extends View> T find(View root, Class<T> type, java.util.function.Predicate<T> match) {
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE && match.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Deletes the first work of the newest day on the works page: edit, select, delete; answers the days shown before. */
    static int deleteTheNewestWork(MyWorkFrag works) throws Exception {
        RecyclerView days = works.binding.recyclerView;
        waitFor(() -> days.getAdapter() != null && days.getChildCount() > 0);
        RecyclerView day = days.getChildAt(0).findViewById(R.id.item_rl);
        waitFor(() -> day.getChildCount() > 0);
        findText(works.getActivity().getWindow().getDecorView(), "编辑").performClick();
        day.getChildAt(0).performClick();
        int shownDays = days.getChildCount();
        works.binding.titleText.performClick();
        waitFor(() -> ShadowToast.showedToast("删除成功！"));
        return shownDays;
    }

    /** Opens the profile tab's works entry; the works page of the screen it starts. */
    static MyWorkFrag myWorks(MainActivity main) throws Exception {
        return worksPage(Robolectric.buildActivity(MyCollectionAct.class, myWorksEntry(main)).setup().get());
    }

    private static MyWorkFrag worksPage(MyCollectionAct act) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyWorkFrag) {
                return (MyWorkFrag) f;
            }
        }
        throw new AssertionError("no works page");
    }

    /** Taps the profile tab's works entry; the screen it starts. */
    static Intent myWorksEntry(MainActivity main) throws Exception {
        CustomTabView tabs = main.findViewById(R.id.home_rg_tab_bottom);
        tabs.getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyFrag me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            me = f instanceof MyFrag ? (MyFrag) f : me;
        }
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // the screens started before the tap
        }
        LiveRoomTest.tap(me.binding, "mboundView12");
        shadowOf(Looper.getMainLooper()).idle();
        return KtvTest.nextScreen(MyCollectionAct.class);
    }

    /** The next screen the app starts (the ones before are drained first by the caller). */
    static Intent next() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        // (the permission requests the screens make have no component)
        waitFor(() -> (next[0] = app.getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    static void drainStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // the screens started before
        }
    }

    @Test
    public void theAuthorPageShowsTheAuthorAndWorksAndAWorkOpensItsDetailPage() throws Exception {
        MainActivity main = mainAs("13800000001");
        HomeVideoFrag feed = feed(main);
        RecyclerView list = feed.binding.homeVideoRl;
        List<RecommendVideoListBean.VideoVoListBean> videos = ((unnamed.VideoPlayAdapter) list.getAdapter()).getData();
        int pos = VideoListsTest.scrollTo(list, videos, v -> !v.getUserId().equals(SpUtils.getInstance().getString("userId")));
        RecommendVideoListBean.VideoVoListBean video = videos.get(pos);
        drainStarted();
        list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.video_author).performClick();
        Intent author = next();
        assertEquals(VideoAuthorAct.class.getName(), author.getComponent().getClassName());

        VideoAuthorAct page = Robolectric.buildActivity(VideoAuthorAct.class, author).setup().get();
        waitFor(() -> page.viewModel.authorInfoField.get() != null);
        assertEquals(video.getEditorV(), page.viewModel.authorInfoField.get().getUserName());
        // Private chat: the IM's conversation with the author.
        drainStarted();
        page.binding.attentionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = MessageTest.conversationStarted();
        assertEquals(video.getUserId(), chat.getData().getQueryParameter("targetId"));
        RecyclerView works = authorWorks(page);
        drainStarted();
        works.getChildAt(0).performClick();
        Intent detail = next();
        assertEquals(PlayVideoAct.class.getName(), detail.getComponent().getClassName());

        PlayVideoAct play = Robolectric.buildActivity(PlayVideoAct.class, detail).setup().get();
        waitFor(() -> video.getEditorV().contentEquals(play.binding.videoAuthorName.getText()));
        // Every control of the page's column has room, under the close button.
        assertTrue(reachable(play.findViewById(R.id.video_love)));
        assertTrue(apart(play.findViewById(R.id.video_close), play.findViewById(R.id.video_author)));
        String likes = play.binding.videoLikeNum.getText().toString();
        play.binding.videoLikeIcon.performClick();
        waitFor(() -> !likes.contentEquals(play.binding.videoLikeNum.getText()));
        JsonObject info = api("video/v1.0/video-info/getVideoInfoById", "{\"videoId\":\"" + detail.getStringExtra("videoId") + "\"}");
        assertEquals(play.binding.videoLikeIcon.isSelected() ? 1 : 0, info.getAsJsonObject("data").get("isLike").getAsInt());
    }

    /** The next screen the activity started for a result, past the permission requests (no component). */
    static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(activity).getNextStartedActivityForResult();
        } while (next.intent.getComponent() == null);
        return next;
    }

    @Test
    public void theVideosAuthorDeletesACommentFromTheCommentList() throws Exception {
        MainActivity main = mainAs("13800000004");
        HomeVideoFrag feed = feed(main);
        RecyclerView list = feed.binding.homeVideoRl;
        List<RecommendVideoListBean.VideoVoListBean> videos = ((unnamed.VideoPlayAdapter) list.getAdapter()).getData();
        int pos = VideoListsTest.scrollTo(list, videos, v -> v.getUserId().equals(SpUtils.getInstance().getString("userId")));
        String videoId = videos.get(pos).getVideoId();
        // Another user's comments, which the video's author may delete too.
        OtherUser.post("10001", "video/v1.0/comment/addComment", "{\"videoId\":\"" + videoId + "\",\"commentDes\":\"没人回的一句\"}");
        String answered = JsonParser.parseString(OtherUser.post("10001", "video/v1.0/comment/addComment",
                "{\"videoId\":\"" + videoId + "\",\"commentDes\":\"有人回的一句\"}")).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        for (String reply : new String[] {"一", "二"}) {
            OtherUser.post("10001", "video/v1.0/reply/addReply", "{\"commentId\":\"" + answered + "\",\"replyDes\":\"" + reply + "\"}");
        }
        list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.video_comment).performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView loaded = shown(comments, R.id.dialog_recyclerview);
        waitFor(() -> loaded.getAdapter() != null);
        shown(comments, R.id.dialog_edit).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) shown(input, R.id.dialog_edt)).setText("作者自己留一句");
        shown(input, R.id.dialog_send).performClick();
        RecyclerView rows = shown(comments, R.id.dialog_recyclerview);
        // The new comment goes in at the top, above the rows in view: the list is scrolled up to it.
        waitFor(() -> {
            rows.scrollToPosition(0);
            return rows.getChildCount() > 0 && ((TextView) rows.getChildAt(0).findViewById(R.id.comment_content))
                    .getText().toString().startsWith("作者自己留一句");
        });

        rows.getChildAt(0).findViewById(R.id.comment_ll).performClick();
        Dialog actions = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, shown(actions, R.id.comment_del).getVisibility());
        shown(actions, R.id.comment_del).performClick();
        waitFor(() -> ShadowToast.showedToast("删除成功！"));
        JsonObject listed = api("video/v1.0/comment/listComment", "{\"videoId\":\"" + videoId + "\"}");
        assertFalse(listed.toString().contains("作者自己留一句"));

        // The row drawn again for a comment without replies offers no more of the last one's.
        waitFor(() -> ((TextView) rows.getChildAt(0).findViewById(R.id.comment_content)).getText().toString().startsWith("有人回的一句")
                && rows.getChildAt(0).findViewById(R.id.comment_item_more).isShown());
        ShadowToast.reset();
        rows.getChildAt(0).findViewById(R.id.comment_ll).performClick();
        assertEquals(View.VISIBLE, shown(ShadowDialog.getLatestDialog(), R.id.comment_del).getVisibility());
        shown(ShadowDialog.getLatestDialog(), R.id.comment_del).performClick();
        waitFor(() -> ShadowToast.showedToast("删除成功！"));
        waitFor(() -> ((TextView) rows.getChildAt(0).findViewById(R.id.comment_content)).getText().toString().startsWith("没人回的一句"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.comment_item_more).getVisibility());

        // With the last comment gone the title reads 0, and the next comment makes it 1.
        while (rows.getAdapter().getItemCount() > 0) {
            int count = rows.getAdapter().getItemCount();
            rows.getChildAt(0).findViewById(R.id.comment_ll).performClick();
            shown(ShadowDialog.getLatestDialog(), R.id.comment_del).performClick();
            waitFor(() -> rows.getAdapter().getItemCount() < count);
        }
        TextView title = shown(comments, R.id.dialog_title);
        assertEquals("0条评论", title.getText().toString());
        shown(comments, R.id.dialog_edit).performClick();
        ((EditText) shown(ShadowDialog.getLatestDialog(), R.id.dialog_edt)).setText("又是一句");
        shown(ShadowDialog.getLatestDialog(), R.id.dialog_send).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("1条评论", title.getText().toString());
    }
}
