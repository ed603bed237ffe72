package com.telteria.live.customView.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.telteria.live.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.UserVideo;
import unnamed.VideoViewHolder;

/**
 * Cells of video surfaces keyed by uid. Subclasses decide which users get a cell and how large the
 * cells are; this class puts each user's surface into its cell and reports taps on a cell.
 */
public abstract class BaseVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    protected final LayoutInflater inflater;
    final OnItemDoubleClickListener listener;
    protected final ArrayList<UserVideo> items = new ArrayList<>();
    protected int itemWidth, itemHeight;
    /**
     * The user the caller left out of these cells.
     */
    protected int exceptedUid;
    /**
     * Children a cell has as inflated, before its surface is added. A cell holding exactly this
     * many gets the surface of the user bound to it; a fuller cell keeps what it shows.
     */
    private int inflaterViewCount;

    public BaseVideoAdapter(Context context, int exceptedUid, HashMap<Integer, SurfaceView> uids, OnItemDoubleClickListener listener) {
        this.context = context;
        // The context must be an Activity, or this cast fails.
        this.inflater = ((Activity) context).getLayoutInflater();
        this.exceptedUid = exceptedUid;
        this.listener = listener;
        layoutSmallViews(uids, true);
    }

    /**
     * Adds the cells for these users and works out the cell size when forChange is set or before
     * the first layout.
     */
    protected abstract void layoutSmallViews(HashMap<Integer, SurfaceView> uids, boolean forChange);

    /**
     * Rebuilds the cells after users came or went; status and volume may be null.
     */
    public abstract void notifyUiChanged(HashMap<Integer, SurfaceView> uids, int exceptedUid,
                                         HashMap<Integer, Integer> status, HashMap<Integer, Integer> volume);

    public void setInflaterView(int count) {
        this.inflaterViewCount = count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.video_view_container, parent, false);
        itemView.getLayoutParams().width = itemWidth;
        itemView.getLayoutParams().height = itemHeight;
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserVideo item = items.get(position);
        FrameLayout cell = (FrameLayout) holder.itemView;
        // A new listener on each bind, so a tap reports this position's user.
        cell.setOnClickListener(new VideoClickListener(this, item));
        if (cell.getChildCount() == inflaterViewCount) {
            SurfaceView surfaceView = item.surfaceView;
            // A SurfaceView can have only one parent, so it leaves its old cell first.
            ViewParent parent = surfaceView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(surfaceView);
            }
            cell.addView(surfaceView, 0, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        UserVideo item = items.get(position);
        // The id combines uid and surface identity, so a user with a replaced surface gets a new
        // id.
        return (String.valueOf(item.uid) + System.identityHashCode(item.surfaceView)).hashCode();
    }
}
