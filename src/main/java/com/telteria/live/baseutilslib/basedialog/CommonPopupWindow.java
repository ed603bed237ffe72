package com.telteria.live.baseutilslib.basedialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telteria.live.baseutilslib.R;

/**
 * Drop-down list popup: its content is a RecyclerView with the id data_list, which the owner
 * fills. Wraps its content; a touch outside closes it.
 */
public class CommonPopupWindow extends PopupWindow {

    public CommonPopupWindow(Context context) {
        super(context);
        RecyclerView list = new RecyclerView(context);
        list.setId(R.id.data_list);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
