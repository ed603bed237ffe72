/*
 * Reads a "repeat" value from the response as JSON, stores it in preferences and then calls the
 * withdrawal screen's conversion(). A parse failure closes the loading dialog instead.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RepeatCodeCallback extends ResponseObserver {
    final WithdrawalAct activity;

    RepeatCodeCallback(WithdrawalAct act) {
        activity = act;
    }

    @Override
    public void onResult(Object response) {
        try {
            JSONObject object = new JSONObject(response.toString());
            // The "repeat" value is saved to preferences, and a missing key saves an empty value.
            // conversion() runs only when parsing succeeds.
            String repeatsessionId = object.optString("repeat");
            SpUtils.getInstance().put("repeat", repeatsessionId);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse error only the dialog is closed, and the method returns early.
            activity.dismissDialog();
            return;
        }
        // Called after the put, so the stored value is already in place when conversion() runs.
        activity.conversion();
    }

    @Override
    public void handlerError(String code, String message) {
        ToastUtils.showShortSafe(message);
        activity.dismissDialog();
    }
}
