package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CloseRoomEntity;

/**
 * Handles the close-room response. Both success and failure end with leaving IM and finishing the
 * activity.
 */
class CloseRoomCallback extends ResponseObserver<CloseRoomEntity> {


    final CloseRoomConfirmListener closeRoomListener;


    CloseRoomCallback(CloseRoomConfirmListener listener) {
        this.closeRoomListener = listener;
    }

    @Override
    public void onResult(CloseRoomEntity data) {
        // The summary screen opens only when user info is loaded, because its name, avatar and
        // user code come from it. Without user info the activity just closes.
        if (closeRoomListener.activity.viewModel.userInfo != null) {
            data.setName(closeRoomListener.activity.viewModel.userInfo
                    .getUserName());
            data.setUrl(closeRoomListener.activity.viewModel.userInfo
                    .getHeadUrl());
            data.setUserCode(closeRoomListener.activity.viewModel.userInfo.getUserCode());
            Bundle bundle = new Bundle();
            bundle.putParcelable("bean", data);
            closeRoomListener.activity.startActivity(CloseLive.class, bundle);
        }
        closeRoomListener.activity.leaveIM();
        closeRoomListener.activity.finish();
    }

    @Override
    public void handlerError(String code, String msg) {
        closeRoomListener.activity.leaveIM();
        closeRoomListener.activity.finish();
        ToastUtils.showShortSafe(msg);
    }

}
