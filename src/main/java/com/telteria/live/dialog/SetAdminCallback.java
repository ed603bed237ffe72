/*
 * Handles the admin-change reply for FamilyUserControlDialog. On success it reports identity 1 to
 * the listener when one is set, shows a success toast and closes the dialog. On failure it shows
 * the server message and closes the dialog as well.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class SetAdminCallback extends ResponseObserver {
         final FamilyUserControlDialog dialog;

        SetAdminCallback(FamilyUserControlDialog dialog) {
             this.dialog = dialog;
         }

         @Override
         public void onResult(Object o) {
             if(this.dialog.listener != null){
                 // The same value 1 is reported whether the sheet offered to appoint or to revoke.
                 this.dialog.listener.setIdentity(1);
             }
             ToastUtils.showShortSafe("设置成功");
             this.dialog.dismiss();
         }

         @Override
         public void handlerError(String code, String message) {
             ToastUtils.showShortSafe(message);
             this.dialog.dismiss();
         }
     }
