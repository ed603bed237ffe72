/*
 * Click handler that closes a MinorsDialog and starts MinorsPswAct with a MinorsEntity describing
 * a set-password form, sent as one Serializable extra.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telteria.live.bean.entity.MinorsEntity;
import com.telteria.live.ui.MinorsPswAct;

class SetPasswordClickListener implements View.OnClickListener{
    final MinorsDialog dialog;
    final Context context;
    SetPasswordClickListener(MinorsDialog dialog,Context context){
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first so it is gone when the new screen opens.
        dialog.dismiss();
        Intent in = new Intent(context, MinorsPswAct.class);
        Bundle bundle = new Bundle();
        MinorsEntity addEntity = new MinorsEntity();
        addEntity.setToolbarTitle("设置密码");
        addEntity.setContentTitle("设置密码");
        addEntity.setForgotPasswordVisible(View.VISIBLE);
        addEntity.setTipVisible(View.VISIBLE);
        addEntity.setFormType(1);
        // Every form setting travels in this one object under the key "entity", which the
        // receiving activity must read.
        bundle.putSerializable("entity",addEntity);
        in.putExtras(bundle);
        context.startActivity(in);
    }
}
