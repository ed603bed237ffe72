/*
 * Backs a RecyclerView with an in-memory list. Every row is created from one layout resource
 * through RecyclerHolder. Binding hands the item at the row's position to the subclass's convert
 * and then to convertPos. The list can be appended to or replaced, and each change triggers a full
 * notifyDataSetChanged rather than per-item notifications.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础Adapter
 */

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    // 数据源
    private List<T> items;
    private Context context;
    private int layoutId;
    private boolean enabled=true;
    // true while a refresh (page 1) is loading, false while a further page is loading
    private boolean reload;

    public BaseListAdapter(Context c, int res) {
        this.context = c;
        this.layoutId = res;
        // The field has no initializer, so this branch always runs here and the adapter starts
        // with an empty, growable list.
        if (items == null) {
            items = new ArrayList<>();

        }
    }
    public BaseListAdapter(Context c, int res, List<T> objects) {
        this.context = c;
        this.layoutId = res;
        // The caller's list object is kept by reference, not copied, so the adapter shows whatever
        // that same list holds at the next notify.
        this.items = objects;

    }

    public BaseListAdapter(Context c, int res, List<T> objects, boolean enabled) {
        this.context = c;
        this.layoutId = res;
        this.items = objects;
        this.enabled=enabled;

    }

    /**
     * Appends to the current list; a null argument is ignored and no notify happens.
     */
    public void UpdataList(List<T> tList) {
        if (tList != null) {
            items.addAll(tList);
            notifyDataSetChanged();
        }
    }

    //添加或者刷新
    public void setList(List<T> tList) {

        if (tList != null) {
            // Replaces the reference instead of copying, so getList afterwards returns the
            // caller's own list object.
            this.items = tList;
            notifyDataSetChanged();
        }

    }

    public List<T> getList() {
        return this.items ;
    }

    public void setReload(boolean reload) {
        this.reload = reload;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    // 删除 添加 这个需单独写

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建ViewHolder
        return RecyclerHolder.getRecyclerHolder(context, parent, layoutId,enabled);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // 绑定数据
        convert(holder, items.get(position));
        // Runs after convert for the same row; the default does nothing, and subclasses override
        // it when binding needs the position.
        convertPos(holder,items.get(position),position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 重写这个方法实现数据绑定
     * @param holder
     * @param item
     */
    public abstract void convert(RecyclerHolder holder, T item);
    public  void convertPos(RecyclerHolder holder, T item,int pos){}

}
