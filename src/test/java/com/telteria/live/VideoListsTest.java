package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.VideoTest.api;
import static com.telteria.live.VideoTest.drainStarted;
import static com.telteria.live.VideoTest.feed;
import static com.telteria.live.VideoTest.firstItem;
import static com.telteria.live.VideoTest.mainAs;
import static com.telteria.live.VideoTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.ui.PlayVideoAct;
import com.telteria.live.ui.PraiseAct;
import com.telteria.live.ui.VideoNearbyAct;
import com.telteria.live.ui.fragment.MyFrag;
import com.telteria.live.widget.CustomTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

@RunWith(AppTestRunner.class)
public class VideoListsTest {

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

    @Test
    public void likesOnMyWorksAreListedOnThePraisePage() throws Exception {
        mainAs("13800000001");
        String liker = ((UserInfo) SpUtils.getInstance().getObject("userInfo")).getUserName();
        JsonObject video = api("video/v1.0/video-info/getVideoInfoById", "{\"videoId\":\"3\"}").getAsJsonObject("data");
        if (video.get("isLike").getAsInt() == 0) {
            api("video/v1.0/like/likeVideo", "{\"targetId\":\"3\"}");
        }

        MainActivity main = mainAs("13800000003");
        CustomTabView tabs = main.findViewById(R.id.home_rg_tab_bottom);
        tabs.getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyFrag me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            me = f instanceof MyFrag ? (MyFrag) f : me;
        }
        drainStarted();
        Field entry = me.binding.getClass().getDeclaredField("mboundView9");
        entry.setAccessible(true);
        ((View) entry.get(me.binding)).performClick();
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
}
