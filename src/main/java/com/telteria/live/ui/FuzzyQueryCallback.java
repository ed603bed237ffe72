/*
 * Shows a fuzzy room search response in the activity's RecyclerView as a two-column grid, and
 * toasts the server message on error.
 */
package com.telteria.live.ui;

import android.support.v7.widget.GridLayoutManager;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.FuzzyQueryEntity;

class FuzzyQueryCallback extends ResponseObserver<FuzzyQueryEntity> {

    final FuzzyQueryLiveAct activity;

    FuzzyQueryCallback(FuzzyQueryLiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(FuzzyQueryEntity fuzzyQueryEntity) {
        // A new adapter and grid layout manager are set for each response, replacing what the
        // previous search showed; on error the list on screen is left as it was.
        FuzzyQueryAdapter baseListAdapter = new FuzzyQueryAdapter(this,activity,
                R.layout.item_fuzzy_query,fuzzyQueryEntity.getFuzzyQuery());
        activity.binding.actFuzzyRv.setLayoutManager(new GridLayoutManager(activity,2));
        activity.binding.actFuzzyRv.setAdapter(baseListAdapter);
    }

    @Override
    public void handlerError(String code, String message) {
        ToastUtils.showShortSafe(message);
    }
}
