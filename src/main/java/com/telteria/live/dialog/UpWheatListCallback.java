/*
 * Receives the user list for the record and, when present, shows it in CommentListDialog's
 * RecyclerView with a vertical LinearLayoutManager and an UpWheatListAdapter. Errors only show a
 * toast.
 */
package com.telteria.live.dialog;

import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpWheatListByRecordIdEntity;

class UpWheatListCallback extends ResponseObserver<UpWheatListByRecordIdEntity> {
    final CommentListDialog dialog;

    UpWheatListCallback(CommentListDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onResult(UpWheatListByRecordIdEntity result) {
        // A null list leaves the RecyclerView without an adapter, so nothing shows; an empty list
        // still gets an adapter, just with no rows.
        if (result.getUpWheatInfo() != null) {
            // Passing this gives the adapter its path back to the dialog for the accept and
            // decline requests.
            UpWheatListAdapter adapter = new UpWheatListAdapter(this, dialog.getContext(), R.layout.commect_item, result.getUpWheatInfo());
            dialog.list.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
            dialog.list.setAdapter(adapter);
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
