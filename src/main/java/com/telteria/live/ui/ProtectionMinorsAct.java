/*
 * Shows the minors-protection screen and keeps it in step with the user's saved switch state. On
 * setup it copies the avatar URL and switch type from the saved "userInfo" object into a
 * ProtectionMinorsEntity held by the view model's minorsStatus. Any HTML posted to pswResult is
 * loaded into the web view. It listens for MINORS_MODE_CHANGED twice: an inline action refreshes
 * the same entity from the saved user info, and a MinorsStatusUpdater is registered on the same
 * key.
 */
package com.telteria.live.ui;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.ProtectionMinorsEntity;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.model.ProtectionMinorsModel;
import com.telteria.live.utils.AppConstants;

import unnamed.ParamAction;
import unnamed.EventBus2;
import unnamed.ProtectionMinorsActivityBinding;

public class ProtectionMinorsAct extends BaseActivity<ProtectionMinorsActivityBinding, ProtectionMinorsModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("青少年保护");
        viewModel.initData();
        // The inline handler registered here reads minorsStatus.get() and changes that entity, so
        // it expects an event only after the entity below has been set.
        initMessage();
        // The saved user object supplies both fields, and its switch type becomes the entity's
        // minors flag.
        UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        ProtectionMinorsEntity entity = new ProtectionMinorsEntity();
        entity.setHeadUrl(userInfo.getHeadUrl());
        entity.setMinorsFalg(userInfo.getSwitchType());
        viewModel.minorsStatus.set(entity);
        // A transparent background lets the layout behind show through the loaded HTML.
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.pswResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String html) {
                // The string is loaded as UTF-8 HTML with no base URL and no history URL.
                binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_protection_minors;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    public void initMessage() {
        EventBus2.getDefault().register(this, AppConstants.MINORS_MODE_CHANGED, new ParamAction<String>() {
            @Override
            public void call(String actionString) {
                UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
                // The existing entity object is changed in place and then set again, rather than
                // replaced with a new one.
                ProtectionMinorsEntity entity = viewModel.minorsStatus.get();
                entity.setHeadUrl(userInfo.getHeadUrl());
                entity.setMinorsFalg(userInfo.getSwitchType());
                viewModel.minorsStatus.set(entity);
            }
        });
        EventBus2.getDefault().register(this, AppConstants.MINORS_MODE_CHANGED, new MinorsStatusUpdater(this));
    }
}
