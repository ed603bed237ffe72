/*
 * When the share application succeeds, dismisses the dialog, shows a confirmation and sends two
 * events through EventBus2. It then closes the settings screen and finishes this one, and the
 * response body is not read. Errors only show the message and do not dismiss the dialog.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CheckShareGoodsEntity;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;

/**
 * 分享申请回调
 */
class ShareSubmitCallback extends ResponseObserver<CheckShareGoodsEntity> {
    
    final CommodityShareAct activity;
    
    ShareSubmitCallback(CommodityShareAct activity) {
        this.activity = activity;
    }
    
    
    @Override
    public void onResult(CheckShareGoodsEntity response) {
        activity.dismissDialog();
        ToastUtils.showShort("商品分享申请已提交");
        EventBus2.getDefault().sendNoMsg(AppConstants.MSG_SHARE_GOODS_APPLY);
        EventBus2.getDefault().sendNoMsg("MsgChangeShopStatus");
        // The settings screen is closed through the app manager before this activity finishes.
        AppManagerHolder.getAppManager().finishActivity(SettingAct.class);
        activity.finish();
        
    }
    
    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        
    }
}
