/*
 * Binds up to four photo cells for the edit-photo screen, using each row's position. A row with no
 * path in the last slot of the image list becomes an add cell that calls initPhoto. Every other
 * shown row displays its image and a close icon that removes the entry and resets the adapter's
 * list.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.StringUtils;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

/**
 * 图片展示adapter
 */
class PhotoGridAdapter extends BaseListAdapter<LocalMedia> {
    
    final EditPhotoAct activity;
    
    PhotoGridAdapter(EditPhotoAct activity, Context context, int layoutId, List<LocalMedia> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }
    
    
    @Override
    public void convert(RecyclerHolder holder, LocalMedia item) {
        //不使用，由convertPos处理
        
    }
    
    @Override
    public void convertPos(RecyclerHolder holder, LocalMedia item, int position) {
        // Only positions 0 to 3 are shown, so at most four cells are visible whatever the list
        // size.
        if (position < 4) {
            holder.setVisibility(R.id.item_view, View.VISIBLE);
            if (StringUtils.isNullString(item.getPath()) && position == activity.imageDisplayed.size() - 1) {
                holder.setVisibility(R.id.item_inform_iv_close, View.GONE);
                holder.setImageResource(R.id.item_inform_iv, R.mipmap.commodity_img);
                holder.setOnClickListener(R.id.item_inform_iv, new RecyclerHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int clickPosition) {
                        activity.initPhoto();
                    }
                });
            } else {
                holder.setVisibility(R.id.item_inform_iv_close, View.VISIBLE);
                holder.setImageResource(R.id.item_inform_iv, item.getPath());
                holder.setOnClickListener(R.id.item_inform_iv_close, new RecyclerHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int clickPosition) {
                        holder.setVisibility(R.id.item_inform_iv_close, View.GONE);
                        // The position captured at bind time is removed, and then the same list is
                        // handed back to the adapter.
                        activity.imageDisplayed.remove(position);
                        activity.mMAdapter.setList(activity.imageDisplayed);
                        // Only a path starting with http triggers deletePicture, which is given
                        // the compress path. Then max is recomputed as 4 minus the url count, so 3
                        // urls leave max at 1.
                        if (item.getPath().startsWith("http")) {
                            activity.deletePicture(item.getCompressPath());
                            activity.max = 4 - activity.url.size();
                        }
                    }
                });
                
            }
        } else {
            holder.setVisibility(R.id.item_view, View.GONE);
        }
    
    }
    
    
}
