/*
 * Given a nearby-video row's LinearLayout, attaches a click listener that opens PlayVideoAct with
 * the row's video id and transition parameters read from the clicked view.
 */
package com.telteria.live.model;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.telteria.live.transition.TransitionParam;
import com.telteria.live.transition.TransitionUtils;
import com.telteria.live.ui.PlayVideoAct;

import unnamed.ParamAction;

class NearbyVideoClickBinding implements ParamAction<LinearLayout> {
    final NearbyVideoItemViewModel item;

    NearbyVideoClickBinding(NearbyVideoItemViewModel item) {
        this.item = item;
    }

    @Override
    public void call(LinearLayout linearLayout) {
        linearLayout.setOnClickListener(v -> {

            // Read at click time, so it reflects where the view is when tapped.
            TransitionParam param = TransitionUtils.getSourceViewParam(v);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", item.videoBean.getVideoId());
            bundle.putParcelable("animBean", param);
            item.model.startActivity(PlayVideoAct.class, bundle);

        });
    }
}
