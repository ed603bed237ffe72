/*
 * Shows one family's details for the "familyId" Intent extra. The view model's applyType event
 * opens a join dialog when its value is 1, and a leave confirmation for any other value. Messages
 * posted under FAMILY_DETAIL_TAG are handled by FamilyDetailInitCallback, which is registered
 * before the model loads.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.dialog.AddFamilyDialog;
import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.model.FamilyDetailModel;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;
import unnamed.FamilyDetailBinding;

public class FamilyDetailAct extends BaseActivity<FamilyDetailBinding, FamilyDetailModel> {

    private String familyId;

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing key gives "", and missing extras leave familyId null.
            familyId = getIntent().getExtras().getString("familyId", "");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.applyType.observe(this, integer -> {
            StringBuffer message = new StringBuffer();
            // Reads familyDetail when the event fires, so the details must already be loaded
            // before applyType is emitted.
            message.append("尊敬的用户，您正在申请加入【 ").append(viewModel.familyDetail.get().getFamilyName()).append("】公会，请再次核对你加入的公会名称，无特殊情况，无法更改。请您遵守平台音视频发布管理规范，以及所在公会的管理守则，确保提供的内容绿色健康。感谢您对星河短片的支持与信任！");
            // Any value other than 1, including 0, goes to the leave confirmation.
            if (integer == 1) {
                new AddFamilyDialog(FamilyDetailAct.this, message.toString(),
                        new FamilyAddCallback(FamilyDetailAct.this)).show();
            } else {
                new ConfirmDialog(FamilyDetailAct.this, "", "确定退公会", "取消", "确定", new FamilyDataChangeListener(FamilyDetailAct.this)).show();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initMessage();
        // The id is set on the model before initData so that loading uses it.
        viewModel.familyId.set(StringUtils.toString(familyId));
        viewModel.initData();
    }

    private void initMessage() {
        EventBus2.getDefault().register(this, AppConstants.FAMILY_DETAIL_TAG,
                new FamilyDetailInitCallback(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_family_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
