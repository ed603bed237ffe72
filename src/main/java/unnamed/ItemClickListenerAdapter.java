/*
 * Forwards a click on a row view to the host's item click listener, together with the holder's
 * position.
 */
package unnamed;

import android.view.View;

class ItemClickListenerAdapter implements View.OnClickListener {

    final AdapterItemClickHost listener;
    final ItemViewHolder holder;

    ItemClickListenerAdapter(AdapterItemClickHost adapter, ItemViewHolder holder) {
        listener = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not when the listener was made.
        listener.getItemClickListener().onItemClick(listener, v, holder.getLayoutPosition());
    }
}
