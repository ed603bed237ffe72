/*
 * Applies one page of gift ranking data to GiftListDialog. On the first result it creates the
 * GiftRankAdapter and attaches it, with a linear layout manager, to the dialog's RecyclerView;
 * later results reuse that adapter. Page 1 replaces the list, later pages append to it, and errors
 * only show a toast.
 */
package com.telteria.live.dialog;

import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.GiftVideoBean;

import java.util.List;

import unnamed.GiftRankAdapter;

class GiftListCallback extends ResponseObserver<GiftVideoBean> {
    final GiftListDialog dialog;

    GiftListCallback(final GiftListDialog gd) {
        dialog = gd;
    }

    public void onResult(final GiftVideoBean data) {
        if (dialog.giftAdapter == null) {
            dialog.giftAdapter = new GiftRankAdapter(dialog.context);
            dialog.giftRecycler.setLayoutManager(new LinearLayoutManager(dialog.context));
            dialog.giftRecycler.setAdapter(dialog.giftAdapter);
        }
        List<GiftVideoBean.SysUserProfitListBean> list = dialog.giftAdapter.getList();
        // Page 1 clears the old rows, so a refresh replaces the rows instead of duplicating them;
        // for example, page 2 bringing 20 rows after an existing 20 gives 40.
        if (dialog.page == 1) {
            list.clear();
        }
        list.addAll(data.getSysUserProfitList());
        dialog.giftAdapter.notifyDataSetChanged();
    }

    public void handlerError(final String code, final String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
