/*
 * Handles the reply to UserControlDialog.SongRemoveBlacklist. On success it broadcasts a
 * ChatroomUserUnBlack message with the dialog's user id and name and closes the dialog. On failure
 * it toasts the server's message.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserUnBlack;

class RemoveBlacklistCallback
  extends ResponseObserver
{
  final UserControlDialog dialog;

  RemoveBlacklistCallback(UserControlDialog dialog)
  {
    this.dialog = dialog;
  }
  
  public void onResult(Object result)
  {
    ChatroomUserUnBlack userUnBlack = new ChatroomUserUnBlack();
    userUnBlack.setId(dialog.userId);
    userUnBlack.setName(dialog.userName);
    ImManager.sendMessage(userUnBlack);
    dialog.dismiss();
  }
  
  public void handlerError(String status, String message)
  {
    ToastUtils.showShortSafe(message);
  }
}
