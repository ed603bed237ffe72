/*
 * Single-method callback interface; implementers receive a string tag on each invocation.
 */
package io.rong.imkit;

public interface WebViewJavaScriptFunction {
    public void onJsFunctionCalled(String tag);
}
