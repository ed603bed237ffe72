/*
 * Binds each video cell in a date group's grid: the cover image, a review or pin label, the play
 * count, and a tick mark for selection. A tap does one of three things, depending on which of the
 * activity's views is showing: it toggles the video in the activity's delId, selects it alone, or
 * opens it in PlayVideoAct. The adapter reaches MyWorksAct through the date adapter's list
 * callback. It keeps the selection in two places, the bean's sel flag and the tick view.
 */
package com.telteria.live.ui;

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

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class MyWorksVideoAdapter extends BaseListAdapter<MyWorksBean.DateGroupedVideoListBean.VideoDataBean> {

    final MyWorksDateAdapter outerAdapter;

    MyWorksVideoAdapter(MyWorksDateAdapter dateAdapter, Context context, int itemView) {
        super(context, itemView);
        outerAdapter = dateAdapter;
    }

    @Override
    public void convert(RecyclerHolder holder, MyWorksBean.DateGroupedVideoListBean.VideoDataBean bean) {
        ImageView item_work_img = holder.getView(R.id.item_work_img);
        TextView item_work_num = holder.getView(R.id.item_work_num);
        TextView label = holder.getView(R.id.label);
        ImageView item_work_duihao = holder.getView(R.id.item_work_duihao);
        GlideUtils.lodeUrl(outerAdapter.outerCallback.activity, bean.getVideoCover(), item_work_img);
        // Verify status 0 shows "审核中" (under review) and status 1 shows "不通过" (rejected). Any
        // other status shows "置顶" (pinned) only when push is positive, and hides the label
        // otherwise.
        switch (bean.getVerifyStatus()) {
            case 0:
                label.setVisibility(View.VISIBLE);
                label.setText("审核中");
                break;
            case 1:
                label.setVisibility(View.VISIBLE);
                label.setText("不通过");
                break;
            default:
                if (bean.getPush() > 0) {
                    label.setVisibility(View.VISIBLE);
                    label.setText("置顶");
                } else label.setVisibility(View.GONE);
                break;
        }
        // A play count above the activity's looked value is divided by looked, formatted with
        // mDecimalFormat and shown with "万". A count at or below looked is shown as the plain
        // number.
        item_work_num.setText(bean.getPlayCount() > outerAdapter.outerCallback.activity.looked ? outerAdapter.outerCallback.activity.mDecimalFormat.format(bean.getPlayCount() / outerAdapter.outerCallback.activity.looked) + "万" :
                String.valueOf(bean.getPlayCount()));
        // The tick is restored from the bean's sel flag on every bind. Taps change the view
        // directly, so this keeps a recycled cell showing the right state.
        item_work_duihao.setVisibility(bean.isSel() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // While emptyHintView is visible, taps act as multi-select: each tap moves this video
            // into or out of delId and leaves the other selections alone. The current tick
            // visibility, not the bean, decides which way the toggle goes.
            if (outerAdapter.outerCallback.activity.binding.emptyHintView.getVisibility() == View.VISIBLE) {
                if (item_work_duihao.getVisibility() == View.VISIBLE) {
                    item_work_duihao.setVisibility(View.GONE);
                    outerAdapter.outerCallback.activity.delId.remove(bean.getVideoId());
                    bean.setSel(false);
                } else {
                    item_work_duihao.setVisibility(View.VISIBLE);
                    outerAdapter.outerCallback.activity.delId.add(bean.getVideoId());
                    bean.setSel(true);
                }

            } else {
                // With select-all checked, selection is single. Tapping the ticked video unticks
                // it. Tapping another video calls the activity's clear before adding this id.
                // MyWorksPinCallback later reads delId.get(0).
                if (outerAdapter.outerCallback.activity.binding.selectAllCheckBox.isChecked()) {
                    if (item_work_duihao.getVisibility() == View.VISIBLE) {
                        item_work_duihao.setVisibility(View.GONE);
                        outerAdapter.outerCallback.activity.delId.remove(bean.getVideoId());
                        bean.setSel(false);
                    } else {
                        outerAdapter.outerCallback.activity.clear();
                        outerAdapter.outerCallback.activity.delId.add(bean.getVideoId());
                        bean.setSel(true);
                        item_work_duihao.setVisibility(View.VISIBLE);

                    }
                } else {
                    // In any other state, the tap opens PlayVideoAct. It passes the video id, and
                    // the source view's transition parameters under "animBean" for the entry
                    // animation.
                    TransitionParam param = TransitionUtils.getSourceViewParam(v);
                    Intent intent = new Intent(outerAdapter.outerCallback.activity, PlayVideoAct.class);
                    final Bundle bundle = new Bundle();
                    bundle.putString("videoId", bean.getVideoId());
                    bundle.putParcelable("animBean", param);
                    intent.putExtras(bundle);
                    outerAdapter.outerCallback.activity.startActivity(intent);

                }
            }
        });
    }
}
