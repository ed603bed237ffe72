package com.telteria.live.customView.adapter;

import android.view.View;

import unnamed.UserVideo;

class VideoClickListener implements View.OnClickListener {
    final BaseVideoAdapter adapter;
    final UserVideo item;

    VideoClickListener(BaseVideoAdapter adapter, UserVideo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A single click uses the double-click callback, so listeners cannot tell the two apart.
        if (adapter.listener != null) {
            adapter.listener.onItemDoubleClick(v, item);
        }
    }
}
