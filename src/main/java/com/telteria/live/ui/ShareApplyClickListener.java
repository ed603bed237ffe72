/*
 * Click handler for the apply button that only forwards to addApplyStatus on the share screen and
 * checks nothing itself.
 */
package com.telteria.live.ui;

import android.view.View;

/**
 * 申请按钮点击事件
 */
class ShareApplyClickListener implements View.OnClickListener {
    
    final CommodityShareAct activity;
    
    ShareApplyClickListener(CommodityShareAct activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        
        activity.addApplyStatus();
    
    }
}
