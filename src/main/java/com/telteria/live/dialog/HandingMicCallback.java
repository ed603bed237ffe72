/*
 * Handles the reply to UserControlDialog.handingMicorder. On success it broadcasts an UpdateImMes
 * of type 5 for the dialog's user and closes the dialog; on failure it toasts the server's
 * message.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

class HandingMicCallback
  extends ResponseObserver
{
  final UserControlDialog dialog;

  HandingMicCallback(UserControlDialog dialog)
  {
    this.dialog = dialog;
  }
  
  @Override
    public void onResult(Object result)
  {
    UpdateImMes mes = new UpdateImMes();
    mes.setId(dialog.userId);
    mes.setType(5);
    ImManager.sendMessage(mes);
    // The pass handler does not dismiss on this branch, so the dialog closes here only once the
    // server accepts. After an error it stays open.
    dialog.dismiss();
  }
  
  @Override
    public void handlerError(String status, String message)
  {
    ToastUtils.showShortSafe(message);
  }
}
