/*
 * Stores the repeat token from the response in SpUtils under "repeat", then continues the currency
 * purchase. With no order number it calls recharge(); otherwise it calls getPayInfo() with that
 * number. Errors show the message and close the dialog.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RechargeRepeatCallback extends ResponseObserver {
    private final MyCurrencyModel owner;
    private final String orderNo;

    RechargeRepeatCallback(MyCurrencyModel owner, String orderNo) {
        this.owner = owner;
        this.orderNo = orderNo;
    }

    @Override
    public void onResult(Object o) {
        // On a JSON parse error the dialog is closed and the previously stored token is kept, but
        // the branch below still runs.
        try {
            JSONObject jsonObject = new JSONObject(o.toString());
            String repeat = jsonObject.optString("repeat");
            SpUtils.getInstance().put("repeat", repeat);

        } catch (JSONException e) {
            e.printStackTrace();
            owner.dismissDialog();

        }
        // orderNo is fixed at construction, so a given instance always takes the same branch; null
        // or empty counts as no order.
        if (StringUtils.isNullString(orderNo)) {
            owner.recharge();
        } else {
            owner.getPayInfo(orderNo);

        }
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        owner.dismissDialog();
    }
}
