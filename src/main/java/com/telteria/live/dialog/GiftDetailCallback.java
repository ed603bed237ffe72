/*
 * Handles each page response of the gift-record request made by GiftDetailDialog. Both success and
 * failure first stop the refresh and load-more animations. A non-empty page goes to setData and
 * decides whether further pages may be loaded. An error rolls back the page counter that the
 * refresh listener advanced.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.currentSongGiftsListEntity;

class GiftDetailCallback extends ResponseObserver<currentSongGiftsListEntity> {
    final GiftDetailDialog dialog;

    GiftDetailCallback(GiftDetailDialog giftDetailDialog) {
        dialog = giftDetailDialog;
    }

    @Override
    public void onResult(currentSongGiftsListEntity currentSongGiftsListEntity) {
        dialog. refreshLayout.finishLoadMore();
        dialog. refreshLayout.finishRefresh();
        // A null entity, a null list or an empty list skips setData and leaves the adapter and the
        // load-more flag unchanged.
        if (currentSongGiftsListEntity != null && currentSongGiftsListEntity.getCurrentSongGiftsListVOList() != null && currentSongGiftsListEntity.getCurrentSongGiftsListVOList().size() > 0) {
            dialog. setData(currentSongGiftsListEntity.getCurrentSongGiftsListVOList());
            // A page shorter than pageSize is treated as the last one. With pageSize 10, a page of
            // 7 rows turns load-more off, while a page of 10 rows keeps it on.
            if (currentSongGiftsListEntity.getCurrentSongGiftsListVOList().size() < dialog. pageSize){
                dialog. refreshLayout.setEnableLoadMore(false);
            }else {
                dialog. refreshLayout.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        // This undoes the increment made by onLoadMore, so the next pull asks for the same page
        // again. Page 1 is never lowered below 1.
        if (dialog.pageNum > 1) dialog.pageNum--;
        dialog. refreshLayout.finishLoadMore();
        dialog. refreshLayout.finishRefresh();
    }
}
