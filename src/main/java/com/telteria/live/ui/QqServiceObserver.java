/*
 * A LiveData observer for RealNameAct that turns the service number list into one tappable help
 * line. Each number becomes a QqClickableSpan after the fixed prompt, and the numbers are split by
 * full-width semicolons. The finished text goes into sendCodeView, with link movement turned on so
 * that the spans get taps.
 */
package com.telteria.live.ui;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;

import com.telteria.live.R;
import com.telteria.live.bean.QQBean;
import com.telteria.live.utils.SpanUtils;

import java.util.List;

class QqServiceObserver implements Observer<List<QQBean>> {
    final RealNameAct activity;

    QqServiceObserver(RealNameAct activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable List<QQBean> qqServiceList) {

        SpanUtils spanUtils = new SpanUtils().append("若认证遇到问题，请联系客服QQ:");
        for (int i = 0; i < qqServiceList.size(); i++) {
            String serviceQQ = qqServiceList.get(i).getServiceQQ();
            spanUtils.append(serviceQQ).setClickSpan(new QqClickableSpan(this, serviceQQ));
            // The separator goes between numbers only. A list of "1" and "2" gives the prompt
            // followed by "1；2", with nothing after the last number.
            if (i != qqServiceList.size() - 1) {
                spanUtils.append("；");
            }
        }

        // A transparent highlight color stops the tapped span from flashing a colored background.
        activity.binding.sendCodeView.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));
        activity.binding.sendCodeView.setText(spanUtils.create());
        // ClickableSpan taps reach the span only through LinkMovementMethod; without it the
        // numbers would not respond.
        activity.binding.sendCodeView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
