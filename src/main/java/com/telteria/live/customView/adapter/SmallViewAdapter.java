/*
 * Video adapter for the small tiles, built on BaseVideoAdapter's shared items, tile size and
 * context. layoutSmallViews adds one UserVideo for each surface except the one keyed by the room's
 * user code, and sizes tiles from the screen. notifyUiChanged rebuilds the list without a given
 * uid and refreshes the bound views.
 */
package com.telteria.live.customView.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.telteria.live.baseutilslib.utils.DensityUtils;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.imUtils.ImManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.UserVideo;

public class SmallViewAdapter extends BaseVideoAdapter {

    public SmallViewAdapter(Context context, int mode, HashMap<Integer, SurfaceView> uids, OnItemDoubleClickListener listener) {
        super(context, mode, uids, listener);
    }

    @Override
    protected void layoutSmallViews(HashMap<Integer, SurfaceView> uids, boolean forChange) {
        // Entries are appended to whatever items already holds; the list is not cleared in this
        // method.
        for (Map.Entry<Integer, SurfaceView> entry : uids.entrySet()) {
            LogUtils.i("Live","准备   小视图真实添加的用户"+entry.getKey()+"----房主的ID"+ImManager.getRoomMes().getUserCode());
            if (entry.getKey() != ImManager.getRoomMes().getUserCode()) {
                LogUtils.i("Live","小视图真实添加的用户"+entry.getKey());
                items.add(new UserVideo(entry.getKey(), entry.getValue(), 0, 0));
            }
        }

        // Sizes are recomputed when forChange asks for it or when they have never been set. For
        // example, on a 1080x1920 screen where 50dp converts to 150px, this gives 270 x (480 -
        // 150) = 270 x 330.
        if (forChange || itemWidth == 0 || itemHeight == 0) {
            LogUtils.i("小屏设置宽高");
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            itemWidth = outMetrics.widthPixels / 4;
            itemHeight = (outMetrics.heightPixels / 4)-DensityUtils.dip2px(context,50);
        }
    }

    @Override
    public void notifyUiChanged(
            HashMap<Integer, SurfaceView> uids, int exceptedUid,
            HashMap<Integer, Integer> status, HashMap<Integer, Integer> volume) {
        items.clear();
        // Every surface, including the excluded one, is taken out of media-overlay Z order before
        // the list is rebuilt.
        for (Map.Entry<Integer, SurfaceView> entry : uids.entrySet()) {
            LogUtils.i("通知用户界面改变" + entry.getKey() + " " + exceptedUid);
            entry.getValue().setZOrderMediaOverlay(false);
            // The uid compared here is the parameter; the exceptedUid field returned by
            // getExceptedUid is not updated by this method.
            if (entry.getKey() != exceptedUid) {
                LogUtils.i("添加小屏视图的View");
                items.add(new UserVideo(entry.getKey(), entry.getValue(), 0, 0));
            }
        }

        notifyDataSetChanged();
    }

    public int getExceptedUid() {
        return exceptedUid;
    }

}
