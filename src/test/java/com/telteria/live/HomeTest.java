package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.LoginTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGADrawable;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.LoginAct;
import com.telteria.live.bean.entity.selectChatroomListEntity;
import com.telteria.live.dialog.EntranceDialog;
import com.telteria.live.ui.BaseWebviewAct;
import com.telteria.live.ui.FuzzyQueryLiveAct;
import com.telteria.live.ui.LiveAct;
import com.telteria.live.ui.fragment.HomeChitchatFrag;
import com.telteria.live.ui.fragment.HomeConstantlyFrag;
import com.telteria.live.ui.fragment.HomeFrag;
import com.telteria.live.ui.fragment.HomeRecommendFrag;

import unnamed.BaseListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


/** The home tab: its pager, the recommend page, and the search screen that the home pages open. */
@RunWith(AppTestRunner.class)
public class HomeTest {

    private MainActivity main;
    private HomeFrag home;

    /** Logs the user in and opens the main screen on its home tab, as the app does after login. */
    private void openHome() throws Exception {
        main = logIn("13800000004").get();
        home = (HomeFrag) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /**
     * Logs the seeded user in with the code the server sends (waiting for a new one, as the
     * server's outbox keeps the codes of earlier tests) and opens the main screen that the login
     * starts.
     */
    static ActivityController<MainActivity> logIn(String phone) throws Exception {
        LoginTest.logIn(phone, true);
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = nextScreen()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main[0]).setup();
    }

    /** The next started screen that has a component (permission requests have none). */
    static Intent nextScreen() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Taps the home pager's title of that page. */
    private void tapHomeTab(String title) {
        find(home.binding.tabView, TextView.class, t -> title.contentEquals(t.getText())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void theRecommendPageShowsTheServersRoomsBannersAndNoticesAndATapEntersARoom() throws Exception {
        openHome();
        ViewPager pager = home.binding.viewPager;
        // The home tab opens on its video page, full screen behind the tab bars.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(0, ((RelativeLayout.LayoutParams) pager.getLayoutParams()).getRule(RelativeLayout.BELOW));

        tapHomeTab("推荐");
        assertEquals(0, pager.getCurrentItem());
        // Any page but the video page stacks the pager below its titles and the frame above the bottom bar.
        assertEquals(home.binding.tabView.getId(), ((RelativeLayout.LayoutParams) pager.getLayoutParams()).getRule(RelativeLayout.BELOW));
        assertEquals(main.binding.tabView.getId(),
                ((RelativeLayout.LayoutParams) main.binding.frameLayout.getLayoutParams()).getRule(RelativeLayout.ABOVE));

        HomeRecommendFrag recommend = page(HomeRecommendFrag.class);
        RecyclerView rooms = recommend.binding.recyclerView;
        waitFor(() -> count(rooms) == 3 && rooms.getChildCount() > 0);
        // The fullest room first, then the newest: 小艾's comes last.
        rooms.scrollToPosition(2);
        waitFor(() -> rooms.findViewHolderForAdapterPosition(2) != null && find(rooms.findViewHolderForAdapterPosition(2).itemView,
                TextView.class, t -> "小艾的晚间电台".contentEquals(t.getText())) != null);
        // The notice line shows the server's activities.
        waitFor(() -> find(recommend.binding.autoTextView, TextView.class,
                t -> "社区公约：文明发言，友善互动".contentEquals(t.getText())) != null);

        // A banner opens its page: the one shown first is the first banner.
        ViewPager banners = find(recommend.binding.banner, ViewPager.class, p -> true);
        waitFor(() -> find(banners, ImageView.class, i -> i.getDrawable() != null && i.getLeft() == banners.getScrollX()) != null);
        find(banners, ImageView.class, i -> i.getLeft() == banners.getScrollX()).performClick();
        Intent web = nextScreen();
        assertEquals(BaseWebviewAct.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("files/seed/ad-1.html"));
        // A link on the page's own host opens in the page; one to another host goes to the system.
        BaseWebviewAct page = Robolectric.buildActivity(BaseWebviewAct.class, web).setup().get();
        String sameHost = web.getStringExtra("url").replace("ad-1", "ad-2");
        shadowOf(page.binding.webView).getWebViewClient().shouldOverrideUrlLoading(page.binding.webView, sameHost);
        assertEquals(sameHost, shadowOf(page.binding.webView).getLastLoadedUrl());
        shadowOf(page.binding.webView).getWebViewClient().shouldOverrideUrlLoading(page.binding.webView, "https://example.com/");
        assertEquals(sameHost, shadowOf(page.binding.webView).getLastLoadedUrl());
        assertEquals("https://example.com/", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // A free room is entered at once: no entrance dialog, the server lets the user in and the
        // live room opens on that room as a viewer.
        View free = find(rooms, TextView.class, t -> "小艾的晚间电台".contentEquals(t.getText()));
        while (free.getParent() != rooms) {
            free = (View) free.getParent();
        }
        free.performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextScreen()) != null);
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof EntranceDialog));
        assertEquals(LiveAct.class.getName(), started[0].getComponent().getClassName());
        assertEquals(2, started[0].getIntExtra("C_Role", 0));
        LiveAct live = LiveRoomTest.room(started[0]);
        assertEquals("600001", live.roomCode);
        // The anchor's tag shows beside the name; the viewer comes in on the viewer's own mount.
        waitFor(() -> live.binding.muteImage.isShown() && live.binding.muteImage.getDrawable() != null);
        waitFor(() -> live.binding.svgaBannerView.getDrawable() instanceof SVGADrawable);
    }

    @Test
    public void theLivePagesRoomListLoadsItsNextPageWhenScrolledToItsEnd() throws Exception {
        TestServer.extraRoomsOnAir(20);
        try {
            openHome();
            tapHomeTab("直播");
            HomeConstantlyFrag live = page(HomeConstantlyFrag.class);
            RecyclerView rooms = live.binding.topRecyclerView;
            waitFor(() -> count(rooms) == 20);
            // The user scrolls the list to its end; the next frame tells the window's scroll
            // listeners. Once more, and the list finds no more.
            for (int i = 0; i < 2; i++) {
                rooms.scrollBy(0, 100_000);
                ReflectionHelpers.callInstanceMethod(rooms.getViewTreeObserver(), "dispatchOnScrollChanged");
                waitFor(() -> count(rooms) == 23 && !live.binding.refreshLayout.isLoading());
            }
            // Left at its end, the list loads no more when another view in the window scrolls (a
            // touch on the home pager; a banner turning its page does the same).
            home.binding.viewPager.scrollBy(1, 0);
            ReflectionHelpers.callInstanceMethod(rooms.getViewTreeObserver(), "dispatchOnScrollChanged");
            assertFalse(live.binding.refreshLayout.isLoading());
            // Nor when the list itself is scrolled to its end again.
            rooms.scrollBy(0, -100);
            rooms.scrollBy(0, 100_000);
            ReflectionHelpers.callInstanceMethod(rooms.getViewTreeObserver(), "dispatchOnScrollChanged");
            assertFalse(live.binding.refreshLayout.isLoading());
        } finally {
            TestServer.extraRoomsOnAir(0);
        }
    }

    @Test
    public void aRefreshedNoticeLineHoldsEachNoticeOnceAndTheNewOneOpensItsPage() throws Exception {
        openHome();
        tapHomeTab("推荐");
        HomeRecommendFrag recommend = page(HomeRecommendFrag.class);
        waitFor(() -> find(recommend.binding.autoTextView, TextView.class,
                t -> "社区公约：文明发言，友善互动".contentEquals(t.getText())) != null);

        TestServer.addNotice("新春活动", "notice-3.html");
        recommend.binding.refreshLayout.autoRefresh();
        // The notices of the first load are not kept beside the new list, so the new one comes
        // third and a tap on it opens its page.
        waitFor(() -> find(recommend.binding.autoTextView, TextView.class,
                t -> t.isShown() && "新春活动".contentEquals(t.getText())) != null);
        recommend.binding.autoTextView.performClick();
        Intent page = nextScreen();
        assertNotNull(page);
        assertEquals("新春活动", page.getStringExtra("title"));
    }

    @Test
    public void theServersActivitySwitchesShowTheSignInEntryOnTheLivePage() throws Exception {
        openHome();
        // Signing in runs without end; the festivals are over.
        waitFor(() -> AppApplication.getIntent().getQueryActivityListEntity().getUSER_SIGN().getActStatus() == 1);
        assertEquals(0, AppApplication.getIntent().getQueryActivityListEntity().getQIXI().getActStatus());
        assertEquals(0, AppApplication.getIntent().getQueryActivityListEntity().getZYF().getActStatus());
        tapHomeTab("直播");
        assertEquals(View.VISIBLE, page(HomeConstantlyFrag.class).binding.titleText.getVisibility());
    }

    @Test
    public void aGuestsTapOnTheLivePageOpensTheLoginAndStaysOnTheVideoPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFrag) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        nextScreen();
        tapHomeTab("直播");
        assertEquals(1, home.binding.viewPager.getCurrentItem());
        // Back on the video page, full screen behind the bars.
        assertEquals(0, ((RelativeLayout.LayoutParams) home.binding.viewPager.getLayoutParams()).getRule(RelativeLayout.BELOW));
        assertEquals(LoginAct.class.getName(), nextScreen().getComponent().getClassName());
        // The recommend page needs no login.
        tapHomeTab("推荐");
        assertEquals(0, home.binding.viewPager.getCurrentItem());
        assertNull(nextScreen());
    }

    private FuzzyQueryLiveAct openCodeSearch() {
        tapHomeTab("直播");
        HomeConstantlyFrag live = page(HomeConstantlyFrag.class);
        live.binding.listLayout.performClick();
        Intent search = nextScreen();
        assertEquals(FuzzyQueryLiveAct.class.getName(), search.getComponent().getClassName());
        return Robolectric.buildActivity(FuzzyQueryLiveAct.class, search).setup().get();
    }

    @Test
    public void aShortCodeIsRefusedAndAnUnknownOneShowsTheServersMessage() throws Exception {
        openHome();
        FuzzyQueryLiveAct search = openCodeSearch();
        search.binding.actFuzzyContext.setText("1000000");
        search.binding.actFuzzyContext.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入9位嘻哈号", ShadowToast.getTextOfLatestToast());

        search.binding.actFuzzyContext.setText("999999999");
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextScreen());
        assertTrue(!search.isFinishing());
    }

    /** Opens the room search from the chat room page of the home tab. */
    private FuzzyQueryLiveAct openRoomSearch() throws Exception {
        openHome();
        main.binding.tabView.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeChitchatFrag chat = page(HomeChitchatFrag.class);
        // The search control comes first on the chat room page.
        find(chat.binding.getRoot(), View.class, View::hasOnClickListeners).performClick();
        Intent intent = nextScreen();
        assertEquals(FuzzyQueryLiveAct.class.getName(), intent.getComponent().getClassName());
        FuzzyQueryLiveAct search = Robolectric.buildActivity(FuzzyQueryLiveAct.class, intent).setup().get();
        assertEquals(View.VISIBLE, search.binding.searchTv.getVisibility());
        return search;
    }

    @Test
    public void theRoomSearchFindsRoomsByTitle() throws Exception {
        FuzzyQueryLiveAct search = openRoomSearch();
        search.binding.actFuzzyContext.setText("树洞");
        search.binding.searchTv.performClick();
        RecyclerView found = search.binding.actFuzzyRv;
        waitFor(() -> count(found) == 1);
        assertEquals("深夜树洞", ((selectChatroomListEntity.SysChatRoomListBean)
                ((BaseListAdapter<?>) found.getAdapter()).getList().get(0)).getRoomTitle());
    }

    @Test
    public void aFreeRoomScrolledIntoAPaidRoomsRowShowsNoFeeMark() throws Exception {
        TestServer.extraChatRooms(8);
        try {
            FuzzyQueryLiveAct search = openRoomSearch();
            search.binding.searchTv.performClick();
            RecyclerView found = search.binding.actFuzzyRv;
            waitFor(() -> count(found) == 10);
            java.util.List<?> rooms = ((BaseListAdapter<?>) found.getAdapter()).getList();
            assertEquals("1", ((selectChatroomListEntity.SysChatRoomListBean) rooms.get(9)).getChargeRoomFlag());
            // Scrolled down to the paid room and back, each shown row marks only its own room's fee.
            AppStartTest.scrollDownAndBack(found, 100, () -> true, (row, position) -> assertEquals(
                    ((selectChatroomListEntity.SysChatRoomListBean) rooms.get(position)).getChargeRoomFlag().equals("1")
                            ? View.VISIBLE : View.GONE, row.findViewById(R.id.item_fuzzy_money).getVisibility()));
        } finally {
            TestServer.extraChatRooms(0);
        }
    }

}
