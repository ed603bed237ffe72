/*
 * Adapts earnings rows but leaves all binding to the fragment: for each row it sets which views
 * are visible, then fills in the data, then attaches click handling.
 */
package com.telteria.live.ui.fragment;

import android.content.Context;

import com.telteria.live.bean.entity.ProfitLiveListBean;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class ProfitLiveAdapter extends BaseListAdapter<ProfitLiveListBean> {
    final EarningsDetailsFrag fragment;

    ProfitLiveAdapter(EarningsDetailsFrag fragment, Context context, int res, List<ProfitLiveListBean> datas) {
        super(context, res, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(RecyclerHolder holder, ProfitLiveListBean data) {
        fragment.setItemVisible(holder);
        fragment.setItemData(holder, data);
        fragment.itemClick(holder, data);
    }
}
