/*
 * Sets MemberInfoDialog's follow button from the reply to the check-attention request. It shows
 * 已关注 when the viewer follows the user and 关注 otherwise. Errors only show a toast.
 */
package com.telteria.live.dialog;

import com.telteria.live.bean.entity.CheckmeAttentionBean;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class CheckAttentionCallback extends ResponseObserver<CheckmeAttentionBean> {
         final MemberInfoDialog dialog;

        CheckAttentionCallback(MemberInfoDialog dialog) {
             this.dialog = dialog;
         }

         @Override
         public void onResult(CheckmeAttentionBean checkmeAttentionBean) {
             // A null body counts as not followed, and any non-zero attention value counts as
             // followed. For example, 1 shows 已关注 and 0 shows 关注.
             if (checkmeAttentionBean != null &&
                     checkmeAttentionBean.getAttention() != 0) {
                 this.dialog.focusText.setText("已关注");
             } else {
                 this.dialog.focusText.setText("关注");
             }
         }

         @Override
         public void handlerError(String code, String message) {
             ToastUtils.showShortSafe(message);
         }
     }
