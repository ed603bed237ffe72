/*
 * Reads userId from a JSON response and opens that user's info through activity.lookUserInfo.
 */
package com.telteria.live.ui;

import org.json.JSONException;
import org.json.JSONObject;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class UserIdCallback extends ResponseObserver {

    final FuzzyQueryLiveAct activity;

    UserIdCallback(FuzzyQueryLiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        try {
            JSONObject jsonObject = new JSONObject(o.toString());
            // optString returns an empty string when userId is absent, so lookUserInfo is still
            // called, with that empty string; invalid JSON only prints the stack trace.
            String userId = jsonObject.optString("userId");
            activity.lookUserInfo(userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handlerError(String code, String message) {
        ToastUtils.showShortSafe(message);
    }
}
