package com.telteria.live.model;

import com.telteria.live.bean.HomeRecommedBean;
import com.telteria.live.bean.entity.HomeConstantEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

/**
 * Builds RoomItemViewModel rows in HomeConstantModel's constantItems from the recommend list. Page
 * 1 clears the list first, later pages append, and an empty later page sets showDialog to true.
 * Each entry's nested room supplies most fields. This callback also copies barrage price, speak
 * type and the room's own status flag, and sets no record id.
 */
class RecommendRoomCallback extends ResponseObserver<HomeRecommedBean> {
    RecommendRoomCallback(HomeConstantModel model) {
        this.model = model;
    }

    final HomeConstantModel model;

    @Override
    public void onResult(HomeRecommedBean data) {

        if (model.page == 1) {
            //刷新完成
            model.constantItems.clear();
        } else {
            if (data.getRecommendList() != null && data.getRecommendList().size() == 0) {
                model.showDialog.setValue(true);
            }
            //加载完成
        }
        // A null list stops here, after the page-1 clear, so a refresh that returns no list leaves
        // constantItems empty.
        if (data.getRecommendList() == null) {
            return;
        }
        for (HomeRecommedBean.RecommendListBean bean : data.getRecommendList()) {
            HomeConstantEntity homeItemViewModel = new HomeConstantEntity();
            // Every recommended room gets anchorType 0.
            homeItemViewModel.setAnchorType(0);
            homeItemViewModel.setCoverImage(bean.getRoom().getCoverImage());
            // The online count comes from the list entry itself, not from its nested room.
            homeItemViewModel.setOnlineMembers(String.valueOf(bean.getOnlineCount()));
            homeItemViewModel.setTicketPrice(String.valueOf(bean.getRoom().getTicketPrice()));
            homeItemViewModel.setPassword(bean.getRoom().getPassword());
            homeItemViewModel.setRoomCode(bean.getRoom().getRoomCode());
            homeItemViewModel.setNotice(bean.getRoom().getNotice());
            homeItemViewModel.setTitle(bean.getRoom().getTitle());
            homeItemViewModel.setBroadcastId(bean.getRoom().getBroadcastId());
            homeItemViewModel.setBarragePrice(String.valueOf(bean.getRoom().getBarragePrice()));
            homeItemViewModel.setSpeakType(String.valueOf(bean.getRoom().getSpeakType()));
            // The room's own status flag is kept, as text.
            homeItemViewModel.setStatusFlag(String.valueOf(bean.getRoom().getStatusFlag()));
            // String.valueOf turns non-string values into text before they reach the entity.
            homeItemViewModel.setLocation(String.valueOf(bean.getRoom().getLocation()));
            RoomItemViewModel item = new RoomItemViewModel(model, homeItemViewModel);
            model.constantItems.add(item);

        }
    }

    @Override
    public void handlerError(String errno, String msg) {
        ToastUtils.showShortSafe(msg);
    }


}
