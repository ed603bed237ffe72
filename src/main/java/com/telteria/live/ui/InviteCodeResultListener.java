/*
 * Writes a code returned by the invite-code dialog into the login view model with a fixed prefix,
 * so "AB12" becomes "邀请码AB12". Blank or null results are ignored.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.dialog.InviteCodeDialog;

class InviteCodeResultListener implements InviteCodeDialog.InviteCodeCallback{
    final LoginAct activity;
    InviteCodeResultListener(LoginAct act) { activity=act; }
    @Override
    public void callback(String data) { if (!StringUtils.isNullString(data)) { activity.viewModel.inviteCode.set("邀请码" + data); } }
}
