/*
 * Dialog with three actions for the current on-mic user of a KTV room held by ImManager. One
 * button posts a take-off-mic request and closes at once. One opens a TimeSettingDialog whose
 * chosen value flows through MicTimeListener into setMicTime. One reports type 2 to the caller's
 * SongCallback and closes. Both requests send a JSON body keyed by songRoomId plus user data, run
 * through the shared scheduler and exception transformers, and deliver results to their own
 * ResponseObserver classes.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.imUtils.ImManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

/**
 * ktv 留麦下麦弹窗
 */
public class KtvSongDialog extends BaseDialog {
    public KtvSongDialog(Context context, SongCallback songCallback) {
        super(context);
        setContentView(R.layout.dialog_ktv_songently);
        findViewById(R.id.closed_time).setOnClickListener(view -> {
            lowerWheat(ImManager.getKtvRoomEntity().getOnMircUserVo().getUserId());
            // Dismisses right after firing the request, so KtvLowerWheatCallback runs with the
            // dialog already closed.
            dismiss();
        });
        findViewById(R.id.setting_time).setOnClickListener(view ->
                new TimeSettingDialog(context, new MicTimeListener(this))
                        .show());
        findViewById(R.id.look_user).setOnClickListener(view -> {
            songCallback.songentInterface(2);
            dismiss();
        });
    }

    /**
     * 下麦
     */
    public void lowerWheat(String userId){
        Map<String, String> jsonContext = new HashMap<>();
        jsonContext.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        jsonContext.put("userId", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(jsonContext));
        RetrofitClient
                .getInstance()
                .create(LiveApiService.class)
                .lowerWheat(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new KtvLowerWheatCallback(this));
    }

    /**
     * 留麦设置
     */
    public void setMicTime(String micTime){
        Map<String, String> jsonContext = new HashMap<>();
        jsonContext.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        jsonContext.put("micTime", micTime);
        // The user id is always the room's current on-mic user; callers cannot choose it.
        jsonContext.put("userId", ImManager.getKtvRoomEntity().getOnMircUserVo().getUserId());
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(jsonContext));
        // Unlike lowerWheat, the dialog stays open until SetMicTimeCallback dismisses it on
        // success; a failure only shows a toast.
        RetrofitClient
                .getInstance()
                .create(LiveApiService.class)
                .setMicTime(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new SetMicTimeCallback(this));
    }

    public interface SongCallback{
        void songentInterface(int type);
    }
}
