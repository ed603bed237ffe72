/*
 * Binds each sound name to a row and highlights the row whose position equals the owning dialog's
 * selectedIndex. The others get the round white background. All binding happens in convertPos
 * because the highlight needs the position, which is why convert is left empty.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telteria.live.R;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class SoundListAdapter extends BaseListAdapter<String> {
    final AtmosphereSoundDialog owner;
    /**
     * Package-private so SoundItemClickListener2 can call it when a row is tapped.
     */
    final AtmosphereSoundDialog.OnSoundSelectedListener listener;

    SoundListAdapter(AtmosphereSoundDialog owner, Context context, int layoutId, List datas,
                     AtmosphereSoundDialog.OnSoundSelectedListener listener) {
        super(context, layoutId, datas);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void convert(RecyclerHolder holder, String bean) {

    }

    @Override
    public void convertPos(RecyclerHolder holder, String bean, int pos) {
        TextView textView = holder.getView(R.id.item_name);
        textView.setText(bean);
        // With the initial selectedIndex of -1, no position matches and every row gets the white
        // background.
        if (owner.selectedIndex == pos) {
            textView.setBackgroundResource(R.mipmap.song_sound_bg);
        } else {
            textView.setBackgroundResource(R.drawable.bg_round_white);
        }
        // A listener is attached on every bind. The position reported comes from the holder at
        // click time, not from this bind.
        holder.setOnClickListener(R.id.item_name, new SoundItemClickListener2(this));
    }
}
