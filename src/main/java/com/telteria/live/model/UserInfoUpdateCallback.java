/*
 * Applies one edited profile field once the server accepts it. The callback is built with a type
 * code and the new value as a string. Success closes the dialog, toasts, copies the value into
 * userInfo by type, saves userInfo under "userInfo" and refreshes the model. Error toasts and
 * closes the dialog, leaving userInfo unchanged.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class UserInfoUpdateCallback extends ResponseObserver {
    final CompileModel model;
    /**
     * Selects which userInfo field receives value in onResult.
     */
    final int type;
    final String value;

    UserInfoUpdateCallback(CompileModel model, int type, String value) {
        this.model = model;
        this.type = type;
        this.value = value;
    }

    @Override
    public void onResult(Object object) {
        model.dismissDialog();
        ToastUtils.showShortSafe("修改成功！");
        // Types 1, 2, 3, 9 and 10 each set their field (2 with its sign). Any other type changes
        // nothing but is still saved and refreshed.
        switch (type){
            case 1:
                model.userInfo.setGender(value);
                break;
            case 2:
                model.userInfo.setBirthday(value);
                // The sign the editor worked out from the picked date (CompileDataAct).
                model.userInfo.setConstellation(model.userInfoField.get().getConstellation());
                break;
            case 3:
                model.userInfo.setHeadUrl(value);
                break;
            case 9:
                // Types 9 and 10 parse value with stringToInt; the other cases store the string
                // unchanged.
                model.userInfo.setShowFamilyFlag(StringUtils.stringToInt(value));
                break;
            case 10:
                model.userInfo.setEmotionalState(StringUtils.stringToInt(value));
                break;
            default:
                break;
        }
        // If saving throws, refreshData is skipped, but the in-memory userInfo already holds the
        // new value.
        try {
            SpUtils.getInstance().putSaveObject("userInfo", model.userInfo);
            model.refreshData(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
        model.dismissDialog();
    }
}
