/*
 * Binds each video cell in a date group's grid and handles taps on it. A cell shows the cover, a
 * status label, the formatted play count and a tick when the video is selected. A tap either
 * toggles the video's id in the fragment's delId list, which the delete and pin callbacks read, or
 * opens the player. The fragment is reached through the outer adapter's callback.
 */
package com.telteria.live.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.bean.entity.MyWorksBean;
import com.telteria.live.transition.TransitionParam;
import com.telteria.live.transition.TransitionUtils;
import com.telteria.live.ui.PlayVideoAct;
import com.telteria.live.utils.AppUtils;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

/**
 * 作品列表
 */
class WorkVideoAdapter extends BaseListAdapter<MyWorksBean.DateGroupedVideoListBean.VideoDataBean> {
    final DateGroupAdapter adapter;

    WorkVideoAdapter(DateGroupAdapter adapter, Context context, int res) {
        super(context, res);
        this.adapter = adapter;
    }

    @Override
    public void convert(RecyclerHolder holder, MyWorksBean.DateGroupedVideoListBean.VideoDataBean data) {
        ImageView videoImage = holder.getView(R.id.item_work_img);
        TextView workNum = holder.getView(R.id.item_work_num);
        TextView labelContent = holder.getView(R.id.label);
        ImageView duiHao = holder.getView(R.id.item_work_duihao);
        GlideUtils.lodeUrl(adapter.callback.fragment.getActivity(), data.getVideoCover(), videoImage);
        // Review status comes before pinning: status 0 shows under review and 1 shows rejected.
        // Only other statuses show the pinned label, and only when push is above zero, so a video
        // under review with push 6000 still shows under review.
        switch (data.getVerifyStatus()) {
            case 0://待审核
                labelContent.setVisibility(View.VISIBLE);
                labelContent.setText("审核中");
                break;
            case 1://不通过
                labelContent.setVisibility(View.VISIBLE);
                labelContent.setText("不通过");
                break;
            default:
                if (data.getPush() > 0) {
                    labelContent.setVisibility(View.VISIBLE);
                    labelContent.setText("置顶");
                } else {
                    labelContent.setVisibility(View.GONE);
                }
                break;
        }
        workNum.setText(AppUtils.star2W(data.getPlayCount()));//播放数
        // The tick follows the stored isSel flag, so a recycled cell shows the right selection
        // after rebinding.
        duiHao.setVisibility(data.isSel() ? View.VISIBLE : View.GONE);//对号
        holder.itemView.setOnClickListener(v -> {
            // A visible title marks multi-select mode. There, each tap toggles this video in or
            // out of the selection and keeps the tick, delId and isSel in step.
            if (adapter.callback.fragment.binding.titleText.getVisibility() == View.VISIBLE) {//出现全选  多选状态
                if (duiHao.getVisibility() == View.VISIBLE) {
                    duiHao.setVisibility(View.GONE);
                    adapter.callback.fragment.delId.remove(data.getVideoId());
                    data.setSel(false);
                } else {
                    duiHao.setVisibility(View.VISIBLE);
                    adapter.callback.fragment.delId.add(data.getVideoId());
                    data.setSel(true);
                }
            } else {//未出现
                // When the select-all box is checked but the title is hidden, tapping a ticked
                // video deselects it. Tapping an unticked one calls the fragment's clear first and
                // then adds only this video's id.
                if (adapter.callback.fragment.binding.selectAllCheckBox.isChecked()) {
                    if (duiHao.getVisibility() == View.VISIBLE) {
                        duiHao.setVisibility(View.GONE);
                        adapter.callback.fragment.delId.remove(data.getVideoId());
                        data.setSel(false);
                    } else {
                        adapter.callback.fragment.clear();
                        adapter.callback.fragment.delId.add(data.getVideoId());
                        data.setSel(true);
                        duiHao.setVisibility(View.VISIBLE);
                    }
                } else {//播放
                    //跳转播放
                    TransitionParam param = TransitionUtils.getSourceViewParam(v);
                    // With neither selection mode on, the tap opens PlayVideoAct with the video id
                    // and the transition parameters taken from the tapped cell.
                    Intent intent = new Intent(adapter.callback.fragment.getActivity(), PlayVideoAct.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("videoId", data.getVideoId());
                    bundle.putParcelable("animBean", param);
                    intent.putExtras(bundle);
                    adapter.callback.fragment.startActivity(intent);
                }
            }
        });
    }
}
