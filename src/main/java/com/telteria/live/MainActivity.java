package com.telteria.live;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.LocationInfo;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.Tab;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.dialog.LiveTypeDialog;
import com.telteria.live.model.MainModel;
import com.telteria.live.ui.fragment.AttentionFrag;
import com.telteria.live.ui.fragment.HomeChitchatFrag;
import com.telteria.live.ui.fragment.HomeFrag;
import com.telteria.live.ui.fragment.HomeKtvFrag;
import com.telteria.live.ui.fragment.MessageFrag;
import com.telteria.live.ui.fragment.MyFrag;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.ImageWatcherLoader;
import com.telteria.live.utils.LocationHelper;
import com.telteria.live.view.AppUpdater;
import com.telteria.live.view.DecorationLayout;

import java.util.List;

import unnamed.EventBus2;
import unnamed.MainBinding;

/**
 * The main screen: a bottom bar (home, KTV rooms, chat rooms, follows, messages, me) that switches
 * the top-level fragments in the frame above it. On start it connects IM, looks for the position
 * (uploaded for a logged-in user once found), checks for a newer version and loads the activity
 * switches. It hosts the image watcher that the profile tab shows its background in; a background
 * picked there comes back here, is uploaded, and is handed to the profile tab.
 */
public class MainActivity extends BaseActivity<MainBinding, MainModel> implements ImageWatcherHelper.Provider {

    /** The request code the image watcher's "change" button picks a background with. */
    private static final int BACKGROUND_REQUEST = 188;

    private static final String[] TAB_TITLES = {"首页", "K歌", "聊天", "关注", "消息", "我的"};

    private final Fragment[] fragments = new Fragment[TAB_TITLES.length];
    private int currentTab = -1;
    private ImageWatcherHelper iwHelper;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // The tabs are the app's first screen: a drag from the left edge turns their pages and
        // does not swipe the app away.
        setSwipeBackEnable(false);
        DecorationLayout decorationLayout = new DecorationLayout(this);
        iwHelper = new ImageWatcherHelper(this, new ImageWatcherLoader(decorationLayout)).setOtherView(decorationLayout);
        decorationLayout.attachImageWatcher(iwHelper);

        int normalColor = ContextCompat.getColor(this, R.color.color_DDDDDD);
        int selectColor = ContextCompat.getColor(this, R.color.white);
        int barColor = ContextCompat.getColor(this, R.color.home_tab);
        // The selected tab's background is darker than the bar (home_tab) so the chosen tab shows.
        int selectedTabColor = ContextCompat.getColor(this, R.color.home_tab_selected);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            binding.tabView.addTab(new Tab(String.valueOf(i), TAB_TITLES[i], barColor,
                    new ColorDrawable(selectedTabColor), normalColor, selectColor, 14, 16));
        }
        binding.tabView.setOnTabCheckListener((v, id) -> {
            // Only the home tab is open to a guest (as only its first two pages are): any other
            // tab opens the login and the home tab stays.
            if (id != 0 && !isLogin(true)) {
                return;
            }
            showTab(id);
            binding.tabView.updateState(id);
        });
        // The "+" tab opens no page: it offers what to start (a live, a short video or an MV); to a
        // guest, as the other tabs, it opens the login.
        binding.tabView.addTab(new Tab(String.valueOf(TAB_TITLES.length), "+", barColor, null, normalColor, selectColor, 14, 16))
                .setOnClickListener(v -> {
                    if (isLogin(true)) {
                        new LiveTypeDialog(this);
                    }
                });
        binding.tabView.setCurrentItem(0);
        // "No family yet" from the profile tab: back to the home tab, whose pager turns to its
        // family page.
        EventBus2.getDefault().register(this, AppConstants.NO_FAMILY_SECOND_TOKEN, () -> binding.tabView.setCurrentItem(0));

        // The phone's position is looked for at each start; a logged-in user's is uploaded once
        // the helper announces it.
        LocationHelper.getInstance().init(this);
        if (isLogin(false)) {
            UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
            if (userInfo != null) {
                viewModel.initRyConnect(userInfo);
            }
            EventBus2.getDefault().register(this, LocationHelper.TOKEN_LOCATION, LocationInfo.class, info -> viewModel.auPosition());
        }
        LocationHelper.getInstance().startLocation();
        try {
            viewModel.appVersion.set(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        viewModel.getLatestEdition();
        viewModel.queryActivityList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.versionResult.observe(this, versionInfo -> new AppUpdater(this, versionInfo).showDialog());
        viewModel.imageUrlResult.observe(this, url -> {
            if (fragments[5] != null) {
                ((MyFrag) fragments[5]).setChangeBac(url);
            }
        });
    }

    /**
     * Shows the fragment of the tab, creating it the first time; the others are hidden, not
     * destroyed.
     */
    private void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTabFragment(index);
            transaction.add(R.id.frameLayout, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }

    private static Fragment newTabFragment(int index) {
        switch (index) {
            case 1:
                return new HomeKtvFrag();
            case 2:
                return new HomeChitchatFrag();
            case 3:
                return new AttentionFrag();
            case 4:
                return new MessageFrag();
            case 5:
                return new MyFrag();
            default:
                return new HomeFrag();
        }
    }

    @Override
    public ImageWatcherHelper iwHelper() {
        return iwHelper;
    }

    /** Back closes the picture viewer first, as the viewer's library asks of its host. */
    @Override
    public void onBackPressed() {
        if (!iwHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BACKGROUND_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                viewModel.getKey(selectList.get(0).getCompressPath());
            }
        }
    }
}
