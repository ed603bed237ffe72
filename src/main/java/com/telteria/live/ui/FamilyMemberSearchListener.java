/*
 * Handles the keyboard search action on the family member screen by passing the typed name to
 * viewModel.searchName.
 */
package com.telteria.live.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telteria.live.baseutilslib.utils.StringUtils;

class FamilyMemberSearchListener implements TextView.OnEditorActionListener {

    final FamilyMemberAct activity;

    FamilyMemberSearchListener(FamilyMemberAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //do search
            String keyWords = activity.binding.searchInput.getText().toString();
            // Empty input returns false, which leaves the action unhandled. The keyword is read
            // before the box is cleared, so clearing it does not change the query.
            if (!StringUtils.isNullString(keyWords)) {
                activity.binding.searchInput.setText("");
                activity.viewModel.searchName(keyWords);
            } else {
                return false;
            }
            return true;
        }
        return false;
    }
}
