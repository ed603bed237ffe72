/*
 * Displays rule text parsed as HTML, so markup in rule renders as styled text, with a close button
 * that dismisses the dialog.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

public class LiveRuleDialog extends BaseDialog {
    public LiveRuleDialog(Context context, String rule) {
        super(context);
        setContentView(R.layout.dialog_live_rule);
        TextView ruleContext = findViewById(R.id.live_rule_context);
        ruleContext.setText(Html.fromHtml(rule));
        // The close button is handled by RuleCloseListener, which holds this dialog.
        findViewById(R.id.dialog_close).setOnClickListener(new RuleCloseListener(this));
    }
}
