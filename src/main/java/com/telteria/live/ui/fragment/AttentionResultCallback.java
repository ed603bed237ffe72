/*
 * Loads one page of followed videos into the attention fragment's list. The first reply builds the
 * adapter and its layout manager and wires the fragment's listeners. Page 1 replaces the rows and
 * later pages append them. After a result or an error the fragment re-checks its empty state.
 */
package com.telteria.live.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AttentionBean;

import java.util.List;

import unnamed.AttentionPresenter;

class AttentionResultCallback extends ResponseObserver<AttentionBean> {
    final AttentionFrag frag;

    AttentionResultCallback(AttentionFrag attentionFrag) {
        frag = attentionFrag;
    }

    @Override
    public void onResult(AttentionBean resultBean) {
        if (frag.mAdapter == null) {
            frag.mAdapter = new AttentionPresenter(frag.getActivity());
            frag.binding.recyclerView.setLayoutManager(new LinearLayoutManager(frag.getActivity()));
            frag.binding.recyclerView.setAdapter(frag.mAdapter);
            frag.addListener();
        }
        List<AttentionBean.FllowedVideoListBean> list = frag.mAdapter.getList();
        // On page 1 the removal is announced before the clear, while the adapter still reports the
        // old row count.
        if (frag.page == 1) {
            frag.mAdapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
        }
        // The insert start is read before appending: with 10 rows and 5 new ones, 5 rows are
        // inserted at 10.
        int start = list.size();
        list.addAll(resultBean.getFllowedVideoList());
        frag.mAdapter.notifyItemRangeInserted(start, resultBean.getFllowedVideoList().size());

        frag.isEmpty();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        frag.isEmpty();
    }
}
