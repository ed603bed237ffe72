/*
 * Share callback for the chat screen whose error and success handlers both do nothing, so share
 * results are ignored.
 */
package com.telteria.live.ui;

import com.telteria.live.utils.ShareDialog;

class EmptyResultCallback implements ShareDialog.ShareCallback {
    private final ChactAct activity;

    public EmptyResultCallback(ChactAct activity) {
        this.activity = activity;
    }

    @Override
    public void Error(String error) {

    }

    @Override
    public void Success(String success) {

    }
}
