/*
 * Share-dialog callback for the live screen whose success and error handlers do nothing with the
 * message they receive.
 */
package com.telteria.live.ui;

import com.telteria.live.utils.ShareDialog;

class SimpleResultCallback implements ShareDialog.ShareCallback{
    final LiveAct activity;
    SimpleResultCallback(LiveAct activity) { this.activity = activity;}
    @Override
    public void Success(String success) { }
    @Override
    public void Error(String error) { }
}
