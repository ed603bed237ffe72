/*
 * Confirm action for a top-goods link on tmall.com or taobao.com: it opens the goods URL with a
 * VIEW intent from the owning callback's activity.
 */
package com.telteria.live.ui;

import android.content.Intent;
import android.net.Uri;

import com.telteria.live.bean.entity.TopGoodBean;
import com.telteria.live.dialog.ConfirmDialog;

class TaobaoGoodsOpener extends ConfirmDialog.ConfirmListener {
    final TopGoodsCallback owner;
    final TopGoodBean.TopGoodsBean goods;

    TaobaoGoodsOpener(TopGoodsCallback owner, TopGoodBean.TopGoodsBean tmp) {
        this.owner = owner;
        this.goods = tmp;
    }

    @Override
    public void changeData() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(goods.getGoodsLinkUrl()));
            // NEW_TASK lets the target open in its own task; any exception from parsing or
            // starting is printed, and nothing else happens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
