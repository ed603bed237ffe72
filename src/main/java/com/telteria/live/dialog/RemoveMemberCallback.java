/*
 * Handles the kick-out reply for FamilyUserControlDialog. On success it reports identity 2 to the
 * listener when one is set, shows a success toast and closes the dialog. On failure it shows the
 * server message and closes the dialog as well.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class RemoveMemberCallback extends ResponseObserver {
         final FamilyUserControlDialog dialog;

        RemoveMemberCallback(FamilyUserControlDialog dialog) {
             this.dialog = dialog;
         }

         @Override
         public void onResult(Object o) {
             if(this.dialog.listener != null){
                 this.dialog.listener.setIdentity(2);
             }
             ToastUtils.showShortSafe("移除成功");
             // Dismissing in both branches means the sheet does not stay open after a reply.
             this.dialog.dismiss();
         }

         @Override
         public void handlerError(String code, String message) {
             ToastUtils.showShortSafe(message);
             this.dialog.dismiss();
         }
     }
