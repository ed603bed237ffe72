/*
 * Shows the author's top goods as an ad strip on the player screen, or hides the strip when there
 * are none. With goods, it loads the picture, wires a close button and, on a strip click, picks
 * the shop app by the link's domain and asks through ConfirmDialog, whose TaobaoGoodsOpener or
 * JdGoodsOpener opens the link. Errors only show a toast with the message.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.TopGoodBean;
import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.AppUtils;

class TopGoodsCallback extends ResponseObserver<TopGoodBean> {
    final PlayVideoAct activity;

    TopGoodsCallback(PlayVideoAct act) {
        this.activity = act;
    }

    @Override
    public void onResult(TopGoodBean object) {
        TopGoodBean.TopGoodsBean topGoods = object.getTopGoods();
        if (topGoods != null) {
            activity.binding.videoAdLayout.setVisibility(View.VISIBLE);
            // A failed image load is printed, and the strip stays visible.
            try {
                GlideUtils.lodeUrl(activity, topGoods.getGoodsPicture(), activity.binding.videoAdImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Closing only hides the strip; a later result with goods shows it again.
            activity.binding.videoAdCancel.setOnClickListener(v -> {
                activity.binding.videoAdLayout.setVisibility(View.GONE);
            });
            activity.binding.videoAdLayout.setOnClickListener(v -> {
                // A link with neither domain does nothing on click; a matched domain whose app is
                // not installed gives a toast instead of the dialog.
                if (topGoods.getGoodsLinkUrl().contains("tmall.com") || topGoods.getGoodsLinkUrl().contains("taobao.com")) {
                    if (AppUtils.isInstallByread(AppConstants.TAOBAO_PACKAGE)) {
                        new ConfirmDialog(activity, "", activity.getString(R.string.show_shop), "取消", "前往", new TaobaoGoodsOpener(this, topGoods)).show();
                    } else {
                        ToastUtils.showShort("请安装淘宝客户端！");
                    }
                } else if (topGoods.getGoodsLinkUrl().contains("jd.com")) {
                    if (AppUtils.isInstallByread(AppConstants.JD_PACKAGE)) {
                        new ConfirmDialog(activity, "", activity.getString(R.string.show_shop), "取消", "前往", new JdGoodsOpener(this, topGoods)).show();
                    } else {
                        ToastUtils.showShort("请安装京东客户端！");
                    }
                }
            });
        } else {
            activity.binding.videoAdLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void handlerError(String errorCode, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
