package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.dialog.EntranceDialog;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.CallHistoryAct;
import com.telteria.live.ui.CompileDataAct;
import com.telteria.live.ui.FuzzyQueryLiveAct;
import com.telteria.live.ui.LiveAct;
import com.telteria.live.ui.LiveFansAct;
import com.telteria.live.ui.MyEnvelopeAct;
import com.telteria.live.ui.MyMoneyAct;
import com.telteria.live.ui.PlayVideoAct;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.ui.fragment.HomeConstantlyFrag;
import com.telteria.live.ui.fragment.HomeFrag;
import com.telteria.live.ui.fragment.HomeVideoFrag;
import com.telteria.live.ui.fragment.MyFrag;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs that run from one area's screen into another's: the live room from the author page and the feed, the fans lists. */
@RunWith(AppTestRunner.class)
public class JoinsTest {

    /**
     * The rooms entered are left (the open activities outlive a test in this process, and an open
     * live room makes the author page switch rooms instead of opening one).
     */
    @After
    public void leaveTheRooms() {
        AppManagerHolder.getAppManager().finishActivity(LiveAct.class);
    }

    /** The author page of the user with that code, found by the code search of the home tab's live page. */
    static VideoAuthorAct authorPage(MainActivity main, String userCode) throws Exception {
        HomeFrag home = MessageTest.tab(main, 0, HomeFrag.class);
        LoginTest.find(home.binding.tabView, TextView.class, t -> "直播".contentEquals(t.getText())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeConstantlyFrag live = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            live = f instanceof HomeConstantlyFrag ? (HomeConstantlyFrag) f : live;
        }
        live.binding.listLayout.performClick();
        FuzzyQueryLiveAct search = Robolectric.buildActivity(FuzzyQueryLiveAct.class, HomeTest.nextScreen()).setup().get();
        assertEquals(View.GONE, search.binding.searchTv.getVisibility());
        // The ninth digit starts the search, which gives way to the page of the user with that code.
        search.binding.actFuzzyContext.setText(userCode);
        Intent[] author = new Intent[1];
        waitFor(() -> (author[0] = HomeTest.nextScreen()) != null);
        assertEquals(VideoAuthorAct.class.getName(), author[0].getComponent().getClassName());
        assertTrue(search.isFinishing());
        VideoAuthorAct page = Robolectric.buildActivity(VideoAuthorAct.class, author[0]).setup().get();
        waitFor(() -> page.viewModel.authorInfoField.get() != null);
        assertEquals("嘻哈号：" + userCode, page.viewModel.authorInfoField.get().getUserCode());
        return page;
    }

    @Test
    public void theAuthorPageOfAnAnchorOnAirEntersTheAnchorsRoom() throws Exception {
        VideoAuthorAct page = authorPage(HomeTest.logIn("13800000004").get(), "100000001");
        // She gave no birthday.
        assertEquals("星座：未设置", page.viewModel.authorInfoField.get().getConstellation());

        // 小艾 is on air: her page says so, and a tap on it enters her free room as a viewer.
        waitFor(() -> "正在直播".contentEquals(page.binding.broadcastText.getText()));
        page.binding.broadcastText.performClick();
        Intent room = LiveRoomTest.started(LiveAct.class);
        assertEquals(2, room.getIntExtra("C_Role", 0));
        assertEquals("600001", LiveRoomTest.room(room).roomCode);
    }

    /** The live room of 小艾, entered from her author page. */
    private static LiveAct inXiaoAisRoom(MainActivity main) throws Exception {
        // As on a fresh start, in no live room: a room screen an earlier test left (not destroyed here) still names its room.
        com.telteria.live.imUtils.ImManager.setRoomMes(new com.telteria.live.bean.entity.AddMembersEntity());
        VideoAuthorAct first = authorPage(main, "100000001");
        waitFor(() -> "正在直播".contentEquals(first.binding.broadcastText.getText()));
        first.binding.broadcastText.performClick();
        return LiveRoomTest.room(LiveRoomTest.started(LiveAct.class));
    }

    /**
     * Answers the password dialog of 阿杰's room on the room screen: it is left for his. (The room
     * screens of an earlier test, finished but not destroyed here, hear the channel's leave too.)
     */
    private static LiveAct enterAJiesRoomFrom(LiveAct live) throws Exception {
        EntranceDialog[] shown = new EntranceDialog[1];
        waitFor(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof EntranceDialog && d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == live) {
                    shown[0] = (EntranceDialog) d;
                }
            }
            return shown[0] != null;
        });
        EntranceDialog gate = shown[0];
        ((EditText) gate.findViewById(R.id.entrance_psw)).setText("1234");
        gate.findViewById(R.id.entrance_ok).performClick();
        LiveAct his = LiveRoomTest.room(LiveRoomTest.started(LiveAct.class));
        assertEquals("600002", his.roomCode);
        assertTrue(live.isFinishing());
        return his;
    }

    @Test
    public void anOnAirAuthorsPageOpenedFromALiveRoomMovesTheViewerIntoTheAuthorsRoom() throws Exception {
        MainActivity main = HomeTest.logIn("13800000004").get();
        LiveAct live = inXiaoAisRoom(main);

        // With 小艾's room open, 阿杰's page offers his room: the room screen leaves hers for his,
        // asking his room's password.
        VideoAuthorAct other = authorPage(main, "100000002");
        waitFor(() -> "正在直播".contentEquals(other.binding.broadcastText.getText()));
        other.binding.broadcastText.performClick();
        enterAJiesRoomFrom(live);
    }

    @Test
    public void anOnAirAuthorsHeadOnAVideoOpenedFromALiveRoomMovesTheViewerIntoTheAuthorsRoom() throws Exception {
        MainActivity main = HomeTest.logIn("13800000004").get();
        LiveAct live = inXiaoAisRoom(main);

        // One of 阿杰's videos, opened from his works: the lit head leaves 小艾's room for his, as
        // his page does, instead of opening a second room screen beside hers.
        tapTheLitHeadOnAJiesVideo(main);
        LiveAct his = enterAJiesRoomFrom(live);

        // In his room, the head on his video leaves the viewer where he is, as his page does.
        tapTheLitHeadOnAJiesVideo(main);
        waitFor(() -> "你已经在该直播间了".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(his.isFinishing());
    }

    private static void tapTheLitHeadOnAJiesVideo(MainActivity main) throws Exception {
        RecyclerView works = VideoTest.authorWorks(authorPage(main, "100000002"));
        VideoTest.drainStarted();
        works.getChildAt(0).performClick();
        PlayVideoAct play = Robolectric.buildActivity(PlayVideoAct.class, HomeTest.nextScreen()).setup().get();
        waitFor(() -> play.binding.imgBac.getVisibility() == View.VISIBLE);
        play.binding.videoAuthorLayout.performClick();
    }

    @Test
    public void aFamilyHiddenInTheProfileEditorIsLeftOffTheMembersAuthorPage() throws Exception {
        MyFrag mine = ProfileTest.openMyTab("13800000003");
        mine.binding.settingsIcon.performClick();
        CompileDataAct compile = Robolectric.buildActivity(CompileDataAct.class, KtvTest.nextScreen(CompileDataAct.class)).setup().get();
        // 展示家族 off
        compile.binding.switchView.performClick();
        waitFor(() -> compile.viewModel.userInfoField.get().getShowFamilyFlag() == 0);

        VideoAuthorAct page = authorPage(HomeTest.logIn("13800000004").get(), "100000003");
        assertEquals("公会：未加入", page.viewModel.authorInfoField.get().getFamilyName());
    }

    @Test
    public void theFeedsOnAirAuthorAsksForTheRoomPasswordAndThenEntersTheRoom() throws Exception {
        MainActivity main = VideoTest.mainAs("13800000003");
        HomeVideoFrag feed = VideoTest.feed(main);
        View item = VideoListsTest.item(feed, v -> "10002".equals(v.getUserId()));
        VideoTest.drainStarted();
        // 阿杰 is on air: the live light is shown behind his head, which asks for his room's password.
        View light = item.findViewById(R.id.img_bac);
        assertTrue(light.isShown());
        assertSame(item.findViewById(R.id.video_userimg).getParent(), light.getParent());
        item.findViewById(R.id.video_author).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof EntranceDialog && ShadowDialog.getLatestDialog().isShowing());
        EntranceDialog gate = (EntranceDialog) ShadowDialog.getLatestDialog();
        assertEquals("房间密码", ((TextView) gate.findViewById(R.id.entrance_title)).getText().toString());
        ((EditText) gate.findViewById(R.id.entrance_psw)).setText("0000");
        gate.findViewById(R.id.entrance_ok).performClick();
        waitFor(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The gate stays open for another try.
        assertTrue(gate.isShowing());
        ((EditText) gate.findViewById(R.id.entrance_psw)).setText("1234");
        gate.findViewById(R.id.entrance_ok).performClick();
        assertEquals("600002", LiveRoomTest.room(LiveRoomTest.started(LiveAct.class)).roomCode);
    }

    @Test
    public void theLiveEarningsFansRowListsTheAnchorsFansClub() throws Exception {
        // 麦霸琳琳 joins 小艾's fans club (her own call, paid from her stars).
        VideoTest.mainAs("13800000003");
        TestServer.setStars("10003", 10);
        JsonObject anchor = VideoTest.api("broadcast/v1.0/room/getUserInfo", "{\"id\":\"10001\",\"roomCode\":\"600001\"}");
        String group = anchor.getAsJsonObject("data").get("fansGroupId").getAsString();
        assertEquals(200, VideoTest.api("broadcast/v1.0/client/addFansMember",
                "{\"groupId\":\"" + group + "\",\"starAmount\":10}").get("code").getAsInt());
        AppApplication.getIntent().logOut();

        MyMoneyAct money = WalletTest.wallet("13800000001");
        money.findViewById(R.id.moneyLive).performClick();
        MyEnvelopeAct earnings = WalletTest.next(MyEnvelopeAct.class);
        View fansRow = (View) LoginTest.find(earnings.binding.getRoot(), TextView.class,
                t -> "粉丝数".contentEquals(t.getText())).getParent();
        fansRow.performClick();
        LiveFansAct fans = WalletTest.next(LiveFansAct.class);
        RecyclerView rows = fans.binding.myBillRv;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("麦霸琳琳", ((TextView) rows.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        assertEquals("10亲密度", ((TextView) rows.getChildAt(0).findViewById(R.id.item_pk)).getText().toString());
    }

    @Test
    public void theProfileTabsFansCountListsTheNewFanWhoIsFollowedBack() throws Exception {
        // 夜聊老王 follows 麦霸琳琳.
        MyFrag mine = ProfileTest.openMyTab("13800000003");
        ((android.view.ViewGroup) ProfileTest.text(mine.binding.getRoot(), "粉丝").getParent()).getChildAt(1).performClick();
        Intent intent = KtvTest.nextScreen(CallHistoryAct.class);
        assertEquals(2, intent.getIntExtra("formType", 0));
        CallHistoryAct fans = Robolectric.buildActivity(CallHistoryAct.class, intent).setup().get();
        RecyclerView rows = fans.binding.recyclerView;
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        View fan = LoginTest.find(rows, TextView.class, t -> "夜聊老王关注了你".contentEquals(t.getText()));
        assertNotNull(fan);
        View row = (View) fan.getParent().getParent().getParent();
        TextView status = row.findViewById(R.id.status_tv);
        assertEquals("关注", status.getText().toString());
        // Following back (the chat room service's follow) is kept and shown as mutual.
        status.performClick();
        waitFor(() -> LoginTest.find(rows, TextView.class, t -> "互相关注".contentEquals(t.getText())) != null);
        assertEquals("已关注该用户", ProfileTest.follow("10004", true).getMsg());
    }

    /** The 我的 tab's fans list, opened from its 粉丝 count. */
    private static CallHistoryAct fansList(MyFrag mine) throws Exception {
        ((android.view.ViewGroup) ProfileTest.text(mine.binding.getRoot(), "粉丝").getParent()).getChildAt(1).performClick();
        return Robolectric.buildActivity(CallHistoryAct.class, KtvTest.nextScreen(CallHistoryAct.class)).setup().get();
    }

    @Test
    public void aFollowBackAtTheEndOfALongFansListLeavesItsLaterPagesOpen() throws Exception {
        MyFrag mine = ProfileTest.openMyTab("13914000023");
        TestServer.addFans(mine.viewModel.userInfoObservable.get().getId(), 21);
        CallHistoryAct fans = fansList(mine);
        RecyclerView rows = fans.binding.recyclerView;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);
        AppStartTest.pullForMore(fans.binding.refreshLayout);
        waitFor(() -> rows.getAdapter().getItemCount() == 21);
        // A follow-back reloads page 1.
        ProfileTest.pagesOnAfterTheFirstRowsAction(fans.binding.refreshLayout, rows, 20, 21);
    }

    @Test
    public void aFanWithoutAPictureShowsNoOtherFansFaceWhenTheListScrolls() throws Exception {
        MyFrag mine = ProfileTest.openMyTab("13914000025");
        String me = mine.viewModel.userInfoObservable.get().getId();
        TestServer.addFirstFan(me, "10004");
        TestServer.addFans(me, 12);
        CallHistoryAct fans = fansList(mine);
        RecyclerView rows = fans.binding.recyclerView;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 13);
        java.util.List<?> shown = ((unnamed.BaseListAdapter<?>) rows.getAdapter()).getList();
        // Down to the first fan, whose picture comes, and back up: the new fans have none.
        AppStartTest.scrollDownAndBack(rows, 150, () -> ((android.widget.ImageView) rows.findViewHolderForAdapterPosition(12)
                .itemView.findViewById(R.id.img_head)).getDrawable() != null, (row, position) -> {
                    if (((com.telteria.live.bean.entity.PhoneLinkManEntity) shown.get(position)).getHeaderUrl().isEmpty()) {
                        assertNull(((android.widget.ImageView) row.findViewById(R.id.img_head)).getDrawable());
                    }
                });
    }
}
