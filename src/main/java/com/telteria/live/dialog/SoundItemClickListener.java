/*
 * Passes a tapped item's position from RecyclerHolder to the SoundSelectListener held by
 * SoundAdapter, without changing the highlight.
 */
package com.telteria.live.dialog;

import android.view.View;

import unnamed.RecyclerHolder;

class SoundItemClickListener
  implements RecyclerHolder.OnItemClickListener
{
  final SoundAdapter adapter;

  SoundItemClickListener(SoundAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  public void onItemClick(View view, int position)
  {
    adapter.listener.onListent(position);
  }
}
