/*
 * Forwards a tapped sound row's position to the listener that SoundListAdapter received from
 * AtmosphereSoundDialog. It does not change the dialog's selectedIndex.
 */
package com.telteria.live.dialog;

import android.view.View;

import unnamed.RecyclerHolder;

class SoundItemClickListener2 implements RecyclerHolder.OnItemClickListener {
    final SoundListAdapter adapter;

    SoundItemClickListener2(SoundListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int pos) {
        adapter.listener.onListent(pos);
    }
}
