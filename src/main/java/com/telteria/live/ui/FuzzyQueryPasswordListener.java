/*
 * When the entrance dialog reports a password, joins the clicked room through activity.addLive
 * with its room code; the password string itself is not passed on.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.EntranceDialog;

class FuzzyQueryPasswordListener implements EntranceDialog.PassListener {

    final FuzzyQueryItemClickListener itemListener;

    FuzzyQueryPasswordListener(FuzzyQueryItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void setPass(String pass) {
        itemListener.adapter.parent.activity.addLive(itemListener.bean.getRoomCode());
    }
}
