/*
 * Builds a KTV sound dialog with a horizontal list of sound names and two vertical seek bars.
 * SoundAdapter highlights the entry at selectedIndex and reports taps to the SoundSelectListener
 * given to the constructor. The bars report through forwarder objects to listeners supplied later
 * with setAccompanyListening and setpersonListening. Progress values pushed in from outside reach
 * the bars through posted task objects.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.view.LiveVerticalSeekBar;

import java.util.Arrays;
import java.util.List;

import unnamed.BaseListAdapter;

public class KtvSoundDialog extends BaseDialog {

    public int selectedIndex = 0;
    /**
     * Entries are shown in this order, and a tap reports the entry's array index. Index 0 is the
     * first entry, so reordering changes what each index means to the listener.
     */
    public String[] soundNames = {"无","大叔","正太","萝莉","猪八戒","空灵","浩克","流行","R&B","摇滚","嘻哈","演唱会","KTV","录音棚"};
    private BaseListAdapter adapter;
    LiveVerticalSeekBar accompanySeekBar;
    LiveVerticalSeekBar personSeekBar;
    LiveVerticalSeekBar.BarListener accompanyListener;
    LiveVerticalSeekBar.BarListener personListener;
    public KtvSoundDialog(Context context,SoundSelectListener listener) {
        super(context);
        setContentView(R.layout.dialog_ktv_sound_setting);

        // Arrays.asList gives a fixed-size list backed by soundNames, so the adapter reads this
        // array directly.
        List<String> list = Arrays.asList(soundNames);

        RecyclerView lv_sound = (RecyclerView) findViewById(R.id.lv_online_user);

        accompanySeekBar = (LiveVerticalSeekBar) findViewById(R.id.ktv_setting_accompany);
        personSeekBar = (LiveVerticalSeekBar) findViewById(R.id.ktv_setting_person);

        adapter = new SoundAdapter(this,context,R.layout.item_ktv_sound, list,listener);

        // The forwarders read accompanyListener and personListener only when a bar moves, so those
        // setters may be called after construction. Until they are called, the fields are null,
        // and the forwarders invoke them without a check.
        accompanySeekBar.setListening(new AccompanyBarForwarder(this));

        personSeekBar.setListening(new PersonBarForwarder(this));

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lv_sound.setLayoutManager(manager);
        lv_sound.setAdapter(adapter);
    }

    /**
     * Tapping an item only notifies the listener and does not move the highlight. The caller must
     * call this so the adapter rebinds and repaints every background.
     */
    public void setSelectIndex(int index){
        this.selectedIndex = index;
        adapter.notifyDataSetChanged();
    }

    public void setAccompanyListening(LiveVerticalSeekBar.BarListener listening) {
        accompanyListener = listening;
    }

    public void setpersonListening(LiveVerticalSeekBar.BarListener listening) {
        personListener = listening;
    }

    public void setktvAccompany(int value) {
        // View.post queues the task on the bar's message queue, so the progress is applied on the
        // UI thread later rather than inside this call.
        accompanySeekBar.post(new SetAccompanyProgressTask(this, value));
    }

    public void setktvperson(int value) {
        personSeekBar.post(new SetPersonProgressTask(this, value));
    }

    public interface SoundSelectListener{
        void onListent(int position);
    }
}
