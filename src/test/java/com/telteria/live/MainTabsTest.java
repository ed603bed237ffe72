package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.ui.fragment.MyFrag;
import com.telteria.live.widget.CustomTabView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainTabsTest {

    private static TextView tabText(CustomTabView bar, int index) {
        return bar.getChildAt(index).findViewById(R.id.custom_tab_text);
    }

    private static String words(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(words(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** The rows the profile tab binds a tap to. */
    private static List<RelativeLayout> tappableRows(View view, List<RelativeLayout> into) {
        if (view instanceof RelativeLayout && view.hasOnClickListeners()) {
            into.add((RelativeLayout) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tappableRows(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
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
        View root = profileTab(main).getView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        List<RelativeLayout> rows = tappableRows(root, new ArrayList<>());
        assertTrue(rows.size() >= 8);
        for (RelativeLayout row : rows) {
            assertTrue(row + " has no height", row.getMeasuredHeight() > 0);
            assertTrue(row + " has no word", words(row).trim().length() > 0);
        }
    }
}
