/*
 * Shows the account security screen: it registers for account-security events, sets up the toolbar
 * and asks the view model for the current settings, then reacts to four status streams from the
 * view model. Each stream carries a status entity, and a status of 0 sends the user to the
 * matching bind or verify screen. Other values either show a change dialog, forward the stored
 * data, or do nothing, as each observer below decides. Settings are fetched again whenever a
 * launched screen returns a result.
 */
package com.telteria.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.model.AccountSecurityModel;
import com.telteria.live.utils.AppConstants;

import unnamed.AccountSecurityBaseBinding;
import unnamed.EventBus2;

public class AccountSecurityAct extends BaseActivity<AccountSecurityBaseBinding, AccountSecurityModel> {
    @Override
    public void initData() {
        super.initData();
        initMessage();
        viewModel.initToolbar();
        viewModel.getSetting();
    }

    @Override
    public void initViewObservable() {
        viewModel.phoneState.observe(this, stateEntity -> {
            if (stateEntity.getPhoneStatus() == 0) {
                startActivity(BindPhoneAct.class);
            } else {
                // When the phone is bound but no number is stored, nothing happens; otherwise the
                // user must confirm before changing the number, and the dialog shows the number
                // masked by hideMobilePhone4.
                if (!StringUtils.isNullString(viewModel.userConfig.get().getPhoneNumber())) {
                    String phoneNum = StringUtils.hideMobilePhone4(viewModel.userConfig.get().getPhoneNumber());
                    new ConfirmDialog(AccountSecurityAct.this, "更换已绑定的手机号？", "当前绑定的手机号为" + phoneNum, "取消", "更换", new BindPhoneConfirmListener(AccountSecurityAct.this)).show();
                }
            }
        });
        viewModel.papersState.observe(this, stateEntity -> {
            // Only the unverified state (0) acts; any other status leaves the tap with no effect.
            if (stateEntity.getPapersStatus()==0){
                startActivity(RealNameAct.class);
            }
        });
        viewModel.alipayState.observe(this, stateEntity -> {
            if (stateEntity.getAlipayStatus()==0){
                startActivity(BindAlipayAct.class);
            }else {
                // These keys, alipayAmount and realName, are the ones BindAlipayAct reads in
                // initParam to prefill its fields.
                Bundle bundle = new Bundle();
                bundle.putString("alipayAmount", viewModel.userConfig.get().getAliPayNumber());
                bundle.putString("realName", viewModel.userConfig.get().getRealName());
                startActivity(BindAlipayAct.class, bundle);
            }
        });
        viewModel.wechatState.observe(this, stateEntity -> {
            if (stateEntity.getWechatStatus()==0){
                startActivity(BindAlipayAct.class);
            }
        });

    }

    public void onClickChangePhone(View view) {
        startActivity(ModifyTheAct.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result triggers a fresh settings fetch, whatever its request or result
        // code, so the statuses shown stay current.
        viewModel.getSetting();
    }

    private void initMessage() {
        EventBus2.getDefault().register(this, AppConstants.TOKEN_ACCOUNT_SECURITY, new AccountSecurityCallback(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_account_security;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
