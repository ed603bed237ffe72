/*
 * Binds the evidence screenshot grid of the report screen from activity.mList, whose last entry
 * has a null path and acts as an add tile. Tapping that tile opens PictureSelector for up to four
 * images, preselecting those already chosen, with the result returning under
 * PictureConfig.CHOOSE_REQUEST. Each image tile gets a close button that removes its entry from
 * activity.mList and resets mMAdapter with the list.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.telteria.live.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class InformImageAdapter extends BaseListAdapter<LocalMedia> {

    final InformParticularsAct activity;

    InformImageAdapter(InformParticularsAct activity,Context ctx, int layoutId, List<LocalMedia> dataList) {
        super(ctx, layoutId, dataList);
        this.activity = activity;
    }

    /**
     * Left empty; binding for this adapter is written in convertPos, which also receives the
     * position.
     */
    @Override
    public void convert(RecyclerHolder holder, LocalMedia localMedia) {

    }

    @Override
    public void convertPos(RecyclerHolder holder, LocalMedia localMedia, int position) {
        //最多 4 张
        if (position < 4) {
            // The add tile is the null-path entry that sits last in mList.
            if (localMedia.getPath() == null  && position == activity.mList.size() - 1) {
                // Copies only entries that have a path, so the add entry is never handed to the
                // picker as a selection.
                ArrayList<LocalMedia> mSelectList = new ArrayList<>();
                for (LocalMedia media : activity.mList) {
                    if (media.getPath() != null) {
                        mSelectList.add(media);
                    }
                }
                holder.setVisibility(R.id.item_inform_iv_close, View.GONE);
                holder.setImageResource(R.id.item_inform_iv, R.mipmap.commodity_img);
                holder.setOnClickListener(R.id.item_inform_iv, (view, pos) -> {
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            //多选模式
                            .selectionMode(PictureConfig.MULTIPLE)
                            //多选总数
                            .maxSelectNum(4)
                            //图片列表选中的数据
                            .selectionMedia(mSelectList)
                            .isCamera(true)//是否显示拍照按钮 true or false
                            .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                            .compress(true)//是否压缩 true or false
                            .circleDimmedLayer(true)//是否圆形裁剪
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                });
                return;
            }
            holder.setVisibility(R.id.item_inform_iv_close, View.VISIBLE);
            holder.setImageResource(R.id.item_inform_iv, localMedia.getPath());
            holder.setOnClickListener(R.id.item_inform_iv_close, (view, pos) -> {
                holder.setVisibility(R.id.item_inform_iv_close, View.GONE);
                activity.mList.remove(localMedia);
                activity.mMAdapter.setList(activity.mList);
                // mList still holds the add entry, so the count subtracts one; for example, two
                // images plus the add entry, after one removal, leave size 2 and the label shows 1
                // of 4.
                activity.binding.particularsImgData.setText("证据截图" + (activity.mList.size()-1) + "/4");
            });
        }
    }
}
