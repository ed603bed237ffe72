/*
 * Fills HomeKtvModel's ktvItems with one KtvRoomItemViewModel per song room. Page 1 clears the
 * list first, and later pages append. Errors are ignored.
 */
package com.telteria.live.model;

import com.telteria.live.bean.entity.queryRecommendSongRoomEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;

class SongRoomListCallback extends ResponseObserver<queryRecommendSongRoomEntity> {
    SongRoomListCallback(HomeKtvModel model) {
        this.model = model;
    }

    final HomeKtvModel model;

    @Override
    public void onResult(queryRecommendSongRoomEntity data) {
        if (model.page == 1) {
            //刷新完成
            model.ktvItems.clear();
        }
        // The clear has already run, so a refresh with null data or a null list empties ktvItems.
        // Unlike the constant-list callbacks, no empty-page signal is raised.
        if (data != null && data.getSongRoomInfoList() != null) {
            for (queryRecommendSongRoomEntity.SongRoomInfoListBean bean : data.getSongRoomInfoList()) {
                KtvRoomItemViewModel item = new KtvRoomItemViewModel(model, bean);
                model.ktvItems.add(item);
            }

        }

    }

    @Override
    public void handlerError(String errno, String msg) {


    }


}
