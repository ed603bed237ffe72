/*
 * Shows the fixed ambient sound names as a horizontal list. A tap on a row reaches the listener
 * given to the constructor through SoundListAdapter and SoundItemClickListener2, as that row's
 * position. The position passed out matches the index in sounds.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

import java.util.Arrays;
import java.util.List;

import unnamed.BaseListAdapter;

/**
 * Description:
 * 直播间背景音弹窗
 */
public class AtmosphereSoundDialog extends BaseDialog {
    private final BaseListAdapter adapter;
    /**
     * SoundListAdapter compares each row's position with this value to pick the highlighted row.
     * -1 matches no position, so no row is highlighted until a caller sets it and the list is
     * rebound.
     */
    public int selectedIndex = -1;
    public String[] sounds={"么么哒","乌鸦飞过","周星驰笑声","弹簧音","手枪声音","拳击声"};
    public AtmosphereSoundDialog(Context context, final OnSoundSelectedListener listener) {
        super(context);
        setContentView(R.layout.dialog_live_atmosphere);
        // Arrays.asList returns a fixed-size view over sounds, so list positions equal array
        // indices.
        List<String> list = Arrays.asList(sounds);
        RecyclerView lvMemeberships = (RecyclerView) findViewById(R.id.lv_online_user);
        adapter = new SoundListAdapter(this,context, R.layout.item_live_sound,list
                ,listener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lvMemeberships.setLayoutManager(linearLayoutManager);
        lvMemeberships.setAdapter(adapter);
    }
    public interface OnSoundSelectedListener {
        void onListent(int pos);
    }
}
