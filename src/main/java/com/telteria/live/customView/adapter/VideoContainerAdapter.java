/*
 * RecyclerView adapter that lays out live video surfaces in a grid of at most four cells. init
 * turns the uid-to-SurfaceView map into the items list, puts the room user's surface first, and
 * computes the cell size from the screen. onCreateViewHolder applies that size, and
 * onBindViewHolder moves each item's SurfaceView into its cell. Each cell also gets a
 * VideoDoubleTapListener, which reports double taps to the shared OnItemDoubleClickListener.
 */
package com.telteria.live.customView.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.DensityUtils;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.StatusBarUtils;
import com.telteria.live.imUtils.ImManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.UserVideo;
import unnamed.VideoViewHolder;

public class VideoContainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    protected final LayoutInflater inflater;
    protected final OnItemDoubleClickListener listener;
    /**
     * Display order of surfaces; index 0 holds the room user's surface whenever it is present and
     * the room user code is nonzero.
     */
    private ArrayList<UserVideo> items;
    /**
     * Cell size in pixels; zero means not yet computed, which makes init compute it even without
     * forChange.
     */
    protected int itemWidth, itemHeight;
    private int localUid;
    /**
     * A value of 1 admits other users' surfaces and allows the 2x2 grid. Any other value shows
     * only the room user's surface, unless the room user code is 0.
     */
    private int liveType;

    public VideoContainerAdapter(Context context, int mode,
                                 HashMap<Integer, SurfaceView> uids, OnItemDoubleClickListener listener,int liveType) {
        this.context = context;
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        this.inflater = ((Activity) context).getLayoutInflater();
        this.listener = listener;
        items = new ArrayList<>();
        // liveType is assigned before init because init reads it both to filter items and to size
        // cells.
        this.liveType=liveType;
        init(uids, mode, false);
    }

    /**
     * Only stores the value; the items list and cell size change on the next init call.
     */
    public void setmMLiveType(int liveType){
        this.liveType=liveType;
    }

    public void setLocalUid(int localUid) {
        this.localUid = localUid;
    }

    public int getLocalUid() {
        return localUid;
    }

    /**
     * With room user code 0, every surface is inserted at the front, so the final order is the
     * reverse of map iteration. Otherwise the room user's surface goes first, and only in liveType
     * 1 do the others follow in iteration order.
     */
    public void init(HashMap<Integer, SurfaceView> map, int mode, boolean forChange) {
        items.clear();
        for (Map.Entry<Integer, SurfaceView> entry : map.entrySet()) {
            if (ImManager.getRoomMes().getUserCode() == 0) {
                items.add(0, new UserVideo(entry.getKey(), entry.getValue(), 0, 0));
            } else {
                if (entry.getKey() == ImManager.getRoomMes().getUserCode()) {
                    LogUtils.i("LiveAct","0-----大屏 最终添加的 "+ entry.getKey());
                    items.add(0, new UserVideo(entry.getKey(), entry.getValue(), 0, 0));//大屏
                }else {
                    if (liveType == 1){
                        LogUtils.i("LiveAct","大屏 最终添加的 "+ entry.getKey());
                        items.add(new UserVideo(entry.getKey(), entry.getValue(), 0, 0));
                    }

                }
            }
        }
        // items was just built from map's own keys, so this removes only entries whose SurfaceView
        // value is null.
        Iterator<UserVideo> iterator = items.iterator();
        while (iterator.hasNext()) {
            UserVideo userVideo = iterator.next();
            if (map.get(userVideo.uid) == null) {
                // Masking with 0xFFFFFFFFL prints the int uid as an unsigned number.
                LogUtils.i("更改后删除未退出的成员" + (userVideo.uid & 0xFFFFFFFFL) + " " + userVideo.surfaceView);
                iterator.remove();
            }
        }
        if (forChange || itemWidth == 0 || itemHeight == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);

            // The grid shape is based on map.size(), so entries removed above still count toward
            // it.
            int size = map.size();
            int column = 1;
            int row = 1;

            if (liveType == 1) {//最多显示4人
                // The condition is the same as size >= 2, so even two users get a 2x2 grid with
                // two cells filled; one surface keeps a single full cell.
                if (size == 2 || size >= 3) {
                    row = 2;
                    column = 2;
                }
            }

            if (column == 2){
                // Example: 1080x1920 screen, 72px status bar, 100dp = 300px gives (1080/2) x
                // (1692/2) = 540 x 846.
                itemWidth = outMetrics.widthPixels / column;
                itemHeight = (outMetrics.heightPixels + StatusBarUtils.getStatusBarHeight()-DensityUtils.dip2px(context, 100)) / row;
            }else {
                // A single cell spans the screen plus the status bar height in both directions;
                // for example, 1080x1920 with a 72px status bar gives 1152 x 1992.
                itemWidth = (outMetrics.widthPixels + StatusBarUtils.getStatusBarHeight()) / column;
                itemHeight = (outMetrics.heightPixels + StatusBarUtils.getStatusBarHeight()) / row;
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.video_view_container, parent, false);
        // The size comes from the last init; holders created before a later init keep their old
        // size when they are recycled.
        itemView.getLayoutParams().width = itemWidth;
        itemView.getLayoutParams().height = itemHeight;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // Margins are zeroed so cells of width screen/column tile without gaps.
        params.setMargins(0, 0, 0, 0);
        itemView.setLayoutParams(params);
        return new VideoViewHolder(itemView);
    }

    /**
     * A View can have only one parent, so the surface is removed from its current one before being
     * added to a cell; that parent is cast to FrameLayout.
     */
    protected final void detachFromParent(SurfaceView sv) {
        ViewParent parent = sv.getParent();
        if (parent != null) {
            ((FrameLayout) parent).removeView(sv);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        final UserVideo item = items.get(position);
        LogUtils.i("绑定视图" + position + " " + item + " " + videoViewHolder + " " + videoViewHolder.itemView);
        FrameLayout flItemView = (FrameLayout) videoViewHolder.itemView;
        // A new listener is set on every bind, so a recycled cell reports the item now bound to it
        // rather than an earlier one.
        flItemView.setOnTouchListener(new VideoDoubleTapListener(this, context, item));

        // A cell not already holding this item's surface is cleared and given it.
        SurfaceView sv = item.surfaceView;
        if (flItemView.getChildCount() == 0 || flItemView.getChildAt(0) != sv) {
            flItemView.removeAllViews();
            detachFromParent(sv);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // With wrap-content size, right gravity places a surface narrower than its cell
            // against the right edge.
            params.gravity = Gravity.RIGHT;
            flItemView.addView(sv, params);
        }
    }

    /**
     * Caps the visible count at four, so items past index 3 are never bound; for example, 6 items
     * show 4 cells.
     */
    @Override
    public int getItemCount() {
        int size = items.size();
        if (size >= 4) {
            return 4;
        } else {
            return size;
        }
    }

    /**
     * Returns null for a position past the end instead of throwing; a negative position still
     * throws from ArrayList.get.
     */
    public UserVideo getItem(int position) {
        if (items.size() > position) {
            return items.get(position);
        }

        return null;
    }

    /**
     * Combines the uid with the SurfaceView's identity hash, so the same user with a new surface
     * gets a different id; for example, uid 42 prefixes "42" to the identity hash before hashing
     * the string.
     */
    @Override
    public long getItemId(int position) {
        UserVideo item = items.get(position);
        SurfaceView sv = item.surfaceView;
        // A missing surface fails here, with the uid and coordinates in the message.
        if (sv == null) {
            throw new NullPointerException("SurfaceView destroyed for user "
                    + item.uid + " " + item.x + " " + item.y);
        }
        return (String.valueOf(item.uid) + System.identityHashCode(sv)).hashCode();
    }
}
