/*
 * Reads the server's invite-code check for InviteCodeDialog, closing the dialog before anything
 * else. Its only output is the dialog's callback. That callback gets the entered code when the
 * check passed, and an empty string when the code was wrong, the reply could not be parsed, or the
 * request failed.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import org.json.JSONObject;

class InviteCodeCheckCallback extends ResponseObserver {

    final InviteCodeDialog dialog;
    final String inviteCode;

    InviteCodeCheckCallback(InviteCodeDialog dialog, String inviteCode) {
        this.dialog = dialog;
        this.inviteCode = inviteCode;
    }

    @Override
    public void onResult(Object object) {
        dialog.dismiss();

        try {
            // With no callback registered, the dialog is closed and nothing else happens.
            if (dialog.callback == null)
                return;
            
            JSONObject resultObj = new JSONObject(object.toString());
            // optString yields an empty string for a missing key, so a reply without
            // "checkInviteCode" counts as a wrong code.
            String status = StringUtils.toString(resultObj.optString("checkInviteCode"));
            if (status.equals("1")) {//返回1，邀请码正确
                dialog.callback.callback(inviteCode);
            } else {//否则邀请码不正确
                dialog.callback.callback("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog.callback != null) {
                dialog.callback.callback("");
            }
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        // A failed request also shows the server message, closes the dialog and reports an empty
        // result.
        ToastUtils.showShortSafe(msg);
        dialog.dismiss();
        if (dialog.callback != null) {
            dialog.callback.callback("");
        }
    }

}
