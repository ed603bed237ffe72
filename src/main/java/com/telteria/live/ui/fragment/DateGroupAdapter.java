/*
 * Binds the outer rows of the works list, one per date group. Each row shows the group's date
 * above a nested four-column grid of that day's videos. The held callback is the path by which the
 * nested adapters reach the owning fragment.
 */
package com.telteria.live.ui.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.MyWorksBean;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

/**
 * 作品列表list
 */
class DateGroupAdapter extends BaseListAdapter<MyWorksBean.DateGroupedVideoListBean> {
    final WorksListCallback callback;

    DateGroupAdapter(WorksListCallback callback, Context context, int res) {
        super(context, res);
        this.callback = callback;
    }

    @Override
    public void convert(RecyclerHolder holder, MyWorksBean.DateGroupedVideoListBean data) {
        TextView text = holder.getView(R.id.item_tv);
        text.setText(data.getLocalDate());
        RecyclerView recyclerView = holder.getView(R.id.item_rl);
        // A new inner adapter and grid layout manager are built on every bind, so a recycled row
        // never keeps the previous group's videos.
        BaseListAdapter<MyWorksBean.DateGroupedVideoListBean.VideoDataBean> adapter = new WorkVideoAdapter(this, callback.fragment.getActivity(), R.layout.works_adapter_item);
        recyclerView.setLayoutManager(new GridLayoutManager(callback.fragment.getActivity(), 4));
        recyclerView.setAdapter(adapter);
        adapter.setList(data.getVideoData());
    }
}
