package com.telteria.live.customView;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.telteria.live.customView.adapter.VideoContainerAdapter;

import java.util.HashMap;

import unnamed.UserVideo;

/**
 * The live room's big video area: a grid with the room owner's video first and, in a multi-guest
 * room (live type 1) with two or more streams, four cells in two columns.
 */
public class GridVideoViewContainer extends RecyclerView {

    private VideoContainerAdapter adapter;

    public GridVideoViewContainer(Context context) {
        super(context);
    }

    public GridVideoViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridVideoViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows the given surfaces; the first call builds the adapter, later calls rebuild its cells.
     *
     * @param context  the activity, which the adapter inflates cells with
     * @param localUid this device's user
     */
    public void initViewContainer(Context context, int localUid, HashMap<Integer, SurfaceView> uids, int liveType) {
        if (adapter == null) {
            adapter = new VideoContainerAdapter(context, localUid, uids, null, liveType);
            adapter.setHasStableIds(true);
        } else {
            adapter.setmMLiveType(liveType);
            adapter.init(uids, localUid, true);
        }
        adapter.setLocalUid(localUid);
        // Two columns exactly when the adapter sized its cells for a 2 x 2 grid.
        int columns = liveType == 1 && uids.size() >= 2 ? 2 : 1;
        setLayoutManager(new GridLayoutManager(getContext(), columns, GridLayoutManager.VERTICAL, false));
        setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the live type (0 normal, 1 PK) that the cells are sized for on their next rebuild.
     */
    public void setType(int liveType) {
        if (adapter != null) {
            adapter.setmMLiveType(liveType);
        }
    }

    /**
     * The user in this cell, or null past the last cell.
     */
    public UserVideo getItem(int position) {
        return adapter == null ? null : adapter.getItem(position);
    }
}
