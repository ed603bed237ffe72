/*
 * Applies the sign-state response to SignInDialog: the button shows whether today is signed, and
 * the day list is padded and handed to setData.
 */
package com.telteria.live.dialog;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.SignInEntity;
import com.telteria.live.bean.entity.SignInListEntity;

class SignInListCallback extends ResponseObserver<SignInListEntity> {
    final SignInDialog owner;
    SignInListCallback(final SignInDialog owner){
        this.owner = owner;
    }

    @Override
    public void onResult(SignInListEntity result) {
        // A null result changes nothing.
        if(null!=result){
            //判断今天是否签到成功
            if(result.getTodaySignState()==1){
                this.owner.signButton.setText("已签到");
                owner.signButton.setBackgroundResource(R.drawable.bg_semicircle_gray6);
                owner.signButton.setEnabled(false);
            }else{
                this.owner.signButton.setText("签到");
                owner.signButton.setBackgroundResource(R.drawable.bg_semicircle_red6);
                owner.signButton.setEnabled(true);
            }

            // A seven-day list gets an empty entry at index 6, shifting day seven to index 7;
            // SignInAdapter hides position 6.
            if(result.getSignInEntity().size()==7){
                result.getSignInEntity().add(6,new SignInEntity());
            }
            this.owner.setData(result.getSignInEntity());
        }
    }

    @Override
    public void handlerError(String code, String errMsg) {
        ToastUtils.showShortSafe(errMsg);
    }
}
