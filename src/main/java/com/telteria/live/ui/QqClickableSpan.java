/*
 * A clickable span that draws one service number in the highlight color and, when tapped, opens a
 * chat with that number in the client app. The app is opened only if it is installed; otherwise a
 * toast asks the user to install it.
 */
package com.telteria.live.ui;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.AppUtils;

class QqClickableSpan extends ClickableSpan {

    final QqServiceObserver observer;
    final String serviceQq;

    QqClickableSpan(QqServiceObserver observer, String serviceQq) {
        this.observer = observer;
        this.serviceQq = serviceQq;
    }

    @Override
    public void onClick(View widget) {
        // A blank number makes the tap do nothing.
        if (!StringUtils.isNullString(serviceQq)) {
            String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + serviceQq;// uin是发送过去的qq号码
            // The chat URL is opened with ACTION_VIEW only when AppUtils.isAvilible finds the
            // client package installed.
            if (AppUtils.isAvilible(observer.activity, "com.tencent.mobileqq")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
                observer.activity.startActivity(intent);
            } else {
                ToastUtils.showShort("请安装QQ客户端");
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(observer.activity, R.color.color_FE3566));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
