/*
 * Drives MinorsPswAct's four-character password entry. Each change reads the whole field, and four
 * characters trigger an action chosen by formType. Type 1 takes two entries: it stores the first,
 * clears the field and switches the title, then stores the confirmation and calls pwdCallback.
 * Types 2 and 3 store one entry and call pwdCallback immediately.
 */
package com.telteria.live.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.model.MinorsPswModel;

class PswTextWatcher implements TextWatcher {
    final MinorsPswAct activity;

    PswTextWatcher(MinorsPswAct minorsPswAct) {
        activity = minorsPswAct;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String password = activity.binding.passwordView.getText().toString();
        //如果密码是四位
        if (StringUtils.toString(password).length() == 4) {
            if (activity.viewModel.minorsEntity.get().getFormType() == 1) {
                //第一次输入
                if (!activity.viewModel.minorsEntity.get().isConfirmPassword()) {
                    activity.viewModel.minorsEntity.get().setFirstPwd(password);
                    //密码框清屏
                    activity.binding.passwordView.setText("");
                    //设置已处于第二次输入状态
                    activity.viewModel.minorsEntity.get().setConfirmPassword(true);
                    //重置密码title
                    activity.viewModel.minorsEntity.get().setContentTitle("确认密码");
                    activity.viewModel.minorsEntity.notifyChange();
                } else {
                    //第二次输入
                    activity.viewModel.minorsEntity.get().setConfirmPwd(password);
                    activity.viewModel.pwdCallback();
                }
            } else if (activity.viewModel.minorsEntity.get().getFormType() == 2) {
                activity.viewModel.minorsEntity.get().setFirstPwd(password);
                activity.viewModel.pwdCallback();
            } else if (activity.viewModel.minorsEntity.get().getFormType() == 3) {
                activity.viewModel.minorsEntity.get().setFirstPwd(password);
                activity.viewModel.pwdCallback();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
