/*
 * Gates a withdrawal on a WithdrawalDetailModel: the reply must carry a non-empty repeat value,
 * which is stored in SpUtils before alitransfer is called. An empty value or an unparsable reply
 * shows a failure toast and closes the dialog.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class WithdrawRepeatCheckCallback extends ResponseObserver {
    final WithdrawalDetailModel model;

    WithdrawRepeatCheckCallback(WithdrawalDetailModel model) {
        super();

        this.model = model;
    }

    @Override
    public void onResult(Object object) {
        try {
            // The reply's string form is parsed as JSON; a missing repeat key yields an empty
            // value and lands in the failure branch.
            String repeat = new JSONObject(object.toString()).optString("repeat");
            if (!StringUtils.isNullString(repeat)) {
                // Stored before alitransfer is called, so it is already in SpUtils by then.
                SpUtils.getInstance().put("repeat", repeat);

                model.alitransfer();
            } else {
                ToastUtils.showShort("提现失败");

                model.dismissDialog();
            }
        } catch (JSONException e) {
            e.printStackTrace();

            model.dismissDialog();

            ToastUtils.showShort("提现失败");
        }
    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);

        model.dismissDialog();
    }
}
