/*
 * Forwards a long press on an item view to the adapter's long-click listener, passing the holder's
 * position as read at press time.
 */
package unnamed;

import android.view.View;

class ItemLongClickBridge implements View.OnLongClickListener {

    final ItemViewHolder holder;
    final AdapterItemClickHost adapter;

    ItemLongClickBridge(AdapterItemClickHost adapter, ItemViewHolder holder){
        this.adapter=adapter;
        this.holder=holder;
    }

    @Override
    public boolean onLongClick(View v) {
        return adapter.getItemLongClickListener().onItemLongClick(adapter,v,holder.getLayoutPosition());
    }
}
