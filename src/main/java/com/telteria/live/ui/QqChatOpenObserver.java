/*
 * Observes a string value on the help screen, and when it is non-empty, opens a QQ chat with it as
 * the uin through the mqqwpa URL scheme.
 */
package com.telteria.live.ui;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.AppUtils;

class QqChatOpenObserver implements Observer<String> {

    final HelpAct activity;

    QqChatOpenObserver(HelpAct activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable String url) {
        if (!StringUtils.isNullString(url)) {
            String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + url;// uin是发起聊天的 QQ 号

            // The package check comes first, so the ACTION_VIEW intent is sent only when the QQ
            // app is installed; otherwise a toast asks the user to install it and nothing opens.
            if (AppUtils.isAvilible(activity, "com.tencent.mobileqq")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
                activity.startActivity(intent);
            } else {
                ToastUtils.showShort("请安装QQ客户端");
            }
        }
    }
}
