package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.VideoTest.api;
import static com.telteria.live.VideoTest.drainStarted;
import static com.telteria.live.VideoTest.feed;
import static com.telteria.live.VideoTest.firstItem;
import static com.telteria.live.VideoTest.mainAs;
import static com.telteria.live.VideoTest.next;
import static com.telteria.live.VideoTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.bean.entity.RecommendVideoListBean;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.fragment.HomeVideoFrag;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.ui.PlayVideoAct;
import com.telteria.live.ui.PraiseAct;
import com.telteria.live.ui.VideoNearbyAct;
import com.telteria.live.ui.fragment.MyFrag;
import com.telteria.live.widget.CustomTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(AppTestRunner.class)
public class VideoListsTest {

    @Test
    public void theFeedLeftForTheFamilyPageStillShowsItsVideosOnComingBack() throws Exception {
        MainActivity main = mainAs("13800000002");
        feed(main);
        com.telteria.live.ui.fragment.HomeFrag home = (com.telteria.live.ui.fragment.HomeFrag) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // 公会 is two pages away from 视频; back on 视频, its list is there again.
        home.binding.viewPager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        home.binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        HomeVideoFrag again = feed(main);
        assertTrue(again.binding.homeVideoRl.isShown());
    }

    @Test
    public void theFeedsNearbyButtonListsVideosAndOneOpensItsDetailPage() throws Exception {
        MainActivity main = mainAs("13800000003");
        drainStarted();
        firstItem(feed(main)).findViewById(R.id.video_nearby).performClick();
        Intent nearby = next();
        assertEquals(VideoNearbyAct.class.getName(), nearby.getComponent().getClassName());

        VideoNearbyAct page = Robolectric.buildActivity(VideoNearbyAct.class, nearby).setup().get();
        RecyclerView rows = VideoTest.find(page.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> rows.getChildCount() > 0);
        String videoId = page.viewModel.videoList.get(0).videoItem.get().getVideoId();
        drainStarted();
        rows.getChildAt(0).performClick();
        Intent detail = next();
        assertEquals(PlayVideoAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(videoId, detail.getStringExtra("videoId"));
    }

    /** The feed's item of the first video that passes the test, scrolled to. */
    static View item(HomeVideoFrag feed, java.util.function.Predicate<RecommendVideoListBean.VideoVoListBean> which) {
        RecyclerView list = feed.binding.homeVideoRl;
        int pos = scrollTo(list, ((unnamed.VideoPlayAdapter) list.getAdapter()).getData(), which);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Scrolls the list to the first of its rows that passes the test; answers that row's position. */
    static <T> int scrollTo(RecyclerView list, List<T> rows, java.util.function.Predicate<T> which) {
        int pos = 0;
        while (!which.test(rows.get(pos))) {
            pos++;
        }
        list.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        return pos;
    }

    @Test
    public void likesOnMyWorksAreListedOnThePraisePage() throws Exception {
        MainActivity liking = mainAs("13800000001");
        String liker = ((UserInfo) SpUtils.getInstance().getObject("userInfo")).getUserName();
        View heart = item(feed(liking), v -> "3".equals(v.getVideoId())).findViewById(R.id.video_like_iv);
        heart.performClick();
        waitFor(heart::isSelected);

        MainActivity main = mainAs("13800000003");
        CustomTabView tabs = main.findViewById(R.id.home_rg_tab_bottom);
        tabs.getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyFrag me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            me = f instanceof MyFrag ? (MyFrag) f : me;
        }
        drainStarted();
        LiveRoomTest.tap(me.binding, "mboundView9");
        Intent praise = next();
        assertEquals(PraiseAct.class.getName(), praise.getComponent().getClassName());

        PraiseAct page = Robolectric.buildActivity(PraiseAct.class, praise).setup().get();
        RecyclerView rows = page.binding.recyclerView;
        waitFor(() -> rows.getChildCount() > 0);
        boolean found = false;
        for (int i = 0; i < rows.getChildCount(); i++) {
            found |= liker.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.name_tv)).getText());
        }
        assertEquals(true, found);
    }

    @Test
    public void aVideosGiftsAreTakenFromTheGiversStarsAndListedForItsAuthor() throws Exception {
        MainActivity giving = mainAs("13800000002");
        String giver = ((UserInfo) SpUtils.getInstance().getObject("userInfo")).getUserName();
        String giverId = SpUtils.getInstance().getString("userId");
        TestServer.setStars(giverId, 3);
        // The second gift, 棒棒糖, costs five stars: with three, the video's gift panel is refused it.
        item(feed(giving), v -> "4".equals(v.getVideoId())).findViewById(R.id.video_gift).performClick();
        RecyclerView panel = shown(ShadowDialog.getLatestDialog(), R.id.gv_gift);
        TextView balance = shown(ShadowDialog.getLatestDialog(), R.id.dialog_number);
        waitFor(() -> panel.getChildCount() > 1 && "3".contentEquals(balance.getText()));
        panel.getChildAt(1).performClick();
        waitFor(() -> ShadowToast.showedToast("余额不足，请充值"));
        assertEquals("3", balance.getText().toString());
        TestServer.setStars(giverId, 10);
        api("video/v1.0/videoclient/videosendGifts", "{\"videoId\":\"4\",\"giftId\":\"2\",\"giftAmount\":\"1\"}");
        assertEquals(5, TestServer.stars(giverId));

        item(feed(mainAs("13800000004")), v -> "4".equals(v.getVideoId())).findViewById(R.id.gift).performClick();
        Dialog gifts = ShadowDialog.getLatestDialog();
        RecyclerView givers = gifts.findViewById(R.id.recyclview);
        waitFor(() -> givers.getChildCount() > 0);
        boolean found = false;
        for (int i = 0; i < givers.getChildCount(); i++) {
            found |= giver.contentEquals(((TextView) givers.getChildAt(i).findViewById(R.id.item_user_panel_name)).getText());
        }
        assertTrue(found);
    }

    @Test
    public void aFlingSettlesOnTheNextVideoAndCountsItsPlay() throws Exception {
        MainActivity main = mainAs("13800000001");
        HomeVideoFrag feed = feed(main);
        RecyclerView list = feed.binding.homeVideoRl;
        List<RecommendVideoListBean.VideoVoListBean> videos = ((unnamed.VideoPlayAdapter) list.getAdapter()).getData();
        String next = videos.get(1).getVideoId();
        long plays = api("video/v1.0/video-info/getVideoInfoById", "{\"videoId\":\"" + next + "\"}")
                .getAsJsonObject("data").get("playCount").getAsLong();

        list.smoothScrollToPosition(1);
        waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && list.findViewHolderForAdapterPosition(1) != null);
        waitFor(() -> {
            try {
                return api("video/v1.0/video-info/getVideoInfoById", "{\"videoId\":\"" + next + "\"}")
                        .getAsJsonObject("data").get("playCount").getAsLong() == plays + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
