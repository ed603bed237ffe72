/*
 * Shows earnings totals with three EarningsFrag tabs. initParam takes the EarnStarAndMoneyBean
 * from the intent, or an empty bean if there is none, and copies the stored user's hasShopFlag
 * into it. initData then publishes the bean to the model, subscribes to REFRESH_MONEY_EVENT and
 * builds the tabs. Two model events lead elsewhere: loadingEvent opens SendAct, and refreshEvent2
 * opens EnvelopeDialog when there are stars to exchange.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.EarnStarAndMoneyBean;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.dialog.EnvelopeDialog;
import com.telteria.live.model.MyEarningsModel;
import com.telteria.live.ui.fragment.EarningsFrag;
import com.telteria.live.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus2;
import unnamed.MyEarningsBinding;

/**
 * Desc:    我的收益
 */
public class MyEarningsAct extends BaseActivity<MyEarningsBinding, MyEarningsModel> {
    /**
     * pagerFragment fills this list in the same order as the fragments, so title i labels fragment
     * i.
     */
    private List<String> titles = new ArrayList<>();
    private ArrayList<Fragment> mFragments;
    private EarnStarAndMoneyBean bean;
    private UserInfo userInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_my_earnings;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听事件
        viewModel.loadingEvent.observe(this, object -> {
            Bundle bundle = new Bundle();
            // Uses the star count of the intent bean rather than the model's current
            // earnStarAndMoney value.
            bundle.putLong("starCount", bean.getStarCount().intValue());
            startActivity(SendAct.class, bundle);
        });
        viewModel.refreshEvent2.observe(this, object -> {
            // Reads the model's current value, which the refresh subscription may have replaced.
            // With zero stars it shows a toast and opens no dialog.
            if(viewModel.earnStarAndMoney.get().getStarCount()==0){
                ToastUtils.showShort("可兑换消费嘻哈币数量为0");
                return;
            }
            show(viewModel.earnStarAndMoney.get().getStarCount(),viewModel.earnStarAndMoney.get().getMoney());
        });
    }

    @Override
    public void initParam() {
        // getExtras() must be non-null; only the serializable entry may be missing.
        bean = (EarnStarAndMoneyBean) getIntent().getExtras().getSerializable("earnStarAndMoney");
        userInfo= (UserInfo) SpUtils.getInstance().getObject("userInfo");
        if(userInfo==null)
        {
            userInfo=new UserInfo();
        }
        if (bean == null) {
            bean = new EarnStarAndMoneyBean();
        }
        // When no user is stored, the flag comes from a fresh UserInfo.
        bean.setHasShopFlag(StringUtils.toString(userInfo.getHasShopFlag()));
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {

        viewModel.earnStarAndMoney.set(bean);
        //标题
        viewModel.initToolbar();

        initMessage();
        mFragments = pagerFragment();
        // The array is sized from titles, so pagerFragment must have run first to fill it.
        String[] title = new String[titles.size()];
        binding.tabs.setViewPager(binding.viewPager, titles.toArray(title), this, mFragments);
    }

    protected ArrayList<Fragment> pagerFragment() {
        ArrayList<Fragment> list = new ArrayList<>();
        titles.add("会员");
        titles.add("开播");
        titles.add("充值");
        // Arguments 1, 2 and 3 follow the order of the three titles above.
        list.add(EarningsFrag.newInstance(1));
        list.add(EarningsFrag.newInstance(2));
        list.add(EarningsFrag.newInstance(3));
        return list;
    }

    private void initMessage() {
        EventBus2.getDefault().register(this, AppConstants.REFRESH_MONEY_EVENT, new MyEarningsWalletCall(this));
    }


    private void show(Long starCount,Long money) {
        // Always passes type 3, where the envelope and money screens pass a type chosen by their
        // observers.
        new EnvelopeDialog(MyEarningsAct.this, starCount,money , 3, new MyEarningsRepeatCodeListener(this)).show();
    }

}
