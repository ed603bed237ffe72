/*
 * Handles a click on one filter in the BeautyControlView filter adapter. The position becomes the
 * selected filter, and the level bar is shown for every filter but the first. Progress and the
 * list are then refreshed, and the matching Filter is stored and reported.
 */
package com.telteria.live.control;

import android.view.View;

import com.faceunity.entity.Filter;
import com.telteria.live.bean.entity.BeautyParameterModel;
import com.telteria.live.utils.BaseClickListener;

import java.util.List;

class BeautyFilterClickListener extends BaseClickListener {
    final BeautyControlView.BeautyFilterAdapter adapter;
    final int position;
    /**
     * Raw list whose elements are cast to Filter on click, so it has to hold Filter objects.
     */
    final List filters;

    BeautyFilterClickListener(BeautyControlView.BeautyFilterAdapter beautyFilterAdapter, int position, List filters) {
        this.adapter = beautyFilterAdapter;
        this.position = position;
        this.filters = filters;
    }

    @Override
    protected void onSingleClick(View v) {
        adapter.beautyControlView.selectedFilterPosition = position;
        // Position 0 hides the bar with INVISIBLE rather than GONE, so the bar keeps its space in
        // the layout.
        adapter.beautyControlView.filterLevelLayout.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        adapter.setFilterProgress();
        adapter.notifyDataSetChanged();
        if (adapter.beautyControlView.beautyListener != null) {
            // The shared sFilterName changes only when a beauty listener is set; the selection and
            // refresh above happen either way.
            BeautyParameterModel.sFilterName = (Filter) filters.get(adapter.beautyControlView.selectedFilterPosition);
            adapter.beautyControlView.beautyListener.onFilterNameSelected(BeautyParameterModel.sFilterName);

        }
    }
}
