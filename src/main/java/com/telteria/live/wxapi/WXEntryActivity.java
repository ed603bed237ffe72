/*
 * Empty subclass exposing the library's WeChat callback activity under this package.
 */
package com.telteria.live.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
