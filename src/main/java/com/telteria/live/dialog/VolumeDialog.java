package com.telteria.live.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telteria.live.R;

/**
 * Bottom sheet of the video editor for the mix volume and, when a position listener is given, the
 * start position of the mixed music. Volumes run from 0 to 100. Swiping the sheet away closes it.
 */
public class VolumeDialog extends BottomSheetDialog {

    /** Id of the audio the volume belongs to; 0 for the mix of the original sound and music. */
    int audioId;
    int volume;
    /** The other track's volume, reported unchanged along with the mix volume. */
    int otherVolume;
    VolumeChangeListener volumeListener;
    PositionSelectListener positionListener;

    /**
     * @param audioId        0 reports (volume, otherVolume); another id reports (audioId, volume)
     * @param maxPosition    length in ms the music start can be chosen in
     * @param positionListener may be null, then only the volume bar is shown
     */
    public VolumeDialog(Context context, int audioId, int volume, int otherVolume, long maxPosition,
                        VolumeChangeListener volumeListener, PositionSelectListener positionListener) {
        super(context);
        this.audioId = audioId;
        this.volume = volume;
        this.otherVolume = otherVolume;
        this.volumeListener = volumeListener;
        this.positionListener = positionListener;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);

        content.addView(label(context, R.string.video_word_music_volume));
        SeekBar volumeBar = new SeekBar(context);
        volumeBar.setMax(100);
        volumeBar.setProgress(volume);
        if (audioId == 0) {
            volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        } else {
            volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener2(this));
        }
        content.addView(volumeBar);

        if (positionListener != null) {
            content.addView(label(context, R.string.video_word_music_start));
            SeekBar positionBar = new SeekBar(context);
            positionBar.setMax((int) maxPosition);
            positionBar.setOnSeekBarChangeListener(new SeekBarListener(this));
            content.addView(positionBar);
        }
        setContentView(content);

        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) content.getParent());
        behavior.setBottomSheetCallback(new BottomSheetStateListener(this, behavior));
    }

    /** The word above a bar, so that the two bars are told apart. */
    private static TextView label(Context context, int word) {
        TextView label = new TextView(context);
        label.setText(word);
        label.setTextColor(0xFF333333);
        return label;
    }

    public interface VolumeChangeListener {
        void onAudioVolumeChanged(int first, int second);
    }

    public interface PositionSelectListener {
        void onPositionSelected(long position);
    }
}
