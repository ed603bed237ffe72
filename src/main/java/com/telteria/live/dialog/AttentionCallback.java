/*
 * Handles the reply to a follow request sent from MemberInfoDialog. On success it adds one to the
 * fan count held in the dialog's entity, redraws the fan label and switches the button to the
 * followed text. On failure it only shows the server message as a toast.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class AttentionCallback extends ResponseObserver {
         final MemberInfoDialog dialog;

        AttentionCallback(MemberInfoDialog dialog) {
             this.dialog = dialog;
         }

         @Override
         public void onResult(Object o) {
             // Adjusts the dialog's cached entity instead of refetching it.
             this.dialog.entity.setFansNumber(this.dialog.entity.getFansNumber() + 1);
             this.dialog.fansText.setText(this.dialog.entity.getFansNumber() + "粉丝");
             this.dialog.focusText.setText("已关注");
         }

         @Override
         public void handlerError(String code, String message) {
             ToastUtils.showShortSafe(message);
         }
     }
