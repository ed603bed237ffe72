/*
 * Adds the typed text as a tag on the family-tag screen. Empty input is refused, and after a tag
 * is added the input is cleared and the activity redraws its tags.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

/**
 * 输入标签按钮点击事件
 */
class AddTagClickListener implements View.OnClickListener {
    
    final AddFamilyTagAct activity;
    
    AddTagClickListener(AddFamilyTagAct activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        String tag = activity.binding.tagInput.getText().toString();
        if (StringUtils.isNullString(tag)) {
            ToastUtils.showShort("请输入标签");
            return;
        }
        // The size is checked before the add, so with 3 tags present a fourth is refused. The same
        // text can still be added twice.
        if (activity.tags.size() >= 3) {
            ToastUtils.showShort("最多设置3个标签");
            return;
        }
        activity.tags.add(tag);
        activity.binding.tagInput.setText("");
        activity.setData();
    
    }
}
