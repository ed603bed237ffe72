/*
 * Handles app calls made from web pages in BaseWebviewAct. Only tel has an effect, opening the
 * dialer with the given number.
 */
package com.telteria.live.ui;

import android.content.Intent;
import android.net.Uri;

import com.telteria.live.utils.JsBridge;

class WebViewJsBridge implements JsBridge.AppCallback{
    final BaseWebviewAct activity;
    WebViewJsBridge(BaseWebviewAct activity) { this.activity=activity; }
    @Override
    public void login() { }
    @Override
    public void appShare(String shareUrl) { }
    @Override
    public void tel(String phone) {
        // ACTION_DIAL only fills in the number in the dialer and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
