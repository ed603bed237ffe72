/*
 * Binds each user's avatar and name. For users still pending (status "0"), it wires accept and
 * decline buttons that report through the owning CommentListDialog. Other users get a fixed label
 * and background and no tap action.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpWheatListByRecordIdEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class UpWheatListAdapter extends BaseListAdapter<UpWheatListByRecordIdEntity.UpWheatInfoBean> {
    final UpWheatListCallback callback;

    UpWheatListAdapter(UpWheatListCallback callback, Context context, int id, List<UpWheatListByRecordIdEntity.UpWheatInfoBean> list) {
        super(context, id, list);
        this.callback = callback;
    }

    @Override
    public void convert(RecyclerHolder holder, UpWheatListByRecordIdEntity.UpWheatInfoBean item) {
        holder.setImageResource(R.id.pk_item_head, item.getHeadUrl());
        holder.setText(R.id.pa_item_name, item.getUserName());
        // status must be non-null; any value other than "0" is shown as already accepted.
        if (item.getStatus().equals("0")) {
            holder.setVisibility(R.id.item_no, View.VISIBLE);
            holder.setText(R.id.item_pk, "同意");
            holder.setBg(R.id.item_pk, R.mipmap.pk_button_bg);
            //邀请pk
            holder.setOnClickListener(R.id.item_pk, (v, postion) -> {
                // Accepting is refused with a toast while limit is above 1, e.g. 2. A limit of 0
                // or 1 lets the request go out with dealType "1".
                if (callback.dialog.limit > 1) {
                    ToastUtils.showShortSafe("目前不能连麦");
                } else {
                    callback.dialog.updateUpWheatListByRecordId(item.getUserId(), "1");
                }
            });
            //取消pk
            holder.setOnClickListener(R.id.item_no, (v, position) -> {
                // Declining has no limit check and always sends dealType "0".
                callback.dialog.updateUpWheatListByRecordId(item.getUserId(), "0");
            });
        } else {
            // Rows are recycled, so the decline button is hidden and the accept button's tap taken
            // away explicitly for users who are not pending.
            holder.setVisibility(R.id.item_no, View.GONE);
            holder.getView(R.id.item_pk).setOnClickListener(null);
            holder.setText(R.id.item_pk, "已同意");
            holder.setBg(R.id.item_pk, R.mipmap.no_pk);
        }
    }
}
