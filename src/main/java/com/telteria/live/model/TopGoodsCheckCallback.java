/*
 * Handles the top-goods check reply for AddCommodityModel. It either clears the edited goods' top
 * flag or sets uploading from the server's hasTopGoods answer. Errors only toast the message.
 */
package com.telteria.live.model;

import com.telteria.live.bean.entity.CheckTopGoodsBean;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class TopGoodsCheckCallback extends ResponseObserver<CheckTopGoodsBean> {
    TopGoodsCheckCallback(AddCommodityModel model) {
        this.model = model;
    }

    final AddCommodityModel model;

    @Override
    public void onResult(CheckTopGoodsBean data) {
        String hasTopGood = data.getHasTopGoods();
        // When the goods is already top (flag 1), the flag drops to 0 and uploading is left
        // untouched.
        if (model.goodsEntity.getTopFlag() == 1){
            model.goodsEntity.setTopFlag(0);
        }else {
            // "1".equals tolerates a null answer, which counts as false: for example, null or "0"
            // sets uploading false.
            if ("1".equals(hasTopGood)) {
                model.uploading.setValue(true);
            } else {
                model.uploading.setValue(false);
            }
        }


    }

    @Override
    public void handlerError(String errno, String msg) {
        ToastUtils.showShortSafe(msg);
    }


}
