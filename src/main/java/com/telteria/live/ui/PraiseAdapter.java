/*
 * A list adapter for PraiseAct that gives both binding and click wiring back to the activity.
 */
package com.telteria.live.ui;

import android.content.Context;

import com.telteria.live.bean.entity.PraiseEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class PraiseAdapter extends BaseListAdapter<PraiseEntity> {
    final PraiseAct activity;

    PraiseAdapter(PraiseAct activity, Context mContext, int layoutId, List<PraiseEntity> mList) {
        super(mContext, layoutId, mList);
        this.activity = activity;
    }

    @Override
    public void convert(RecyclerHolder holder, PraiseEntity bean) {
        // Data is set before click wiring, and both run on every bind, so a reused row gets
        // listeners for its current entity.
        activity.setItemData(holder, bean);
        activity.itemClick(holder, bean);
    }
}
