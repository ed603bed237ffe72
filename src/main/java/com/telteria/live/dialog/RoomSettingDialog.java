/*
 * Room menu with four rows. Each row closes the dialog and reports a fixed code to
 * SettingListener: 0 for the setting row, 1 for detail, 2 for close-voice and 3 for report. The
 * setting and close-voice rows are made visible only for a seat that ImManager.isBroadcaster
 * accepts. The mute flag decides whether the icon is tinted or has its filter cleared.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.imUtils.ImManager;

/**
 * 房间设置
 *
 */
public class RoomSettingDialog extends BaseDialog {

    public interface SettingListener{
        void settingInterface(int code);
    }

    public RoomSettingDialog(Context context, int seatIndex,boolean isOpenMute, SettingListener listener) {
        super(context);
        setContentView(R.layout.dialog_ktv_room_setting);

        LinearLayout roomSetting = findViewById(R.id.ktv_room_setting);
        LinearLayout roomDetail = findViewById(R.id.ktv_room_detail);
        LinearLayout roomCloseVoice = findViewById(R.id.ktv_room_close_voice);
        LinearLayout roomCloseReport = findViewById(R.id.ktv_room_close_report);
        ImageView img_muteAllRemoteAudioStreams = findViewById(R.id.img_muteAllRemoteAudioStreams);

        // Nothing is hidden here for other seats; the two rows keep whatever visibility the layout
        // gives them.
        if(ImManager.isBroadcaster(seatIndex)){
            roomCloseVoice.setVisibility(View.VISIBLE);
            roomSetting.setVisibility(View.VISIBLE);
        }

        //房间设置
        roomSetting.setOnClickListener(v ->{
            // Each row dismisses the dialog first and then reports its code.
            dismiss();
            listener.settingInterface(0);
        });

        //房间明细
        roomDetail.setOnClickListener(v ->{
            dismiss();
            listener.settingInterface(1);
        });

        //关闭语音
        roomCloseVoice.setOnClickListener(v ->{
            dismiss();
            listener.settingInterface(2);
        });

        //举报
        roomCloseReport.setOnClickListener(v ->{
            dismiss();
            listener.settingInterface(3);
        });

        //设置图片状态
        if(!isOpenMute)
            img_muteAllRemoteAudioStreams.clearColorFilter();
        else
            img_muteAllRemoteAudioStreams.setColorFilter(context.getResources().getColor(R.color.agora_blue), PorterDuff.Mode.MULTIPLY);

    }
}
