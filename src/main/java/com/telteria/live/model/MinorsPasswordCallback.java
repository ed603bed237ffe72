/*
 * Checks a minors-mode password: a true "bool" in the JSON reply restarts the long-running service
 * with the stored duration reset to 0 and the verified flag set, then finishes the screen, while
 * false, a parse error or a request error sets pwdMismatch.
 */
package com.telteria.live.model;

import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.AppConstants;

import org.json.JSONException;
import org.json.JSONObject;

class MinorsPasswordCallback extends ResponseObserver<Object> {
    final MinorsPswModel minorsPswModel;

    MinorsPasswordCallback(MinorsPswModel model) {
        this.minorsPswModel = model;
    }

    @Override
    public void onResult(Object t) {
        try {
            minorsPswModel.dismissDialog();
            // A missing "bool" key throws JSONException, handled like a wrong password but without
            // the toast.
            JSONObject jsonObject = new JSONObject(t.toString());
            boolean aBoolean = jsonObject.getBoolean("bool");
            if (aBoolean) {
                // The service is stopped before the two preference writes and started again only
                // after them.
                AppApplication.getInstance().stopLongService();
                SpUtils.getInstance().put(AppConstants.KEY_MINORS_DURATION, 0);
                SpUtils.getInstance().put(AppConstants.KEY_MINORS_VERIFIED, true);
                AppApplication.getInstance().startLongService();
                minorsPswModel.finish();
            } else {
                ToastUtils.showShort("密码有误，请重新再试");
                minorsPswModel.pwdMismatch.setValue(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            minorsPswModel.pwdMismatch.setValue(true);
        }
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
        minorsPswModel.pwdMismatch.setValue(true);
        minorsPswModel.dismissDialog();
    }
}
