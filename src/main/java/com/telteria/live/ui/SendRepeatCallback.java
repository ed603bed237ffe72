/*
 * Handles the reply to the repeat request on the send screen. The reply's text is parsed as JSON,
 * and its repeat value is cached in SpUtils under the same key. grant is then called with the key
 * captured at construction.
 */
package com.telteria.live.ui;

import org.json.JSONException;
import org.json.JSONObject;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

/**
 * 获取转发
 */
class SendRepeatCallback extends ResponseObserver {
    final SendAct sendAct;
    final String repeatKey;

    SendRepeatCallback(SendAct act, String rKey) {
        sendAct = act;
        repeatKey = rKey;
    }

    @Override
    public void onResult(Object object) {
        try {
            // The reply's toString form is parsed; if the repeat field is missing, optString's
            // default is stored.
            JSONObject jsonObject = new JSONObject(object.toString());
            String repeat = jsonObject.optString("repeat");
            SpUtils.getInstance().put("repeat", repeat);
        } catch (JSONException e) {
            // A parse failure dismisses the dialog but does not stop the grant call below from
            // running.
            e.printStackTrace();
            sendAct.dismissDialog();
        }
        sendAct.grant(repeatKey);
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        sendAct.dismissDialog();
    }
}
