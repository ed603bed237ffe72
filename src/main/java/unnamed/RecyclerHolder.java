/*
 * A RecyclerView holder that caches child views by id and offers chainable setters for text,
 * colour, images, enabled state and clicks. getView is the single lookup path: it searches the
 * item view once per id and keeps the result in a SparseArray. The static factory inflates a
 * layout and wraps it, with or without the parent's layout params.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.utils.AppUtils;

public class RecyclerHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id. Entries last as long as the holder, so they stay valid across rebinds.
     */
    private SparseArray<View> views;
    private View rootView;
    private Context context;

    public RecyclerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.rootView = itemView;
        views = new SparseArray<>();
    }

    //构建一个holder
    public static RecyclerHolder getRecyclerHolder(Context context, ViewGroup parent, int layoutId, boolean isAttach) {
        // With isAttach, the parent supplies layout params but the view is not attached. Otherwise
        // the root's XML layout params are dropped.
        RecyclerHolder holder;
        if (isAttach) {
            View convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);


            // Each call builds and returns a new holder without keeping it.
            holder = new RecyclerHolder(context, convertView);
        } else {
            View convertView = LayoutInflater.from(context).inflate(layoutId, null, false);
            holder = new RecyclerHolder(context, convertView);
        }
        return holder;
    }

    /**
     * An unchecked cast: asking for the wrong type throws ClassCastException at the caller's
     * assignment. A missing id caches null, so later calls search again.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public RecyclerHolder setPaint(int viewId) {
        TextView textView = getView(viewId);
        // ORs the flag in, so other paint flags such as underline survive.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return this;
    }

    public RecyclerHolder setText(int viewId, String text) {
        // Null text leaves the previous text in place, which a recycled row may still show.
        if (text != null) {
            TextView textView = getView(viewId);
            textView.setText(text);
        }
        return this;
    }


    public RecyclerHolder setTextColor(int viewId, int colorId) {
        TextView textView = getView(viewId);
        // The colour is resolved through the application context, not the holder's own context.
        textView.setTextColor(AppApplication.getContext().getResources().getColor(colorId));
        return this;
    }

    public RecyclerHolder setEnabled(int viewId, boolean status) {
        View view = getView(viewId);
        view.setEnabled(status);
        return this;
    }

    public RecyclerHolder setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    /**
     * The string overload loads from a URL through Glide.
     */
    public RecyclerHolder setImageResource(int viewId, String url) {
        ImageView imageView = getView(viewId);
        GlideUtils.lodeUrl(context, url, imageView);
        return this;
    }

    /**
     * Does the same as setImageResource(int, String).
     */
    public RecyclerHolder setImageResourceGlide(int viewId, String url) {
        ImageView imageView = getView(viewId);
        GlideUtils.lodeUrl(context, url, imageView);
        return this;
    }

    public String getText(int viewId) {
        return ((TextView) getView(viewId)).getText().toString();
    }

    /**
     * Returns void, so it cannot be chained.
     */
    public void setBg(int viewId, int resId) {
        View v = getView(viewId);
        v.setBackgroundResource(resId);
    }

    public void setVisibility(int viewId, int Visibility) {
        View v = getView(viewId);
        v.setVisibility(Visibility);
    }


    public RecyclerHolder setOnClickListener(int viewId, OnItemClickListener listener) {
        View view = getView(viewId);
        AppUtils.clicks(view, v -> {
            // The position is read at click time, so it matches the current layout even after
            // items move. The listener gets the clicked child view, not the item root.
            int position = getLayoutPosition();
            listener.onItemClick(view, position);
        });
        return this;
    }
}
