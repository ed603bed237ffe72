/*
 * Merges one page of the family list into HomeFamilyFrag's shared familyList and updates the
 * adapter. The fragment's pageNo decides whether the page replaces the list or extends it.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.FamilyListEntity;

class FamilyListCallback extends ResponseObserver<FamilyListEntity> {
    private final HomeFamilyFrag frag;

    FamilyListCallback(HomeFamilyFrag frag) {
        this.frag = frag;
    }

    //家族列表
    @Override
    public void onResult(FamilyListEntity familyListEntity) {
        frag.dismissDialog();
        frag.complete();
        // A missing or empty page ends paging, so later load-more gestures are refused.
        if (familyListEntity == null || familyListEntity.getFamilyDatailList() == null || familyListEntity.getFamilyDatailList().size() == 0) {
            frag.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Page 1 is a fresh load, so old rows are cleared and paging is reopened. This check comes
        // after the one above, so an empty first page leaves paging reopened.
        if (frag.pageNo == 1) {
            frag.binding.refreshLayout.setNoMoreData(false);
            frag.familyList.clear();
        }
        // For example, with 20 rows already held and pageNo 2, a page of 10 rows leaves 30.
        if (familyListEntity != null && familyListEntity.getFamilyDatailList() != null) {
            frag.familyList.addAll(familyListEntity.getFamilyDatailList());
        }
        // The adapter is built on the first result; later results only notify it that the list
        // changed.
        if (frag.mAdapter == null) {
            frag.initAdapter();
        } else {
            frag.mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        frag.dismissDialog();
        frag.complete();
    }
}
