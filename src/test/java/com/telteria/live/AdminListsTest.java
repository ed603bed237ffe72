package com.telteria.live;

import static com.telteria.live.AppStartTest.pullForMore;
import static com.telteria.live.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.FamilyDetailAct;
import com.telteria.live.ui.FamilyManagerAct;
import com.telteria.live.ui.FamilyManagerSetttingAct;
import com.telteria.live.ui.LiveManagementAct;
import com.telteria.live.ui.MyEnvelopeAct;
import com.telteria.live.ui.MyMoneyAct;
import com.telteria.live.ui.fragment.FamilyRankFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * Admin lists longer than a page: a role taken back at the list's end reloads the first page, and
 * the later pages load again.
 */
@RunWith(AppTestRunner.class)
public class AdminListsTest {

    /** Pulls to the list's end (its last page empty), takes the first row's role back, pulls again. */
    private static void takeBackTheFirstAtTheEnd(RecyclerView rows, SmartRefreshLayout pull, int page) throws Exception {
        pullForMore(pull);
        pullForMore(pull);
        LiveRoom2Test.row(rows, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.undo_tv).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == page);
        pullForMore(pull);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLiveManagementsAdminsPastAPageAreReachedAfterOneIsTakenDown() throws Exception {
        TestServer.addLiveRoomAdmins("600001", 22);
        MyMoneyAct money = WalletTest.wallet("13800000001");
        money.binding.beansLabelView.performClick();
        LiveRoomTest.tap(WalletTest.next(MyEnvelopeAct.class).binding, "rowFirst");
        LiveManagementAct management = WalletTest.next(LiveManagementAct.class);
        waitFor(() -> LiveRoomTest.adminsShown(management).size() == 20);
        RecyclerView rows = LoginTest.find(management.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getId() == R.id.datailsRl && r.getAdapter() != null && r.getAdapter().getItemCount() == 20);
        takeBackTheFirstAtTheEnd(rows, (SmartRefreshLayout) rows.getParent(), 20);
        assertEquals(21, rows.getAdapter().getItemCount());
    }

    @Test
    public void theFamilysAdminsPastAPageAreReachedAfterOneIsMadeAMemberAgain() throws Exception {
        TestServer.addFamilyAdmins("1", 12);
        FamilyDetailAct detail = FamilyTest.detailOf(FamilyTest.familyTab("13800000001"), "星光公会");
        FamilyTest.text(detail.binding.getRoot(), "管理").performClick();
        FamilyManagerAct manager = FamilyTest.next(FamilyManagerAct.class);
        ((View) FamilyTest.text(manager.binding.getRoot(), "管理员").getParent()).performClick();
        FamilyRankFrag admins = (FamilyRankFrag) FamilyTest.next(FamilyManagerSetttingAct.class).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        RecyclerView rows = admins.binding.recyclerView;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        takeBackTheFirstAtTheEnd(rows, admins.binding.refreshLayout, 10);
        assertEquals(11, rows.getAdapter().getItemCount());
    }
}
