/*
 * Runs before a conversion: the response is read as JSON for a "repeat" value, which, when
 * present, is saved to preferences and followed by MoneyModel.conversion with the stored
 * conversionType; otherwise the dialog closes with a failure toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ConversionRepeatCallback extends ResponseObserver<Object> {
    final MoneyModel moneyModel;
    final int conversionType;

    ConversionRepeatCallback(MoneyModel model, int conversionType) {
        this.moneyModel = model;
        this.conversionType = conversionType;
    }

    @Override
    public void onResult(Object t) {
        try {
            // The result is re-parsed from its toString, so it must print as a JSON object; a
            // JSONException takes the same failure path as a missing or empty "repeat".
            JSONObject jsonObject = new JSONObject(t.toString());
            String repeat = jsonObject.optString("repeat");
            if (StringUtils.isNullString(repeat)) {
                moneyModel.dismissDialog();
                ToastUtils.showShort("兑换失败！");
            } else {
                SpUtils.getInstance().put("repeat", repeat);
                moneyModel.conversion(conversionType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            moneyModel.dismissDialog();
            ToastUtils.showShort("兑换失败！");
        }
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
        moneyModel.dismissDialog();
    }
}
