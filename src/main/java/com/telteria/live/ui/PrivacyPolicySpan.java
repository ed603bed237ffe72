/*
 * Clickable span in the login text that opens WebViewAct with the privacy-policy key passed under
 * "key".
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.utils.AppConstants;

class PrivacyPolicySpan extends ClickableSpan {
    final LoginAct activity;
    PrivacyPolicySpan(LoginAct act) { activity = act; }
    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("key", AppConstants.PRIVACY_POLICY_KEY);
        activity.startActivity(WebViewAct.class, bundle);
    }
    /**
     * Overrides ClickableSpan's default link styling without calling super. The text is drawn in
     * color_FE3566 with no underline and with its shadow cleared.
     */
    @Override
    public void updateDrawState(TextPaint ds) { ds.setColor(ContextCompat.getColor(activity, R.color.color_FE3566)); ds.setUnderlineText(false); ds.clearShadowLayer();}
}
