/*
 * Binds each sound name from KtvSoundDialog's list to a TextView. The entry whose position equals
 * the dialog's selectedIndex gets a distinct background, and taps are wired to the dialog's
 * SoundSelectListener.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telteria.live.R;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class SoundAdapter
  extends BaseListAdapter<String>
{
  final KtvSoundDialog dialog;
  final KtvSoundDialog.SoundSelectListener listener;

  SoundAdapter(KtvSoundDialog dialog, Context context, int layoutId, List list, KtvSoundDialog.SoundSelectListener listener)
  {
    super(context, layoutId, list);
    this.dialog = dialog;
    this.listener = listener;
  }
  
  /**
   * Left empty, because binding depends on the position and so happens in convertPos.
   */
  public void convert(RecyclerHolder holder, String item) {}
  
  public void convertPos(RecyclerHolder holder, String item, int position)
  {
    TextView textView = (TextView)holder.getView(R.id.item_name);
    textView.setText(item);
    // Both branches set a background, so a recycled view that was highlighted is reset when it
    // shows another entry. For example, with selectedIndex 3, only position 3 gets song_sound_bg.
    if (dialog.selectedIndex == position)
    {
      textView.setBackgroundResource(R.mipmap.song_sound_bg);
    }
    else
    {
      textView.setBackgroundResource(R.drawable.bg_round_white);
    }
    // A new listener is created on every bind. The position it reports comes from RecyclerHolder's
    // callback.
    holder.setOnClickListener(R.id.item_name, new SoundItemClickListener(this));
  }
}
