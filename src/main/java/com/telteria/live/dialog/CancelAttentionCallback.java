/*
 * Handles the reply to an unfollow request from MemberInfoDialog. On success it takes one from the
 * cached fan count, redraws the fan label and resets the button. On failure it shows a toast.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class CancelAttentionCallback extends ResponseObserver {
         final MemberInfoDialog dialog;

        CancelAttentionCallback(MemberInfoDialog dialog) {
             this.dialog = dialog;
         }

         @Override
         public void onResult(Object o) {
             // The focus click handler reads this label, so resetting it to 关注 makes the next tap
             // send a follow again.
             this.dialog.entity.setFansNumber(this.dialog.entity.getFansNumber() - 1);
             this.dialog.fansText.setText(this.dialog.entity.getFansNumber() + "粉丝");
             this.dialog.focusText.setText("关注");
         }

         @Override
         public void handlerError(String code, String message) {
             ToastUtils.showShortSafe(message);
         }
     }
