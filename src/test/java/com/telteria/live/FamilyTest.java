package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.ui.FamilyDetailAct;
import com.telteria.live.ui.fragment.HomeFamilyFrag;
import com.telteria.live.ui.fragment.HomeFrag;
import com.telteria.live.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

@RunWith(AppTestRunner.class)
public class FamilyTest {

    /** The shown view under root whose text matches, or null. */
    static TextView text(View root, Predicate<String> match) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && match.test(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView text(View root, String text) {
        return text(root, text::equals);
    }

    /** Logs the user in and opens the main screen's home tab on its family page. */
    static HomeFamilyFrag familyTab(String phone) throws Exception {
        SpUtils.getInstance().put(AppConstants.GUIDE_SHOWN, true);
        LoginTest.logIn(phone, true);
        waitFor(() -> SpUtils.getInstance().getString("token").length() > 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFrag home = (HomeFrag) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        home.binding.viewPager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFamilyFrag) {
                return (HomeFamilyFrag) page;
            }
        }
        throw new AssertionError("no family page");
    }

    /** The next started screen, built from its intent. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View row(RecyclerView list, int position) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void theFamilyTabListsFamiliesWhoseDetailTakesAJoinApplication() throws Exception {
        HomeFamilyFrag tab = familyTab("13800000004");
        View first = row(tab.binding.recyclerView, 0);
        assertEquals("星光公会", ((TextView) first.findViewById(R.id.family_name)).getText().toString());
        first.performClick();

        FamilyDetailAct detail = next(FamilyDetailAct.class);
        waitFor(() -> text(detail.binding.getRoot(), "加入公会") != null);
        assertNotNull(text(detail.binding.getRoot(), "星光公会"));
        text(detail.binding.getRoot(), "加入公会").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_btn2).performClick();
        waitFor(() -> "加入公会申请已发出".equals(ShadowToast.getTextOfLatestToast()));

        // A second application to the same family waits on the first.
        text(detail.binding.getRoot(), "加入公会").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        waitFor(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }
}
