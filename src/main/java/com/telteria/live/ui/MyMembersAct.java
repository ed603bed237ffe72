/*
 * Runs the membership purchase screen. The greenrobot EventBus is registered in initContentView
 * and unregistered in onDestroy so onPayEven receives payment results. refreshEvent3 opens
 * PayDialog, and payInfo is dispatched to Alipay or WeChat by payType. A successful PayEvent marks
 * the stored user as VIP, reloads the model and broadcasts REFRESH_MEMBER_EVENT on EventBus2.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.PayEvent;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.dialog.PayDialog;
import com.telteria.live.model.MyMembersModel;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.PayUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActMyMembersBinding;
import unnamed.EventBus2;

/**
 * Desc:    会员
 */
public class MyMembersAct extends BaseActivity<ActMyMembersBinding, MyMembersModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return R.layout.act_my_members;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        //标题
        viewModel.setTitleText("会员");
        viewModel.setRightText("购买记录");
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        // refreshEvent3 opens PayDialog, whose listener is given this activity.
        viewModel.refreshEvent3.observe(this, object -> new PayDialog(MyMembersAct.this, new MyMembersPaymentListener(MyMembersAct.this)).show());
        viewModel.payInfo.observe(this, payinfo -> {
            // payType 2 hands only the params to doAliPay, payType 1 hands the whole payinfo to
            // doWechatPay, and any other value does nothing.
            if (viewModel.payType.get() == 2) {
                PayUtils.doAliPay(MyMembersAct.this, payinfo.getParams());
            } else if (viewModel.payType.get() == 1) {
                PayUtils.doWechatPay(MyMembersAct.this, payinfo);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEven(PayEvent even) throws Exception {
        if (even != null) {
            // A 900 result is taken as success outright, while 800 needs msgCode 0; the two
            // success branches run the same steps.
            if (900 == even.getMsgWhat()) {
                ToastUtils.showShort(even.getMsg());
                // Writes vipStatus 1 into the stored userInfo and saves it back, so later reads of
                // that stored object see the new membership.
                UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
                userInfo.setVipStatus(1);
                SpUtils.getInstance().putSaveObject("userInfo", userInfo);
                viewModel.initData();
                // Sent on EventBus2, which is separate from the greenrobot bus that delivered this
                // PayEvent.
                EventBus2.getDefault().sendNoMsg(AppConstants.REFRESH_MEMBER_EVENT);
            } else if (800 == even.getMsgWhat()) {
                if (even.getMsgCode() == 0) {
                    ToastUtils.showShort(even.getMsg());
                    UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
                    userInfo.setVipStatus(1);
                    SpUtils.getInstance().putSaveObject("userInfo", userInfo);
                    viewModel.initData();
                    EventBus2.getDefault().sendNoMsg(AppConstants.REFRESH_MEMBER_EVENT);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
