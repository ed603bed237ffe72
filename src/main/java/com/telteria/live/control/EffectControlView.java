/*
 * Shows a bottom panel with a horizontal strip of effects for one category, and a radio group that
 * switches the category. clickViewBottomRadio maps the checked id through effectTypes to an effect
 * type, reloads the inner EffectAdapter's list from EffectEnum and redraws the strip. The adapter
 * marks the selected item and shows a download overlay for effects whose file is not yet on disk.
 * It also plays an asset track while type 11 is shown. The host forwards onResume and onPause so
 * playback follows its lifecycle, and calls startView to run the opening animation.
 */
package com.telteria.live.control;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.faceunity.OnFUControlListener;
import com.faceunity.entity.Effect;
import com.telteria.live.R;
import com.telteria.live.bean.entity.EffectEnum;
import com.telteria.live.utils.FileUtils2;
import com.telteria.live.utils.PathConfig;
import com.telteria.live.view.CheckGroup;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.List;

public class EffectControlView extends FrameLayout {
    /**
     * Category lookup as indexed below: 2 gives 1 for the normal tab, 5 gives 2, 6 gives 3, 8
     * gives 4, 9 gives 11 for the music filter tab, 10 gives 5, 11 gives 6 and 12 gives 10.
     */
    private static final int[] effectTypes = {0, 0, 1, 8, 0, 2, 3, 13, 4, 11, 5, 6, 10, 9};
    private Context context;
    private CheckGroup radioGroup;
    private RecyclerView recyclerView;
    public EffectAdapter adapter;
    private ValueAnimator animator;

    /**
     * Last chosen tab id; startView applies it again, so the panel reopens on the same category.
     */
    private int selectedFunctionId = R.id.home_function_name_normal;

    public EffectControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // consume touches so they don't reach the views below
        setOnTouchListener((v, event) -> true);
        // The layout must be inflated before initView, because initView looks up the radio group
        // and the recycler inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_fu_effect, this);
        initView();
    }

    /**
     * Stays null until setOnFUControlListener is called.
     */
    OnFUControlListener fuControlListener;

    public void setOnFUControlListener(@NonNull OnFUControlListener onFUControlListener) {
        this.fuControlListener = onFUControlListener;
    }

    public EffectControlView(Context context) {
        this(context, null);
    }

    public EffectControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Replays the track for the selected effect, which only happens while the adapter shows type
     * 11.
     */
    public void onResume() {
        adapter.onResume();
    }

    /**
     * Stops and releases any track the adapter is playing.
     */
    public void onPause() {
        adapter.onPause();
    }

    private void initView() {
        initViewBottomRadio();
        initFuEffect();
    }

    /**
     * Applies the stored tab to the adapter, animates between the x98 and x366 dimensions, then
     * marks that tab checked in the radio group.
     */
    public void startView() {
        clickViewBottomRadio(selectedFunctionId);
        //初始化底部栏目状态
        changeBottomLayoutAnimator((int) getResources().getDimension(R.dimen.x98), (int) getResources().getDimension(R.dimen.x366));
        radioGroup.setCheckedStateForView(selectedFunctionId, true);
    }

    private void initViewBottomRadio() {
        radioGroup = findViewById(R.id.beauty_radio_group);
        radioGroup.setOnCheckedChangeListener(new EffectRadioListener(this));
    }

    private void initFuEffect() {
        recyclerView = findViewById(R.id.fu_effect_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        // The strip starts on effectTypes[2], which is type 1, matching the default normal tab in
        // selectedFunctionId.
        adapter = new EffectAdapter(context, effectTypes[2]);
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * An id outside the switch leaves the type and the stored tab as they were, but the strip is
     * still redrawn. For example, the music filter id sets effectTypes[9], which is 11, and that
     * makes playMusic play tracks. selectedPosition is kept when the type changes.
     */
    final void clickViewBottomRadio(int checkedId) {
        switch (checkedId) {
            case R.id.home_function_name_background_filter:
                adapter.setEffectType(effectTypes[10]);
                selectedFunctionId = R.id.home_function_name_background_filter;
                break;
            case R.id.home_function_name_ar:
                adapter.setEffectType(effectTypes[5]);
                selectedFunctionId = R.id.home_function_name_ar;
                break;
            case R.id.home_function_name_face_change:
                adapter.setEffectType(effectTypes[6]);
                selectedFunctionId = R.id.home_function_name_face_change;
                break;
            case R.id.home_function_name_expression:
                adapter.setEffectType(effectTypes[8]);
                selectedFunctionId = R.id.home_function_name_expression;
                break;
            case R.id.home_function_name_gesture:
                adapter.setEffectType(effectTypes[11]);
                selectedFunctionId = R.id.home_function_name_gesture;
                break;
            case R.id.home_function_name_face_warp:
                adapter.setEffectType(effectTypes[12]);
                selectedFunctionId = R.id.home_function_name_face_warp;
                break;
            case R.id.home_function_name_music_filter:
                adapter.setEffectType(effectTypes[9]);
                selectedFunctionId = R.id.home_function_name_music_filter;
                break;
            case R.id.home_function_name_normal:
                adapter.setEffectType(effectTypes[2]);
                selectedFunctionId = R.id.home_function_name_normal;
                break;
        }
        // A full refresh is needed because setEffectType replaced the whole list, so the item
        // count and contents can both change.
        adapter.notifyDataSetChanged();
    }

    /**
     * A running animation is ended first, which jumps it to its final value, so two animators
     * never run at once. Each run lasts 150 ms from min to max, and each frame goes to
     * EffectHeightListener along with both bounds.
     */
    private void changeBottomLayoutAnimator(int min, int max) {
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
        animator = ValueAnimator.ofInt(min, max).setDuration(150);
        animator.addUpdateListener(new EffectHeightListener(this, min, max));
        animator.start();
    }

    BottomAnimatorChangeListener bottomAnimatorListener;

    public void setOnBottomAnimatorChangeListener(BottomAnimatorChangeListener l) {
        this.bottomAnimatorListener = l;
    }

    public interface BottomAnimatorChangeListener {
        void onBottomAnimatorChangeListener(float alpha);
    }

    DescriptionChangeListener descriptionListener;

    public void setOnDescriptionChangeListener(DescriptionChangeListener l) {
        this.descriptionListener = l;
    }

    public interface DescriptionChangeListener {
        void onDescriptionChangeListener(int selectedPosition);
    }

    /**
     * Holds the effect list for one type and the selected index, and owns the MediaPlayer and
     * Handler used to preview music filter tracks.
     */
    public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectViewHolder> {
        final EffectControlView effectControlView = EffectControlView.this;
        private int effectType;
        private Context context;
        /**
         * Replaced as a whole by the constructor and setEffectType; getItemCount and every bind
         * read from it.
         */
        List<Effect> effects;
        /**
         * Non-null only while a track is set up; stopMusic releases it and sets it back to null.
         */
        MediaPlayer mediaPlayer;
        Handler handler;
        /**
         * stopMusic removes any pending post of this runnable from handler when it releases the
         * player.
         */
        Runnable stopMusicRunnable = new EffectMusicRunnable(this);

        public EffectAdapter(Context cx, int type) {
            this.context = cx;
            this.effectType = type;
            effects = EffectEnum.getEffectsByEffectType(effectType);
        }

        public void setEffectType(int type) {
            this.effectType = type;
            effects = EffectEnum.getEffectsByEffectType(effectType);
        }

        /**
         * Index into effects; it starts on the first item and is not reset when the type changes.
         */
        public int selectedPosition = 0;

        @Override
        public EffectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new EffectViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_effect_recycler, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(EffectViewHolder vh, int position) {

            vh.image.setImageResource(effects.get(position).resId());
            FileUtils2.getIngent();
            // An effect counts as downloaded when its path exists under PathConfig.effectDir;
            // otherwise the download overlay is shown.
            if (!FileUtils2.fileIsExists(PathConfig.effectDir + effects.get(position).path())) {
                vh.downloadLayout.setVisibility(View.VISIBLE);
            } else {
                vh.downloadLayout.setVisibility(View.GONE);
            }
            // Item 0 never shows the overlay, even when its file is missing.
            if (position == 0) {
                vh.downloadLayout.setVisibility(View.GONE);
            }
            // Non-selected items clear their background to 0, because a recycled holder may still
            // carry the selection drawable.
            if (selectedPosition == position) {
                vh.image.setBackgroundResource(R.drawable.effect_select);
            } else {
                vh.image.setBackgroundResource(0);
            }
            // The progress bar is hidden on every bind, so a recycled holder starts without it.
            vh.progressBar.setVisibility(View.GONE);
            // A new click listener is made on each bind so it captures this position and holder.
            vh.image.setOnClickListener(new EffectItemClickListener(this, position, vh));
        }

        @Override
        public int getItemCount() {
            return effects.size();
        }

        public void onResume() {
            // This check avoids indexing past the end, for example when selectedPosition is 5 but
            // the current type lists only 3 effects.
            if (effects.size() > selectedPosition) {
                playMusic(effects.get(selectedPosition));
            }
        }

        public void onPause() {
            stopMusic();
        }

        class EffectViewHolder extends RecyclerView.ViewHolder {
            CircleImageView image;
            RelativeLayout downloadLayout;
            ProgressBar progressBar;
            ImageView downloadIcon;

            public EffectViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.effect_recycler_img);
                downloadLayout = itemView.findViewById(R.id.download_rl);
                progressBar = itemView.findViewById(R.id.select_pb);
                downloadIcon = itemView.findViewById(R.id.effect_download);
            }
        }

        /**
         * Indexes without a bounds check, so effects must hold more than selectedPosition items.
         */
        public Effect getSelectEffect() {
            return effects.get(selectedPosition);
        }

        /**
         * handler is assigned in the same playMusic call that creates the player, so it is set
         * whenever mediaPlayer is non-null here.
         */
        public void stopMusic() {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                handler.removeCallbacks(stopMusicRunnable);
            }
        }

        /**
         * Does nothing unless the adapter shows type 11. It then stops the current track before
         * checking the effect, so picking an effect that is not type 11 leaves playback silent.
         * The track is read from assets at musicfilter/<bundleName>.mp3 and prepared
         * asynchronously, and the buffering, prepared and completion callbacks go to the listener
         * classes.
         */
        public void playMusic(Effect effect) {
            if (effectType != 11) {
                return;
            }
            stopMusic();

            if (effect.effectType() != 11) {
                return;
            }

            mediaPlayer = new MediaPlayer();
            handler = new Handler();
            try {
                // An asset descriptor can point into a packed file, so the start offset and length
                // bound the track; the descriptor is closed once setDataSource has taken that
                // range.
                AssetFileDescriptor assetFileDescriptor = context.getAssets().openFd("musicfilter/" + effect.bundleName() + ".mp3");
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnBufferingUpdateListener(new EffectBufferingListener(this));
                mediaPlayer.setOnPreparedListener(new EffectPreparedListener(this));
                mediaPlayer.setOnCompletionListener(new EffectCompletionListener(this));
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer = null;
            }
        }
    }
}
