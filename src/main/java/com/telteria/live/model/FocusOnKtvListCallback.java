/*
 * Fills the followed KTV room list. On page 1 the list is cleared before rows are added, so a
 * refresh replaces the rows, while later pages append. Success flips refreshFlag, and error toasts
 * and steps the page back.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.queryFollowSongRoomEntity;

class FocusOnKtvListCallback extends ResponseObserver<queryFollowSongRoomEntity> {
    final FocusOnKtvModel model;

    FocusOnKtvListCallback(FocusOnKtvModel model) {
        this.model = model;
    }

    @Override
    public void onResult(queryFollowSongRoomEntity obj) {
        if (model.page == 1) {
            model.ktvList.clear();
        }
        if(obj != null && obj.getRecommendSongRoomVOList() != null){
            for (queryFollowSongRoomEntity.RecommendSongRoomVOListBean bean: obj.getRecommendSongRoomVOList()){
                FocusOnKtvItemModel item = new FocusOnKtvItemModel(model,bean);
                model.ktvList.add(item);
            }
        }
        // Inverting the flag makes every success a change observers notice, even when no rooms
        // came back.
        model.refreshFlag.set(!model.refreshFlag.get());
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShort(msg);
        // The error path does not flip refreshFlag, and a page of 1 or less keeps its value.
        if (model.page > 1) model.page--;
    }
}
