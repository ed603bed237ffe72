/*
 * Stores AddFansDialog's result in HostPanelDialog2.addFans, so the next fans-group tap opens
 * FansListDialog when it is true.
 */
package com.telteria.live.dialog;

class HostPanelFansCallback implements AddFansDialog.AddFansListener {
    final HostPanelDialog2 owner;

    HostPanelFansCallback(HostPanelDialog2 paramHostPanelDialog) {
        owner = paramHostPanelDialog;
    }

    @Override
    public void setAddFans(boolean paramBoolean) {
        this.owner.addFans = Boolean.valueOf(paramBoolean);
    }
}
