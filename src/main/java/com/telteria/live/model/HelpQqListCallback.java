/*
 * Builds the help screen's contact rows. After the dialog closes, each QQ bean gets a numbered
 * title and becomes a row appended to helpList. A null or empty answer adds nothing, and an error
 * only toasts.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.QQBean;
import com.telteria.live.bean.entity.QQInfo;

class HelpQqListCallback extends ResponseObserver<QQInfo> {
    final HelpModel model;

    HelpQqListCallback(HelpModel model) {
        this.model = model;
    }

    @Override
    public void onResult(QQInfo obj) {
        model.dismissDialog();
        // helpList is not cleared here, so a second successful load adds rows after the first set.
        if(obj != null && obj.getQQ() != null && obj.getQQ().size() > 0){
            for (int i = 0;i < obj.getQQ().size();i++){
                QQBean value = obj.getQQ().get(i);
                // Numbers count from 1 in list order: the first bean ends in 1 and the third in 3.
                value.setServiceTitle("联系客服"+(i+1));
                HelpQqItemModel item = new HelpQqItemModel(model,obj.getQQ().get(i));
                model.helpList.add(item);
            }
        }
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
