/*
 * Closes the room on the server once the user confirms in the dialog. The request body is JSON
 * holding the room code from ImManager and the activity's recordId, and the response goes to
 * CloseRoomCallback.
 */
package com.telteria.live.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.LiveApiService;

import unnamed.RetrofitClient;

class CloseRoomConfirmListener extends ConfirmDialog.ConfirmListener {

    final LiveAct activity;

    CloseRoomConfirmListener(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void changeData() {
        // Cleared before the request is sent, so it stays false even if the request fails.
        activity.isCloseLive = false;
        Map<String, Object> map = new HashMap<>();
        map.put("roomCode", ImManager.getRoomMes().getRoomCode());
        map.put("recordId", activity.recordId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // The call is bound to the activity's lifecycle and passes through the shared scheduler
        // and exception transformers. The progress dialog appears on subscribe, and doFinally
        // dismisses it after success, error or disposal.
        RetrofitClient.getInstance().create(LiveApiService.class).closeRoom(body)
                .compose(RxTransformers.bindToLifecycle((Context) activity))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> activity.showDialog())
                .doFinally(activity::dismissDialog)
                .subscribe(new CloseRoomCallback(this));
    }
}
