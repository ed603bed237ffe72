/*
 * Handles a tap on a location row by either drilling down or finishing. When showNext is true, a
 * hasNext of 1 loads the item's children. Otherwise any level but 3 does. A leaf item passes its
 * name to setLocation.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.bean.entity.LocationEntity;

import unnamed.RecyclerHolder;

class LocationItemClickListener implements RecyclerHolder.OnItemClickListener {
    
    final LocationAdapter adapter;
    final LocationEntity item;
    
    LocationItemClickListener(LocationAdapter adapter, LocationEntity item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public void onItemClick(View v, int position) {
        if (adapter.showNext) {
            if (item.getHasNext() == 1) {
                //下级
                if (adapter.activity.locationName == null)
                    adapter.activity.locationName = new StringBuffer();
                adapter.activity.getProvinceOrCity(item.getId());
            } else {
                adapter.activity.setLocation(item.getName());
            }
        } else {
            if (!item.getLevel().equals("3")) {
                //下级
                if (adapter.activity.locationName == null)
                    adapter.activity.locationName = new StringBuffer();
                else {
                    // The name and a dot are appended only when the shared buffer already exists.
                    // The tap that creates it records nothing, so taps on A and then B leave the
                    // buffer holding "B.".
                    adapter.activity.locationName.append(item.getName());
                    adapter.activity.locationName.append(".");
                }
                adapter.activity.getProvinceOrCity(item.getId());
            } else {
                adapter.activity.setLocation(item.getName());
            }
        }
    
    }
}
