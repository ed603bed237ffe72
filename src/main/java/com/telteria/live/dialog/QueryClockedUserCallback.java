/*
 * Handles the reply to UserControlDialog.queryClockedUser. On success it broadcasts an UpdateImMes
 * of type 4 for the dialog's user; on failure it toasts the server's message.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

class QueryClockedUserCallback
  extends ResponseObserver
{
  final UserControlDialog dialog;

  QueryClockedUserCallback(UserControlDialog dialog)
  {
    this.dialog = dialog;
  }
  
  public void onResult(Object result)
  {
    UpdateImMes mes = new UpdateImMes();
    mes.setId(dialog.userId);
    mes.setType(4);

    // The dialog is left alone here, because the guest click handler has already dismissed it.
    ImManager.sendMessage(mes);
  }
  
  public void handlerError(String status, String message)
  {
    ToastUtils.showShortSafe(message);
  }
}
