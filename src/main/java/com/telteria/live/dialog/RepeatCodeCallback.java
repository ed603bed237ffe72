/*
 * Handles the first step of signing in: the response must hold a non-empty "repeat" value, which
 * is saved to preferences before SignInDialog.userSign sends the actual sign-in request.
 */
package com.telteria.live.dialog;

import org.json.JSONException;
import org.json.JSONObject;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class RepeatCodeCallback extends ResponseObserver {
    final SignInDialog owner;
    RepeatCodeCallback(final SignInDialog owner){
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        //成功发起签到申请
        try {
            // The result is parsed from its string form; a parse failure is handled like a missing
            // value.
            JSONObject json = new JSONObject(result.toString());
            String repeat = json.optString("repeat");
            // If "repeat" is missing or empty, dismissDialog is called, a failure toast is shown
            // and no sign-in request follows.
            if (StringUtils.isNullString(repeat)) {
                this.owner.dismissDialog();
                ToastUtils.showShort("签到失败!");
            } else {
                SpUtils.getInstance().put("repeat",repeat);
                this.owner.userSign();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.owner.dismissDialog();
            ToastUtils.showShort("签到失败!");
        }
    }

    @Override
    public void handlerError(String code, String errMsg) {
        ToastUtils.showShortSafe(errMsg);
        owner.dismissDialog();
    }
}
