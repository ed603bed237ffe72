/*
 * Shows the red-envelope screen. It takes an EarnStarAndMoneyBean from the intent, or an empty
 * bean if there is none, publishes it to the model, subscribes to envelope and money refresh
 * events, and loads the model. For formType 2 the send area is shown only to a stored user who has
 * joined a family. Conversion requests from the model go to MyEnvelopeExchangeObserver, and show
 * opens EnvelopeDialog with the given star, money and type.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.EarnStarAndMoneyBean;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.dialog.EnvelopeDialog;
import com.telteria.live.model.MyEnvelopeModel;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;
import unnamed.MyEnvelopeBinding;

/**
 * Desc:    我的红包
 */
public class MyEnvelopeAct extends BaseActivity<MyEnvelopeBinding, MyEnvelopeModel> {

    private EarnStarAndMoneyBean bean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_my_envelope;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getExtras() must be non-null; only the serializable entry may be missing.
        bean = (EarnStarAndMoneyBean) getIntent().getExtras().getSerializable("earnStarAndMoney");
        if (bean == null) {
            bean = new EarnStarAndMoneyBean();
        }
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.envelopeInfo.set(bean);
        initMessage();
        viewModel.initData();
        // Other form types leave sendLayout at the visibility set in the layout.
        if (bean.getFormType() == 2) {
            UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
            // A missing stored user or a flag of 0 hides the send area; any other flag value shows
            // it.
            if (userInfo == null || userInfo.getJoinFamilyFlag() == 0) {
                binding.sendLayout.setVisibility(View.GONE);
            } else {
                binding.sendLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    private void initMessage() {
        // Each event has its own callback: envelope refreshes use the user-info call, money
        // refreshes the wallet call.
        EventBus2.getDefault().register(this, AppConstants.REFRESH_ENVELOPE_EVENT, new MyEnvelopeUserInfoCall(this));
        EventBus2.getDefault().register(this, AppConstants.REFRESH_MONEY_EVENT, new MyEnvelopeWalletCall(this));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.conversionType.observe(this, new MyEnvelopeExchangeObserver(this));
    }

    final void show(Long star, Long money, int type) {
        EnvelopeDialog dialog = new EnvelopeDialog(MyEnvelopeAct.this, star, money, type, new MyEnvelopeRepeatCodeListener(this));
        dialog.show();
    }


}
