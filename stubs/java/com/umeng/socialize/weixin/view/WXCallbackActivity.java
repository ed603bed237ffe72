// Stand-in for the UMeng share SDK (com.umeng.socialize): the activity WeChat calls back into after a share or sign-in. None is ever started here,
// so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
