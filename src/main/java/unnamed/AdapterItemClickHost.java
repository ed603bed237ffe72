package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of beans, with item click and long-click listeners when set.
 * Subclasses make the holder (onCreateHolder, usually with getViewByRes) and fill it (onHolder).
 */
public abstract class AdapterItemClickHost<T, VH extends ItemViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(AdapterItemClickHost adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        /** Whether the long click was consumed. */
        boolean onItemLongClick(AdapterItemClickHost adapter, View view, int position);
    }

    /** Context of the RecyclerView, known once the first holder is made. */
    protected Context mContext;
    private final List<T> data = new ArrayList<>();
    private ViewGroup parent;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public abstract VH onCreateHolder();

    public abstract void onHolder(VH holder, T bean, int pos);

    /**
     * The list shown, itself: change it, then notify the adapter.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * Inflates a layout for an item of the RecyclerView being filled. Only valid inside
     * onCreateHolder.
     */
    protected View getViewByRes(int layoutRes) {
        return LayoutInflater.from(mContext).inflate(layoutRes, parent, false);
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public OnItemLongClickListener getItemLongClickListener() {
        return itemLongClickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;
        mContext = parent.getContext();
        VH holder = onCreateHolder();
        // Listeners set before the holder was made apply to it; the position is read per click.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new ItemClickListenerAdapter(this, holder));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new ItemLongClickBridge(this, holder));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onHolder(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
