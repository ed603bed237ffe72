/*
 * Fills the header of the chat-closing screen from an account response, putting the avatar, user
 * name, chat time, account code and total amount into the activity's bound views. On error only
 * the message is shown, so the views keep whatever they showed before.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.getThisReturnsEntityEntity;

/**
 * 关闭聊天页面账号信息回调
 */
class AccountInfoCallback extends ResponseObserver<getThisReturnsEntityEntity> {
    
    final CloseChactAct activity;
    
    AccountInfoCallback(CloseChactAct activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(getThisReturnsEntityEntity getThisReturnsEntityEntity) {
        GlideUtils.lodeUrl(activity, getThisReturnsEntityEntity.getHeadUrl(), activity.binding.avatarView);
        activity.binding.nameText.setText(getThisReturnsEntityEntity.getUserName());
        activity.binding.timeText.setText(getThisReturnsEntityEntity.getChatTime());
        activity.binding.userCodeText.setText("账号：" + getThisReturnsEntityEntity.getUserCode());
        // String.valueOf prints the amount in Java's default form for its type, with no rounding,
        // fixed decimals or currency sign added.
        activity.binding.totalAmountText.setText(String.valueOf(getThisReturnsEntityEntity.getTotalAmount()));
    }
    
    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
