/*
 * Settings screen. On setup it fills the cache-size label. Its click handlers open ConfirmDialog
 * for cache clearing and for logout, with ClearCacheListener and LogoutListener, or open
 * ProtectionMinorsAct. initMesage links the view model's switchToBeOn flag to the "switch"
 * preference: "MsgChangeShopStatus" stores "0" when the flag is on and "1" when it is off, and
 * MINORS_MODE_CHANGED reads the value back, treating a missing value as "0". SwitchStatusAction is
 * also registered on MINORS_MODE_CHANGED.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.model.SettingModel;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.CacheUtils;

import unnamed.ParamAction;
import unnamed.EventBus2;
import unnamed.SettingActivityBinding;

/**
 * 设置页面
 */
public class SettingAct extends BaseActivity<SettingActivityBinding, SettingModel> {
    @Override
    public void initData() {
        viewModel.initToolbar();
        initMesage();
        try {
            // If measuring the cache throws, the exception is only printed and the label keeps its
            // layout text.
            binding.cleanText.setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClickClean(View v) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, "清理缓存",
                "所有缓存将为被清除", "取消", "确定", new ClearCacheListener(this));
        confirmDialog.show();
    }

    public void onClickMinors(View v) {
        startActivity(ProtectionMinorsAct.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_setting;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    public void cleanToken(View view) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, "提示",
                "是否退出登录？", "取消", "确定", new LogoutListener(this));
        confirmDialog.show();
    }

    private void initMesage() {
        EventBus2.getDefault().register(this, "MsgChangeShopStatus", new ParamAction<String>() {
            @Override
            public void call(String eventName) {
                // The stored value is the reverse of what the flag's name suggests: on writes "0"
                // and off writes "1".
                if (viewModel.switchToBeOn.get()) {
                    SpUtils.getInstance().saveString("switch", "0");
                } else {
                    SpUtils.getInstance().saveString("switch", "1");
                }
            }
        });
        EventBus2.getDefault().register(this, AppConstants.MINORS_MODE_CHANGED, new ParamAction<String>() {
            @Override
            public void call(String receivedRegsLocal) {
                // A missing "switch" value defaults to "0", which turns the flag on.
                if (SpUtils.getInstance().getString("switch", "0").equals("0")) {
                    viewModel.switchToBeOn.set(true);
                } else {
                    viewModel.switchToBeOn.set(false);
                }
            }
        });
        EventBus2.getDefault().register(this, AppConstants.MINORS_MODE_CHANGED, new SwitchStatusAction(this));
    }
}
