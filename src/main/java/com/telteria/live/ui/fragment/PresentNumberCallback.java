/*
 * Stores the count the server returns on the works fragment and uses it to show or hide the
 * select-all checkbox. A count of 3 shows it; a count of 0 or less hides it. Errors only toast the
 * message.
 */
package com.telteria.live.ui.fragment;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.PresentBean;

class PresentNumberCallback extends ResponseObserver<PresentBean> {
    final MyWorkFrag fragment;

    PresentNumberCallback(MyWorkFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(PresentBean data) {
        fragment.mPresentNumber = data.getPresentNumber();
        if (fragment.mPresentNumber > 0) {//展示全选框
            fragment.binding.selectAllCheckBox.setVisibility(View.VISIBLE);
        } else {//隐藏全选框
            fragment.binding.selectAllCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
