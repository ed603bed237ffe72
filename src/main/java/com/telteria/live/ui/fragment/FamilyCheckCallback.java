/*
 * Handles the server's family-membership check for HomeFamilyFrag. It closes the loading dialog,
 * then shows or hides the fragment's text view according to the returned flag.
 */
package com.telteria.live.ui.fragment;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CheckFamilyUser;

class FamilyCheckCallback extends ResponseObserver<CheckFamilyUser> {
    private final HomeFamilyFrag frag;

    FamilyCheckCallback(HomeFamilyFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onResult(CheckFamilyUser checkFamilyUser) {
        frag.dismissDialog();
        // A flag of 1 hides the text view; any other value, such as 0 or 2, shows it.
        if (checkFamilyUser.getCheckFamilyUser() == 1) {
            frag.binding.textView.setVisibility(View.GONE);
        } else {
            frag.binding.textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        // On error the message is toasted and the dialog is closed, while the text view keeps its
        // previous visibility.
        ToastUtils.showShortSafe(errorMsg);
        frag.dismissDialog();
    }
}
