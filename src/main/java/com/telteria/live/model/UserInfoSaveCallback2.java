/*
 * Stores the fetched user info in shared preferences, stamped with the consume-star value given at
 * construction, then opens MainActivity and finishes the current screen. Errors only show a toast.
 */
package com.telteria.live.model;

import com.telteria.live.MainActivity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserInfo;

class UserInfoSaveCallback2 extends ResponseObserver<UserInfo> {
    private UserInfo user;
    final BindThreePhoneModel model;
    final String consumeStar;

    UserInfoSaveCallback2(BindThreePhoneModel model, String consumeStar) {
        this.model = model;
        this.consumeStar = consumeStar;
    }

    @Override
    public void onResult(UserInfo object) {
        // A null response skips the stamp but is still passed to putSaveObject and still leads to
        // MainActivity.
        if (object != null) {
            object.setConsumeStar(consumeStar);
        }
        user = object;
        try {
            SpUtils.getInstance().putSaveObject("userInfo", user);
            model.startActivity(MainActivity.class);
            model.finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
