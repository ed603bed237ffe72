package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.ui.LoginAct;
import com.telteria.live.ui.fragment.MyFrag;
import com.telteria.live.widget.CustomTabView;

import cn.jzvd.Jzvd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainTabsTest {

    private static TextView tabText(CustomTabView bar, int index) {
        return bar.getChildAt(index).findViewById(R.id.custom_tab_text);
    }

    private static MyFrag profileTab(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MyFrag && tab.isVisible()) {
                return (MyFrag) tab;
            }
        }
        return null;
    }

    @Test
    public void tappingMeMarksItsTabAndShowsTheProfileRows() throws Exception {
        LoginTest.logIn("13700000022", true);
        waitFor(() -> SpUtils.getInstance().getString("token", "").length() > 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CustomTabView bar = main.findViewById(R.id.home_rg_tab_bottom);
        int normal = tabText(bar, 5).getCurrentTextColor();
        assertNotEquals(normal, tabText(bar, 0).getCurrentTextColor());

        bar.getChildAt(5).performClick();
        assertEquals(normal, tabText(bar, 0).getCurrentTextColor());
        assertNotEquals(normal, tabText(bar, 5).getCurrentTextColor());

        waitFor(() -> profileTab(main) != null);
        // The home tab's full-screen video page is left: the profile lies above the bottom bar.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.frameLayout).getBottom() <= bar.getTop());
    }

    @Test
    public void theHomeFeedsVideosStayFittedWhenTheAppComesBackAfterAVisitToTheFollowTab() throws Exception {
        LoginTest.logIn("13800000004", true);
        waitFor(() -> SpUtils.getInstance().getString("token", "").length() > 0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        CustomTabView bar = controller.get().findViewById(R.id.home_rg_tab_bottom);
        bar.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP, Jzvd.VIDEO_IMAGE_DISPLAY_TYPE);
        bar.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The hidden follow tab is resumed with the screen too, after the home feed.
        controller.pause().resume();
        assertEquals(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER, Jzvd.VIDEO_IMAGE_DISPLAY_TYPE);
    }

    @Test
    public void aDragFromTheLeftEdgeLeavesTheMainScreenInPlace() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = main.getWindow().getDecorView();
        View content = main.getSwipeBackLayout().getChildAt(0);
        int width = decor.getWidth();
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 300, 0));
        for (int step = 1; step <= 8; step++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, step * 10, MotionEvent.ACTION_MOVE, 2 + width * step / 10, 300, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 2 + width * 8 / 10, 300, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, content.getLeft());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aGuestsTapOnAnotherTabOpensTheLoginAndTheHomeTabStays() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeTest.nextScreen();
        CustomTabView bar = main.findViewById(R.id.home_rg_tab_bottom);
        int normal = tabText(bar, 5).getCurrentTextColor();

        bar.getChildAt(5).performClick();
        assertEquals(LoginAct.class.getName(), HomeTest.nextScreen().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(profileTab(main));
        assertNotEquals(normal, tabText(bar, 0).getCurrentTextColor());
        assertEquals(normal, tabText(bar, 5).getCurrentTextColor());

        // "+" (what to start: a live, a video, an MV) opens the login to a guest too.
        bar.getChildAt(6).performClick();
        assertEquals(LoginAct.class.getName(), HomeTest.nextScreen().getComponent().getClassName());

        // Logged in there, the user gets a new main screen; the guest's one below it closes.
        LoginTest.logIn("13800000004", true);
        waitFor(main::isFinishing);
        assertEquals(MainActivity.class.getName(), HomeTest.nextScreen().getComponent().getClassName());
    }
}
