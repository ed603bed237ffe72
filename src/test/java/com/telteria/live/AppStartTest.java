package com.telteria.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.GuideAct;
import com.telteria.live.ui.SplashActivity;
import com.telteria.live.ui.fragment.HomeFrag;
import com.telteria.live.ui.fragment.HomeVideoFrag;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.AppStateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(AppTestRunner.class)
public class AppStartTest {

    /** Runs the main looper until the condition holds (answers come from the server on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Pulls the list up for more and waits until that page has come. */
    static void pullForMore(com.scwang.smartrefresh.layout.SmartRefreshLayout pull) throws InterruptedException {
        pull.autoLoadMore();
        waitFor(() -> !pull.isLoading());
    }

    /**
     * Scrolls the list ten finger moves of px down and ten back up; after each move every row shown
     * is handed to check with its position. At the lowest point bottomReady is waited for first.
     */
    static void scrollDownAndBack(RecyclerView list, int px, BooleanSupplier bottomReady,
                                  java.util.function.ObjIntConsumer<android.view.View> check) throws InterruptedException {
        for (int step = -10; step < 10; step++) {
            list.scrollBy(0, step < 0 ? px : -px);
            shadowOf(Looper.getMainLooper()).idle();
            if (step == -1) {
                waitFor(bottomReady);
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                check.accept(list.getChildAt(i), list.getChildAdapterPosition(list.getChildAt(i)));
            }
        }
    }

    /**
     * Whether a finger can reach the view: scrolled into the screen if it lies in a scrolling
     * parent, it then shows some of itself in the window.
     */
    static boolean reachable(android.view.View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Whether the shown parts of the two views lie apart in the window. */
    static boolean apart(android.view.View one, android.view.View other) {
        android.graphics.Rect first = new android.graphics.Rect();
        android.graphics.Rect second = new android.graphics.Rect();
        one.getGlobalVisibleRect(first);
        other.getGlobalVisibleRect(second);
        return !android.graphics.Rect.intersects(first, second);
    }

    private static Intent afterCountdown() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.get().isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensTheGuide() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertEquals(GuideAct.class.getName(), afterCountdown().getComponent().getClassName());
    }

    @Test
    public void laterRunsOpenTheMainScreenWithTheHomeListFromTheServer() throws Exception {
        SpUtils.getInstance().put(AppConstants.GUIDE_SHOWN, true);
        Intent next = afterCountdown();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertTrue(home instanceof HomeFrag);
        waitFor(() -> shownVideos(main) > 0);
    }

    /** The rows of the home tab's page on show, the video feed (its pager adds the pages to the activity). */
    private static int shownVideos(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeVideoFrag && page.getUserVisibleHint()) {
                RecyclerView.Adapter<?> list = ((HomeVideoFrag) page).binding.homeVideoRl.getAdapter();
                return list == null ? 0 : list.getItemCount();
            }
        }
        return 0;
    }

    @Test
    public void aLoggedInUsersPositionFoundFromTheStartReachesTheServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AccountTest.loggedIn("13700000071");
        SpUtils.getInstance().put(AppConstants.GUIDE_SHOWN, true);
        Robolectric.buildActivity(MainActivity.class, afterCountdown()).setup();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(114.05);
        fix.setLatitude(22.55);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        waitFor(() -> TestServer.positionOf("13700000071").equals("114.05,22.55"));
    }

    @Test
    public void theGuideMarksItselfSeenAndItsLastPageOpensTheMainScreen() {
        GuideAct guide = Robolectric.buildActivity(GuideAct.class).setup().get();
        ViewPager pager = (ViewPager) guide.binding.pageFrame.getChildAt(0);
        assertFalse(AppStateUtils.isFirstIn());
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppStateUtils.isFirstIn());

        for (Fragment page : guide.getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getInt("index") == pager.getAdapter().getCount() - 1) {
                page.getView().performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDuringTheCountdownOpensNoScreenAfterIt() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void tappingTheCountdownSkipsIt() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse(splash.get().isFinishing());
        splash.get().binding.timeText.performClick();
        assertTrue(splash.get().isFinishing());
        assertEquals(GuideAct.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
