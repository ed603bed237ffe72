// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh): a text footer shown
// below the content while more is loaded, or when there is no more data.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setNoMoreData(false);
    }

    /** Shows whether the list has reached its end. */
    public void setNoMoreData(boolean noMoreData) {
        setText(noMoreData ? "No more data" : "Loading...");
    }
}
