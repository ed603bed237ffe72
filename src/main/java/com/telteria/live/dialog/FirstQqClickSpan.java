/*
 * Clickable span over the first service line in QqServiceDialog: a tap closes the dialog and opens
 * a chat using whatever firstServiceText holds at that moment.
 */
package com.telteria.live.dialog;

import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.telteria.live.R;

class FirstQqClickSpan extends ClickableSpan {
    final QqServiceDialog owner;
    FirstQqClickSpan(final QqServiceDialog owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
        owner.toQQ(owner.firstServiceText);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Super is not called, so the default link color and underline are replaced by a gray,
        // non-underlined, shadowless look.
        textPaint.setColor(ContextCompat.getColor(owner.hostContext, R.color.color_666666));
        textPaint.setUnderlineText(false);
        textPaint.clearShadowLayer();
    }
}
