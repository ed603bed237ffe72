/*
 * Routes touches on one item of EffectTouchControl's touch effect list to the control's
 * touchListener, together with the item's position. With no listener it returns false, so the
 * touch is not consumed.
 */
package com.telteria.live.control;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class EffectTouchItemListener implements View.OnTouchListener {
    final BaseViewHolder holder;
    final EffectTouchControl.TouchEffectAdapter touchAdapter;

    EffectTouchItemListener(EffectTouchControl.TouchEffectAdapter touchAdapter, BaseViewHolder baseViewHolder) {
        this.touchAdapter = touchAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (touchAdapter.touchControl.touchListener != null) {
            // The position is read on each touch, so it follows items that have moved. It can be
            // RecyclerView.NO_POSITION (-1) while a layout is pending.
            return touchAdapter.touchControl.touchListener.touch(v, event, holder.getAdapterPosition());
        }
        return false;
    }
}
