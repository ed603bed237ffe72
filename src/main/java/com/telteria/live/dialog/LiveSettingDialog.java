/*
 * Host settings panel in which each tile reports a fixed integer code to
 * LiveSettingListener.SyntonyType. The codes run 0 to 9: settings, props, flip, assistant, voice
 * effect, atmosphere sounds, song request, attachment, fan group management and lucky draw. Each
 * handler checks listener for null, so with a null listener the tiles only close the panel. The
 * caller passes in a View visibility constant that controls whether the attachment entry shows.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

public class LiveSettingDialog extends BaseDialog {

    private LiveSettingListener listener;
    /**
     * A View visibility constant (VISIBLE, INVISIBLE or GONE) applied to attachment_view in
     * initView. It must be assigned before initView runs.
     */
    private int attachmentVisibility;

    public LiveSettingDialog(Context context, LiveSettingListener liveSettingListener,
                             int attachmentVisibility) {
        super(context);
        listener = liveSettingListener;
        this.attachmentVisibility = attachmentVisibility;
        // initView comes last because it reads attachmentVisibility. The click handlers read
        // listener only when a tile is tapped.
        initView();
    }

    public void initView() {
        setContentView(R.layout.dialog_live_setting);
        View viewLayout = findViewById(R.id.attachment_view);
        viewLayout.setVisibility(attachmentVisibility);
        //设置
        findViewById(R.id.live_beauty_setting).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.SyntonyType(0);
            }
        });
        //道具
        findViewById(R.id.setting_prop).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.SyntonyType(1);
            }
        });
        //翻转
        findViewById(R.id.reversal).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.SyntonyType(2);
            }
        });
        //我的助理
        findViewById(R.id.assistant).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.SyntonyType(3);
            }
        });
        //魔音
        findViewById(R.id.mesic_special).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.SyntonyType(4);
            }
        });
        //直播间氛围（音效）
        findViewById(R.id.setting_live).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.SyntonyType(5);
            }
        });
        //点歌
        findViewById(R.id.setting_song).setOnClickListener(v -> {
            // Unlike the other tiles, the song tile calls the listener before dismissing, so the
            // callback runs while the panel is still showing.
            if (listener != null) {
                listener.SyntonyType(6);
            }
            dismiss();
        });
        findViewById(R.id.attachment).setOnClickListener(v -> {
            dismiss();
            // Hides the attachment entry after it has been used. A new dialog instance gets its
            // visibility again from the constructor argument.
            viewLayout.setVisibility(View.GONE);
            if (listener != null) {
                // Code 7 is the only tile that changes the panel's own views as well as reporting.
                listener.SyntonyType(7);
            }
        });
        //粉丝团管理
        findViewById(R.id.setting_fans).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.SyntonyType(8);
            }
        });
        //抽奖
        findViewById(R.id.lucky_draw).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.SyntonyType(9);
            }
        });
    }

    public interface LiveSettingListener {
        void SyntonyType(int type);
    }
}
