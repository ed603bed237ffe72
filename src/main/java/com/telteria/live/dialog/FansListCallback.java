/*
 * Receives the fan-club page requested by FansListDialog. On success it builds a new
 * FansListAdapter over the returned records and installs it on the dialog's RecyclerView with a
 * vertical linear layout. Errors only show a toast and leave the RecyclerView untouched.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.LookFansMembersEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import unnamed.BaseListAdapter;

class FansListCallback extends ResponseObserver<LookFansMembersEntity> {
         final FansListDialog dialog;
        final Context context;
        final RecyclerView recyclerView;

        FansListCallback(FansListDialog dialog, Context context, RecyclerView recyclerView) {
             this.dialog = dialog;
             this.context = context;
             this.recyclerView = recyclerView;
         }

         @Override
         public void onResult(LookFansMembersEntity lookFansMembersEntity) {
             // A fresh adapter is made for each reply, so a result replaces whatever the view
             // showed before.
             BaseListAdapter<LookFansMembersEntity.RecordsBean> adapter = new FansListAdapter(this, context, R.layout.fands_item);
             adapter.setList(lookFansMembersEntity.getRecords());
             // The layout manager is set here and not in the dialog, so the RecyclerView has none
             // until the first successful reply.
             this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
             this.recyclerView.setAdapter(adapter);
         }

         @Override
         public void handlerError(String code, String message) {
             // On failure no adapter is installed, and the list area stays as it was.
             ToastUtils.showShortSafe(message);
         }
     }
