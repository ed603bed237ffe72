/*
 * First step of an earnings conversion. It stores the repeat token from the response body in
 * SpUtils under "repeat", then calls owner.conversion() with the type captured at construction.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class EarningsConversionCallback extends ResponseObserver {
    private final int conversionType;
    private final MyEarningsModel owner;

    EarningsConversionCallback(MyEarningsModel owner, int conversionType) {
        this.owner = owner;
        this.conversionType = conversionType;
    }

    @Override
    public void onResult(Object o) {
        // The text of o must parse as a JSON object, and optString yields an empty string when
        // "repeat" is absent. On a parse error the dialog is closed and the stored token is left
        // as it was, yet conversion still runs.
        try {
            JSONObject jsonObject = new JSONObject(o.toString());
            String repeat = jsonObject.optString("repeat");
            SpUtils.getInstance().put("repeat", repeat);

        } catch (JSONException e) {
            e.printStackTrace();
            owner.dismissDialog();

        }

        owner.conversion(conversionType);
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        owner.dismissDialog();
    }
}
