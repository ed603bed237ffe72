/*
 * Builds the list of users a gift can be sent to, from the current KTV room and the mic-order
 * response. It hands that list, after the panel's removeDuplicateWithOrder, to
 * GiftPanelDialog.initPopWindow. Entries are added in a fixed order: the room's creater, the host,
 * the guest, the OnMircUserVo user, then each entry of the mic-order list. Each entry is a new
 * OnlineUserBean carrying only a user id, a name and a head URL.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.OnlineUserEntity;
import com.telteria.live.bean.entity.getMicorderListEntity;
import com.telteria.live.imUtils.ImManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 获得用户数据
 */
class MicOrderUserCallback extends ResponseObserver<getMicorderListEntity> {
    final GiftPanelDialog panel;

    MicOrderUserCallback(GiftPanelDialog giftPanelDialog) {
        panel = giftPanelDialog;
    }

    @Override
    public void onResult(getMicorderListEntity onlineUserEntity) {
        List<OnlineUserEntity.OnlineUserBean> newdata = new ArrayList<>();
        OnlineUserEntity.OnlineUserBean userBean = new OnlineUserEntity.OnlineUserBean();
        // The creater entry is added only when a room entity exists. Its id comes from getCreater,
        // and its name and avatar come from the room itself.
        if (ImManager.getKtvRoomEntity() != null) {
            userBean.setUserId(ImManager.getKtvRoomEntity().getCreater());
            userBean.setUserName(ImManager.getKtvRoomEntity().getUserName());
            userBean.setHeadUrl(ImManager.getKtvRoomEntity().getHeadUrl());
            newdata.add(userBean);
        }


        // Host and guest are added only when present with a non-empty user id, so an empty seat
        // adds no row. These checks dereference the room entity directly.
        if (ImManager.getKtvRoomEntity().getHostVO() != null && ! StringUtils.isNullString(ImManager.getKtvRoomEntity().getHostVO().getUserId())) {
            OnlineUserEntity.OnlineUserBean userBean2 = new OnlineUserEntity.OnlineUserBean();
            userBean2.setUserId(ImManager.getKtvRoomEntity().getHostVO().getUserId());
            userBean2.setUserName(ImManager.getKtvRoomEntity().getHostVO().getUserName());
            userBean2.setHeadUrl(ImManager.getKtvRoomEntity().getHostVO().getHeadUrl());
            newdata.add(userBean2);
        }
        if (ImManager.getKtvRoomEntity().getGuestVO() != null && ! StringUtils.isNullString(ImManager.getKtvRoomEntity().getGuestVO().getUserId())) {
            OnlineUserEntity.OnlineUserBean userBean3 = new OnlineUserEntity.OnlineUserBean();
            userBean3.setUserId(ImManager.getKtvRoomEntity().getGuestVO().getUserId());
            userBean3.setUserName(ImManager.getKtvRoomEntity().getGuestVO().getUserName());
            userBean3.setHeadUrl(ImManager.getKtvRoomEntity().getGuestVO().getHeadUrl());
            newdata.add(userBean3);
        }
        // The OnMircUserVo user comes from the response rather than the room, and is added under
        // the same non-empty id rule.
        if (onlineUserEntity.getOnMircUserVo() != null && ! StringUtils.isNullString(onlineUserEntity.getOnMircUserVo().getUserId())) {
            OnlineUserEntity.OnlineUserBean userBean5 = new OnlineUserEntity.OnlineUserBean();
            userBean5.setUserId(onlineUserEntity.getOnMircUserVo().getUserId());
            userBean5.setUserName(onlineUserEntity.getOnMircUserVo().getUserName());
            userBean5.setHeadUrl(onlineUserEntity.getOnMircUserVo().getHeadUrl());
            newdata.add(userBean5);
        }

        // getMicorderInfo and its list are iterated without a null check, so the response must
        // carry both, even when the list is empty.
        for (getMicorderListEntity.MicorderInfoBean.MicorderListBean data : onlineUserEntity.getMicorderInfo().getMicorderList()) {
            OnlineUserEntity.OnlineUserBean userBean4 = new OnlineUserEntity.OnlineUserBean();
            userBean4.setUserId(data.getUserId());
            userBean4.setUserName(data.getUserName());
            userBean4.setHeadUrl(data.getHeadUrl());
            newdata.add(userBean4);
        }

        // Deduplication is left to the panel. Because the creater, host and guest are added first,
        // their positions come before the mic-order entries.
        panel. initPopWindow(panel. removeDuplicateWithOrder(newdata));

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
