/*
 * Binds location rows on the country screen and gives each row its own click listener. When
 * showNext is true, a row shows an arrow only if its hasNext is 1. Otherwise every level except 3
 * shows an arrow. Each bind also shows or hides the activity's content layout, depending on the
 * same mode.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.LocationEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

/**
 * 地区列表适配器
 */
class LocationAdapter extends BaseListAdapter<LocationEntity> {
    
    final CountryActivity activity;
    /**
     * Set once at construction and also read by the click listener, so the arrow and the tap use
     * the same rule.
     */
    final boolean showNext;
    
    LocationAdapter(CountryActivity act, Context context, int layoutId, List<LocationEntity> datas, boolean showNext) {
        super(context, layoutId, datas);
        this.activity = act;
        this.showNext = showNext;
    }
    
    @Override
    public void convert(RecyclerHolder holder, LocationEntity item) {
        
        holder.setText(R.id.name_tv, item.getName());
        if (showNext) {
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
            if (item.getHasNext() == 1) {
                holder.setVisibility(R.id.right_next_iv, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.right_next_iv, View.GONE);
            }
        } else {
            activity.binding.contentLayout.setVisibility(View.GONE);
            if (item.getLevel().equals("3")) {
                holder.setVisibility(R.id.right_next_iv, View.GONE);
            } else {
                holder.setVisibility(R.id.right_next_iv, View.VISIBLE);
            }
        }
        holder.setOnClickListener(R.id.item_view, new LocationItemClickListener(this, item));
    
    }
}
