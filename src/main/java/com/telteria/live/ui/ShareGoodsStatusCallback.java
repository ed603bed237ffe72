/*
 * Shows the three conditions for a goods-share application. Each of three text rows is marked
 * completed in gray or not completed in white. The apply button is enabled only when all three
 * flags equal 1. Errors only show the message, leaving the rows and the button as they were.
 */
package com.telteria.live.ui;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CheckShareGoodsEntity;

/**
 * 检查商品分享状态回调
 */
class ShareGoodsStatusCallback extends ResponseObserver<CheckShareGoodsEntity> {
    
    final CommodityShareAct activity;
    
    ShareGoodsStatusCallback(CommodityShareAct activity) {
        this.activity = activity;
    }
    
    
    @Override
    public void onResult(CheckShareGoodsEntity response) {
        
        // Stored on the activity before any check and replaced by a new entity when null, so the
        // field is non-null after this method.
        activity.checkShareGoodsEntity = response;
        if (activity.checkShareGoodsEntity == null)
            activity.checkShareGoodsEntity = new CheckShareGoodsEntity();
        
        // getFanscounrStartus sets priceText, getCountStartus sets countText and
        // getRealnameAuthFlag sets hareText. Each flag counts as completed only when it is exactly
        // 1. Any other value shows not completed.
        if (activity.checkShareGoodsEntity.getFanscounrStartus() == 1) {
            activity.binding.priceText.setText("已完成");
            activity.binding.priceText.setTextColor(activity.getResources().getColor(R.color.color_666666));
        } else {
            activity.binding.priceText.setText("未完成");
            activity.binding.priceText.setTextColor(activity.getResources().getColor(R.color.white));
        }
        
        if (activity.checkShareGoodsEntity.getCountStartus() == 1) {
            activity.binding.countText.setText("已完成");
            activity.binding.countText.setTextColor(activity.getResources().getColor(R.color.color_666666));
        } else {
            activity.binding.countText.setText("未完成");
            activity.binding.countText.setTextColor(activity.getResources().getColor(R.color.white));
        }
        
        if (activity.checkShareGoodsEntity.getRealnameAuthFlag() == 1) {
            activity.binding.hareText.setText("已完成");
            activity.binding.hareText.setTextColor(activity.getResources().getColor(R.color.color_666666));
        } else {
            activity.binding.hareText.setText("未完成");
            activity.binding.hareText.setTextColor(activity.getResources().getColor(R.color.white));
        }
        
        // Uses the same three flags as the rows. Only when all are 1 does the button get the red
        // background and become enabled. A partial pass leaves it gray and disabled.
        if (activity.checkShareGoodsEntity.getCountStartus() == 1
                &&
                activity.checkShareGoodsEntity.getFanscounrStartus() == 1
                &&
                activity.checkShareGoodsEntity.getRealnameAuthFlag() == 1) {
            
            activity.binding.btnApply.setBackgroundResource(R.drawable.bg_semicircle_red);
            activity.binding.btnApply.setEnabled(true);
        } else {
            activity.binding.btnApply.setBackgroundResource(R.drawable.bg_semicircle_gray);
            activity.binding.btnApply.setEnabled(false);
        }
        
    
    }
    
    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        
    }
}
