/*
 * Fills HomeRecommedModel's recommendItems from one page of the recommend list. On page 1 it flips
 * loading and clears the list; on later pages it flips refreshing and appends. Each entry's nested
 * room is copied into a HomeConstantEntity and wrapped in a RecommendRoomItemViewModel. On error
 * it toasts the message and flips the same flag, so each request changes exactly one flag once,
 * whether it succeeds or fails.
 */
package com.telteria.live.model;

import com.telteria.live.bean.HomeRecommedBean;
import com.telteria.live.bean.entity.HomeConstantEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class RecommendRoomListCallback extends ResponseObserver<HomeRecommedBean> {
    RecommendRoomListCallback(HomeRecommedModel model) {
        this.model = model;
    }

    final HomeRecommedModel model;

    @Override
    public void onResult(HomeRecommedBean data) {

        if (model.page == 1) {
            //刷新完成
            model.loading.set(!model.loading.get());
            // The clear runs before the null check, so a refresh with no list leaves
            // recommendItems empty.
            model.recommendItems.clear();
        } else {
            //加载完成
            model.refreshing.set(!model.refreshing.get());
        }
        if (data.getRecommendList() == null) {
            return;
        }
        for (HomeRecommedBean.RecommendListBean bean : data.getRecommendList()) {
            HomeConstantEntity homeItemViewModel = new HomeConstantEntity();
            homeItemViewModel.setAnchorType(0);
            homeItemViewModel.setCoverImage(bean.getRoom().getCoverImage());
            // The online count comes from the list entry, and the other fields from its nested
            // room.
            homeItemViewModel.setOnlineMembers(String.valueOf(bean.getOnlineCount()));
            homeItemViewModel.setTicketPrice(String.valueOf(bean.getRoom().getTicketPrice()));
            homeItemViewModel.setPassword(bean.getRoom().getPassword() );
            homeItemViewModel.setRoomCode(bean.getRoom().getRoomCode());
            homeItemViewModel.setNotice(bean.getRoom().getNotice());
            homeItemViewModel.setTitle(bean.getRoom().getTitle());
            homeItemViewModel.setBroadcastId(bean.getRoom().getBroadcastId());
            homeItemViewModel.setBarragePrice(String.valueOf(bean.getRoom().getBarragePrice()));
            homeItemViewModel.setSpeakType(String.valueOf(bean.getRoom().getSpeakType()));
            homeItemViewModel.setStatusFlag(String.valueOf(bean.getRoom().getStatusFlag()));
            homeItemViewModel.setLocation(String.valueOf(bean.getRoom().getLocation()));
            // These rows wrap HomeRecommedModel, so their taps call that model's addLive or
            // constantEntity.
            RecommendRoomItemViewModel item = new RecommendRoomItemViewModel(model, homeItemViewModel);
            model.recommendItems.add(item);

        }

    }

    @Override
    public void handlerError(String errno, String msg) {
        ToastUtils.showShortSafe(msg);
        // The same page test as in onResult, so the flag flipped on error matches the one a
        // success would have flipped.
        if (model.page == 1) {
            //刷新完成
            model.loading.set(!model.loading.get());
        } else {
            //加载完成
            model.refreshing.set(!model.refreshing.get());
        }
    }


}
