/*
 * Handles the keyboard search key on the fuzzy query screen: blank input, after trimming, shows a
 * prompt toast, and anything else starts activity.searchData.
 */
package com.telteria.live.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.SoftKeyboardHelper;

class FuzzyQuerySearchListener implements TextView.OnEditorActionListener {

    final FuzzyQueryLiveAct activity;

    FuzzyQuerySearchListener(FuzzyQueryLiveAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //do search
            String keyWords = activity.binding.actFuzzyContext.getText().toString().trim();
            if (TextUtils.isEmpty(keyWords)) {
                ToastUtils.showShortSafe("请输入您想要搜索的内容");
            } else {
                // The keyboard is hidden unless type is 0 and the text is shorter than 9
                // characters; for example, type 0 with "abc" keeps it open, while type 0 with a
                // 9-character code hides it.
                if (activity.type != 0 || keyWords.length() >= 9) {
                    SoftKeyboardHelper.hideSoftInput();
                }
                activity.searchData();
            }
            // The search action is consumed even when the input is blank, since the prompt toast
            // has already answered it.
            return true;
        }
        return false;
    }
}
