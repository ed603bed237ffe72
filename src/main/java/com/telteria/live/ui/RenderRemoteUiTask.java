/*
 * Creates and binds a video view for a uid that has started streaming, stores it in mUidsList
 * under that uid, then picks the layout. The local user, matched by config().userCode, gets the
 * activity's AgoraSurfaceView bound with setupLocalVideo. Every other uid gets a new renderer view
 * bound with setupRemoteVideo. Both use hidden render mode.
 */
package com.telteria.live.ui;

import android.view.SurfaceView;

import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.imUtils.ImManager;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.AgoraSurfaceView;
import io.agora.rtc.video.VideoCanvas;

class RenderRemoteUiTask implements Runnable {
    final LiveAct activity;
    final int uid;

    RenderRemoteUiTask(LiveAct activity, int uid) {
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }

        LogUtils.i("doRenderRemoteUi  ----  Map添加数据：" + uid + "=====" +
                activity.mUidsList.size());

        if (activity.config().userCode == uid) {
            //本地视图
            LogUtils.i("设置本地视图--" + uid);
            AgoraSurfaceView surfaceV = activity.getAgoraSurfaceView();
            // The local view is placed on top and marked as a media overlay, so it draws above the
            // other surface views.
            surfaceV.setZOrderOnTop(true);
            surfaceV.setZOrderMediaOverlay(true);
            activity.mUidsList.put(uid, surfaceV);
            activity.rtcEngine().setupLocalVideo(new VideoCanvas(surfaceV,
                    VideoCanvas.RENDER_MODE_HIDDEN, uid));
        } else {
            LogUtils.i("设置远程视图--" + uid);

            SurfaceView surfaceV = RtcEngine.CreateRendererView(activity);
            activity.mUidsList.put(uid, surfaceV);
            activity.rtcEngine().setupRemoteVideo(new VideoCanvas(surfaceV,
                    VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }

        LogUtils.i("mViewType---" + activity.mViewType + "size--" + activity.mUidsList.size() + "LiveType--" + activity.LiveType);

        // In PK mode the uid always goes to the default view. Outside PK the choice depends only
        // on whether uid equals the room's user code: that uid goes to the default view and any
        // other to small views. For example, uid 5 in a room with user code 7 calls
        // switchToSmallVideoView(5, false).
        if (activity.LiveType == 1) {//PK模式
            activity.switchToDefaultVideoView(uid);
        } else if (activity.mViewType == 0 && activity.mUidsList.size() < 2 && activity.LiveType == 0) {
            if (uid == ImManager.getRoomMes().getUserCode()) {
                activity.switchToDefaultVideoView(uid);
            } else {
                activity.switchToSmallVideoView(uid, false);
            }
        } else {
            if (uid == ImManager.getRoomMes().getUserCode()) {
                activity.switchToDefaultVideoView(uid);
            } else {
                activity.switchToSmallVideoView(uid, false);
            }
        }
    }
}
