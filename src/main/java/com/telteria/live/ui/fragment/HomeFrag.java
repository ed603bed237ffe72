/*
 * Hosts the four home pages in a ViewPager under a custom tab bar, and switches the host
 * activity's layout between full-screen and stacked modes. initData builds the pages in a fixed
 * order, binds them to the tab view, looks up the activity's bottom bar and main frame, and opens
 * on page 1, the video page. isSelectTab either puts the pager below the tab bar and the frame
 * above the bottom bar, or drops those rules for full-screen, and swaps the bar backgrounds to
 * match. Each visibility change is sent out on the home-hidden token, and page changes go to a
 * listener built with this fragment.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.telteria.live.MainActivity;
import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.model.HomeModel;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.widget.CustomTabView;

import java.util.ArrayList;

import unnamed.EventBus2;
import unnamed.HomeBinding;

public class HomeFrag extends BaseFragment<HomeBinding, HomeModel> {

    private FrameLayout mFrameLayout; //主单元布局
    private CustomTabView mHome_rg_tab_bottom; //底栏
    /**
     * Layout params for the ViewPager that gain or lose the BELOW rule. The same object is reused
     * on every call, so each call must set or clear its rule.
     */
    private RelativeLayout.LayoutParams mParams;
    /**
     * Layout params for the activity's frame that gain or lose the ABOVE rule. They are reused in
     * the same way.
     */
    private RelativeLayout.LayoutParams mParamsMain;
    /**
     * List order is tab order, and index 1 is the video page, which onHiddenChanged and setCurrent
     * rely on.
     */
    ArrayList<Fragment> mFragments;

    /**
     * One title per page, in the same order as pagerFragment.
     */
    private String[] list_title = new String[]{"推荐","视频","直播","公会"};

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the layout is reapplied. Only index 1, the video
        // tab, uses full-screen mode; the other main tabs lie above the bottom bar.
        isSelectTab(!hidden && binding.viewPager.getCurrentItem() == 1);
        // Sent after the layout change. HomeVideoFrag reads this Boolean to pause its player when
        // the value is true.
        EventBus2.getDefault().send(hidden, AppConstants.homeHiddenToken);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_home;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        //消息
        initMessage();

        mFragments = pagerFragment();
        binding.tabView.setViewPager(binding.viewPager,list_title,getActivity(),mFragments);
        // Requires the host to be MainActivity, or the cast throws ClassCastException.
        MainActivity mainActivity = (MainActivity) getActivity();
        // Both views belong to the activity, not to this fragment's binding, yet their layout is
        // set from here.
        mHome_rg_tab_bottom = (CustomTabView) mainActivity.findViewById(R.id.home_rg_tab_bottom);
        mFrameLayout = (FrameLayout) mainActivity.findViewById(R.id.frameLayout);
        mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mParamsMain =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The listener is added before setCurrentItem(1), so the move to page 1 can reach it.
        binding.viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
        binding.viewPager.setCurrentItem(1);
    }

    protected ArrayList<Fragment> pagerFragment() {
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new HomeRecommendFrag());
        mFragmentList.add(new HomeVideoFrag());
        mFragmentList.add(new HomeConstantlyFrag());
        mFragmentList.add(new HomeFamilyFrag());
        return mFragmentList;
    }

    /**
     * true means full-screen: the rules are removed and both bars get image backgrounds. false
     * stacks the views and paints both bars with the home_tab color. Any exception, such as from
     * params still null before initData, stops the switch partway and is only printed.
     */
    final void isSelectTab(boolean marginKind){
        try {
            if(marginKind){//全屏沉浸式
                LogUtils.d("isSelectTab", marginKind);
                mParams.removeRule(RelativeLayout.BELOW);
                mParamsMain.removeRule(RelativeLayout.ABOVE);
                binding.tabView.setBackground(ContextCompat.getDrawable(getActivity(),R.mipmap.home_tab_bac));
                mHome_rg_tab_bottom.setBackground(ContextCompat.getDrawable(getActivity(),R.mipmap.home_bottom_bac));
            }else {
                mParams.addRule(RelativeLayout.BELOW,binding.tabView.getId());
                mParamsMain.addRule(RelativeLayout.ABOVE,mHome_rg_tab_bottom.getId());
                binding.tabView.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.home_tab));
                mHome_rg_tab_bottom.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.home_tab));
            }
            // The same params objects are set again so the changed rules take effect.
            binding.viewPager.setLayoutParams(mParams);
            mFrameLayout.setLayoutParams(mParamsMain);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forces full-screen before moving to the video page, without waiting for a page-change event.
     */
    public void setCurrent() {
        isSelectTab(true);
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * 消息
     */
    private void initMessage() {
        // Messages on AppConstants.homePageToken go to HomeLastPageCallback, which is built with
        // this fragment.
        EventBus2.getDefault().register(this,AppConstants.homePageToken,new HomeLastPageCallback(this));
    }

}
