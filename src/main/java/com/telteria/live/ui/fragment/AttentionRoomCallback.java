/*
 * Takes the server's list of rooms the user follows and shows it in a horizontal strip on the
 * fragment. The first result with no adapter yet creates the room adapter and attaches it. Later
 * results reuse that adapter. The divider and the strip are hidden whenever the list comes back
 * empty. Errors only toast the server message.
 */
package com.telteria.live.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.attentionedRoomListEntity;

import java.util.List;

import unnamed.RoomListAdapter;

/**
 * 成功回调
 *
 */
class AttentionRoomCallback extends ResponseObserver<attentionedRoomListEntity> {
    final AttentionFrag fragment;

    AttentionRoomCallback(AttentionFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(attentionedRoomListEntity data) {
        if (fragment.mRoomAdapter == null) {
            fragment.mRoomAdapter = new RoomListAdapter(fragment.getActivity());
            fragment.binding.roomRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
            fragment.binding.roomRecyclerView.setAdapter(fragment.mRoomAdapter);
        }
        // The adapter's own list is cleared and refilled in place rather than replaced, so the
        // adapter keeps the same backing list.
        List<attentionedRoomListEntity.AttentionedRoomListBean> list = fragment.mRoomAdapter.getList();
        list.clear();
        list.addAll(data.getAttentionedRoomList());
        fragment.mRoomAdapter.notifyDataSetChanged();
        fragment.binding.viewDivider.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.binding.roomRecyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
