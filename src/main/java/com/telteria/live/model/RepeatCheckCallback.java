/*
 * Reads the repeat value from a RealNameMode request reply, stores it in SpUtils under repeat,
 * then calls initialize on the mode.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RepeatCheckCallback extends ResponseObserver {
    final RealNameMode mode;

    RepeatCheckCallback(RealNameMode mode) {
        super();

        this.mode = mode;
    }

    @Override
    public void onResult(Object object) {
        try {
            // Parses the reply's string form as a JSON object; a missing key yields an empty
            // value.
            String repeat = new JSONObject(object.toString()).optString("repeat");
            SpUtils.getInstance().put("repeat", repeat);
        } catch (JSONException e) {
            e.printStackTrace();
            mode.dismissDialog();
        }

        // Runs after both success and a parse failure; a parse failure closes the dialog first.
        mode.initialize();
    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);

        mode.dismissDialog();
    }
}
