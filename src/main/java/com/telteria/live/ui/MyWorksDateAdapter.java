/*
 * Outer adapter of the works list. Each row shows a date header and a four-column grid of that
 * date's videos. The grid is built by a nested MyWorksVideoAdapter, which reaches the activity
 * through the list callback held here.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.MyWorksBean;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class MyWorksDateAdapter extends BaseListAdapter<MyWorksBean.DateGroupedVideoListBean> {

    final MyWorksListCallback outerCallback;

    MyWorksDateAdapter(MyWorksListCallback listCallback, Context context, int itemView) {
        super(context, itemView);
        outerCallback = listCallback;
    }

    @Override
    public void convert(RecyclerHolder holder, MyWorksBean.DateGroupedVideoListBean dateBean) {
        TextView item_tv = holder.getView(R.id.item_tv);
        item_tv.setText(dateBean.getLocalDate());
        RecyclerView item_rl = holder.getView(R.id.item_rl);
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous date's videos. The activity is the context for both.
        BaseListAdapter<MyWorksBean.DateGroupedVideoListBean.VideoDataBean> mAdapter = new MyWorksVideoAdapter(this, outerCallback.activity, R.layout.works_adapter_item);
        item_rl.setLayoutManager(new GridLayoutManager(outerCallback.activity, 4));
        item_rl.setAdapter(mAdapter);
        mAdapter.UpdataList(dateBean.getVideoData());
    }
}
