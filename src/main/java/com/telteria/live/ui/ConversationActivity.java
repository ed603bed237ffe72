/*
 * Conversation screen that inflates its layout directly and applies the app status-bar colour with
 * keyboard handling. It takes the title from the "title" query parameter of the launching Intent's
 * data URI and finishes when the back icon is tapped.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.telteria.live.R;
import com.telteria.live.base.SwipeBackActivity;

public class ConversationActivity extends SwipeBackActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation);
        if (mImmersionBar == null) mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.appColor).keyboardEnable(true).init();
        // getData() must be non-null; a missing parameter leaves the title text null.
        String title = getIntent().getData().getQueryParameter("title");
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        findViewById(R.id.iv_back).setOnClickListener((v) -> {finish();});
    }
}
