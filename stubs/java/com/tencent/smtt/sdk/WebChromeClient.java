// Stand-in for the Tencent X5 web SDK (com.tencent.smtt): told of a web view's page events.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    /** newProgress runs from 0 to 100 while a page loads. */
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
