package com.telteria.live.control;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.faceunity.OnFUControlListener;
import com.faceunity.entity.FaceMakeup;
import com.faceunity.entity.Filter;
import com.faceunity.entity.MakeupItem;
import com.telteria.live.R;
import com.telteria.live.bean.entity.BeautyParameterModel;
import com.telteria.live.bean.entity.FaceMakeupEnum;
import com.telteria.live.bean.entity.FilterEnum;
import com.telteria.live.seekbar.DiscreteSeekBar;
import com.telteria.live.view.BeautyBox;
import com.telteria.live.view.BeautyBoxGroup;
import com.telteria.live.view.CheckGroup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Beauty panel under the camera preview. A row of tabs at the bottom (skin, face shape, filter,
 * makeup) opens the panel and shows that tab's options; the chosen option's strength is set with
 * the seek bar. Values are kept in BeautyParameterModel and handed to the FU control listener.
 */
public class BeautyControlView extends FrameLayout {

    /**
     * Face shape buttons in the order of their stored index (0 to 4).
     */
    static final List<Integer> faceShapeIds = Arrays.asList(R.id.face_shape_0_nvshen, R.id.face_shape_1_wanghong,
            R.id.face_shape_2_ziran, R.id.face_shape_3_default, R.id.face_shape_4);
    /**
     * Level of a filter that has not been adjusted yet.
     */
    private static final float DEFAULT_FILTER_LEVEL = 1.0f;

    private final Context context;
    private final List<Filter> filters;
    /**
     * Level of each filter by filter name.
     */
    private final Map<String, Float> filterLevels = new HashMap<>();

    OnFUControlListener beautyListener;
    CheckGroup bottomRadioGroup;
    private View skinBeautySelect;
    BeautyBoxGroup skinBeautyBoxGroup;
    private View faceShapeSelect;
    BeautyBoxGroup faceShapeBoxGroup;
    View faceShapeOption1;
    View faceShapeOption2;
    View faceShapeOption3;
    View faceShapeOption4;
    private RecyclerView filterRecyclerView;
    BeautyFilterAdapter filterLevelView;
    int selectedFilterPosition;
    private RecyclerView makeupRecyclerView;
    FaceMakeupAdapter makeupGroup;
    View filterLevelLayout;
    private DiscreteSeekBar seekBar;
    View faceShapeLayout;
    View lineView;
    RadioGroup faceShapeRadioGroup;

    BottomAnimatorChangeListener bottomAnimatorListener;
    private DescriptionShowListener descriptionListener;
    private ValueAnimator animator;
    /**
     * Kept across startView calls, so reopening the panel shows the last chosen tab.
     */
    private int selectedRadioId = R.id.beauty_radio_skin_beauty;
    /**
     * Whether the panel is open above the tab row.
     */
    private boolean shown;

    public BeautyControlView(Context context) {
        this(context, null);
    }

    public BeautyControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOnTouchListener(new BeautyTouchBlocker(this));
        filters = FilterEnum.getFiltersByFilterType();
        selectedFilterPosition = Math.max(0, filters.indexOf(BeautyParameterModel.sFilterName));
        LayoutInflater.from(context).inflate(R.layout.layout_fu_beauty_control, this);
        initView();
    }

    public void setOnFUControlListener(@NonNull OnFUControlListener listener) {
        this.beautyListener = listener;
    }

    private void initView() {
        bottomRadioGroup = findViewById(R.id.beauty_radio_group);
        bottomRadioGroup.setOnCheckedChangeListener(new BeautyRadioListener(this));

        skinBeautySelect = findViewById(R.id.skin_beauty_select_block);
        skinBeautyBoxGroup = findViewById(R.id.beauty_group_skin_beauty);
        skinBeautyBoxGroup.setOnCheckedChangeListener(new BeautyBoxCheckListener(this));
        BeautyBox skinDetectBox = findViewById(R.id.beauty_box_skin_detect);
        skinDetectBox.setOnOpenChangeListener(new BeautyBoxOpenChangeListener(this));
        BeautyBox heavyBlurBox = findViewById(R.id.beauty_box_heavy_blur);
        heavyBlurBox.setOnDoubleChangeListener(new BeautyBoxDoubleChangeListener(this));

        faceShapeSelect = findViewById(R.id.face_shape_select_block);
        faceShapeBoxGroup = findViewById(R.id.beauty_group_face_shape);
        faceShapeBoxGroup.setOnCheckedChangeListener(new BeautyFaceShapeCheckListener(this));
        faceShapeOption1 = findViewById(R.id.beauty_box_intensity_chin);
        faceShapeOption2 = findViewById(R.id.beauty_box_intensity_forehead);
        faceShapeOption3 = findViewById(R.id.beauty_box_intensity_nose);
        faceShapeOption4 = findViewById(R.id.beauty_box_intensity_mouth);

        faceShapeLayout = findViewById(R.id.face_shape_radio_layout);
        lineView = findViewById(R.id.beauty_face_shape_checked_line);
        faceShapeRadioGroup = findViewById(R.id.face_shape_radio_group);
        faceShapeRadioGroup.setOnCheckedChangeListener(new FaceShapeRadioListener(this));

        filterLevelLayout = findViewById(R.id.beauty_seek_bar_layout);
        seekBar = findViewById(R.id.beauty_seek_bar);
        seekBar.setOnProgressChangeListener(new BeautySeekBarListener(this));

        filterRecyclerView = findViewById(R.id.filter_recycle_view);
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        filterRecyclerView.setAdapter(filterLevelView = new BeautyFilterAdapter(this));
        ((SimpleItemAnimator) filterRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        makeupRecyclerView = findViewById(R.id.makeup_recycle_view);
        makeupRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        makeupRecyclerView.setAdapter(makeupGroup = new FaceMakeupAdapter(FaceMakeupEnum.getBeautyFaceMakeup()));
        ((SimpleItemAnimator) makeupRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Hands every stored value to the listener again, e.g. after the renderer was rebuilt, and
     * brings the boxes and face shape buttons in line with the stored values.
     */
    public void onResume() {
        ((BeautyBox) findViewById(R.id.beauty_box_heavy_blur)).setDouble(BeautyParameterModel.sHeavyBlur == 1);
        if (beautyListener != null) {
            beautyListener.onHeavyBlurSelected(BeautyParameterModel.sHeavyBlur);
        }
        applyBoxLevels(skinBeautyBoxGroup);
        int shape = (int) BeautyParameterModel.getValue(R.id.beauty_box_face_shape);
        if (shape >= 0 && shape < faceShapeIds.size()) {
            // Checking the button goes through FaceShapeRadioListener, which shows or hides the
            // extra options and applies the shape.
            faceShapeRadioGroup.check(faceShapeIds.get(shape));
        }
        applyBoxLevels(faceShapeBoxGroup);
        if (beautyListener != null && BeautyParameterModel.sFilterName != null) {
            beautyListener.onFilterNameSelected(BeautyParameterModel.sFilterName);
            beautyListener.onFilterLevelSelected(getFilterLevel(BeautyParameterModel.sFilterName.filterName()));
        }
    }

    private void applyBoxLevels(BeautyBoxGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof BeautyBox) {
                onChangeFaceBeautyLevel(child.getId());
            }
        }
    }

    /**
     * Opens the panel on the tab chosen last.
     */
    public void startView() {
        shown = false;
        clickViewBottomRadio(selectedRadioId);
        bottomRadioGroup.setCheckedStateForView(selectedRadioId, true);
    }

    /**
     * Shows the options of a tab, opening the panel if needed. View.NO_ID (the tab unchecked)
     * closes the panel down to the tab row.
     */
    final void clickViewBottomRadio(int checkedId) {
        skinBeautySelect.setVisibility(GONE);
        faceShapeSelect.setVisibility(GONE);
        filterRecyclerView.setVisibility(GONE);
        makeupRecyclerView.setVisibility(GONE);
        faceShapeLayout.setVisibility(GONE);
        filterLevelLayout.setVisibility(GONE);

        if (checkedId == View.NO_ID) {
            if (shown) {
                changeBottomLayoutAnimator(getHeight(), (int) getResources().getDimension(R.dimen.x98));
                shown = false;
            }
            return;
        }
        selectedRadioId = checkedId;
        if (!shown) {
            changeBottomLayoutAnimator((int) getResources().getDimension(R.dimen.x98), (int) getResources().getDimension(R.dimen.x366));
            shown = true;
        }
        switch (checkedId) {
            case R.id.beauty_radio_skin_beauty: {
                skinBeautySelect.setVisibility(VISIBLE);
                int id = skinBeautyBoxGroup.getCheckedBeautyBoxId();
                // The skin-detect box is a switch and has no level to adjust.
                if (id != R.id.beauty_box_skin_detect) {
                    setBeautyBoxSelected(this, id);
                }
                break;
            }
            case R.id.beauty_radio_face_shape: {
                faceShapeSelect.setVisibility(VISIBLE);
                int id = faceShapeBoxGroup.getCheckedBeautyBoxId();
                if (id == R.id.beauty_box_face_shape) {
                    faceShapeLayout.setVisibility(VISIBLE);
                } else {
                    setBeautyBoxSelected(this, id);
                }
                break;
            }
            case R.id.beauty_radio_filter:
                filterRecyclerView.setVisibility(VISIBLE);
                filterLevelView.setFilterProgress();
                break;
            case R.id.beauty_radio_face_beauty:
                makeupRecyclerView.setVisibility(VISIBLE);
                makeupGroup.showSelectedLevel();
                break;
        }
    }

    /**
     * Shows the seek bar at the stored value of a box. The chin, forehead and mouth boxes run from
     * -50 to 50 around a middle of 0.5; the others from 0 to 100.
     */
    static void setBeautyBoxSelected(BeautyControlView view, int checkedId) {
        if (checkedId == View.NO_ID) {
            return;
        }
        boolean centered = isCentered(checkedId);
        view.seekTo(BeautyParameterModel.getValue(checkedId), centered ? -50 : 0, centered ? 50 : 100);
    }

    private static boolean isCentered(int viewId) {
        return viewId == R.id.beauty_box_intensity_chin || viewId == R.id.beauty_box_intensity_forehead
                || viewId == R.id.beauty_box_intensity_mouth;
    }

    /**
     * Value 0 to 1 shown on a bar from min to max: 0.3 on 0..100 is 30, 0.5 on -50..50 is 0.
     */
    private void seekTo(float value, int min, int max) {
        filterLevelLayout.setVisibility(VISIBLE);
        seekBar.setMin(min);
        seekBar.setMax(max);
        seekBar.setProgress((int) (value * (max - min) + min));
    }

    /**
     * Hands a box's stored value to the listener and shows the box open when it has an effect.
     */
    final void onChangeFaceBeautyLevel(int viewId) {
        if (viewId == View.NO_ID) {
            return;
        }
        float value = BeautyParameterModel.getValue(viewId);
        View box = findViewById(viewId);
        if (box instanceof BeautyBox) {
            boolean open = viewId == R.id.beauty_box_face_shape || (isCentered(viewId) ? value != 0.5f : value > 0);
            ((BeautyBox) box).setOpen(open);
        }
        if (beautyListener == null) {
            return;
        }
        switch (viewId) {
            case R.id.beauty_box_skin_detect:
                beautyListener.onSkinDetectSelected(value);
                break;
            case R.id.beauty_box_heavy_blur:
                beautyListener.onBlurLevelSelected(value);
                break;
            case R.id.beauty_box_face_shape:
                beautyListener.onFaceShapeSelected(value);
                break;
            case R.id.beauty_box_eye_enlarge:
                beautyListener.onEyeEnlargeSelected(value);
                break;
            case R.id.beauty_box_cheek_thinning:
                beautyListener.onCheekThinningSelected(value);
                break;
            case R.id.beauty_box_intensity_chin:
                beautyListener.onIntensityChinSelected(value);
                break;
            case R.id.beauty_box_intensity_forehead:
                beautyListener.onIntensityForeheadSelected(value);
                break;
            case R.id.beauty_box_intensity_nose:
                beautyListener.onIntensityNoseSelected(value);
                break;
            case R.id.beauty_box_intensity_mouth:
                beautyListener.onIntensityMouthSelected(value);
                break;
        }
    }

    /**
     * Moves the line under the chosen face shape once the buttons are laid out.
     */
    final void updateFaceShapeCheckedLine(int checkedId) {
        lineView.post(new BeautyLineWidthRunnable(this, checkedId));
    }

    final void setDescriptionShowStr(int stringRes) {
        if (descriptionListener != null) {
            descriptionListener.onDescriptionShowListener(stringRes);
        }
    }

    private void changeBottomLayoutAnimator(int from, int to) {
        // Ending a running animator jumps it to its last value, so two update listeners never
        // resize the layout at once.
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
        animator = ValueAnimator.ofInt(from, to).setDuration(150);
        animator.addUpdateListener(new BeautyHeightListener(this, from, to));
        animator.start();
    }

    float getFilterLevel(String filterName) {
        Float level = filterLevels.get(filterName);
        return level == null ? DEFAULT_FILTER_LEVEL : level;
    }

    public interface BottomAnimatorChangeListener {
        /**
         * 0 with the panel closed to the tab row, 1 fully open.
         */
        void onBottomAnimatorChangeListener(float showRate);
    }

    public void setOnDescriptionShowListener(DescriptionShowListener listener) {
        this.descriptionListener = listener;
    }

    public interface DescriptionShowListener {
        /**
         * A string resource describing what was just switched.
         */
        void onDescriptionShowListener(int stringRes);
    }

    class BeautyFilterAdapter extends RecyclerView.Adapter<BeautyFilterAdapter.FilterHolder> {
        final BeautyControlView beautyControlView;

        BeautyFilterAdapter(BeautyControlView beautyControlView) {
            this.beautyControlView = beautyControlView;
        }

        @NonNull
        @Override
        public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FilterHolder(LayoutInflater.from(context).inflate(R.layout.record_item_filter, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
            Filter filter = filters.get(position);
            holder.image.setImageResource(filter.resId());
            holder.text.setText(filter.description());
            // Holders are recycled, so the highlight must be cleared as well as set.
            holder.image.setBackgroundResource(position == selectedFilterPosition ? R.drawable.effect_select : 0);
            holder.itemView.setOnClickListener(new BeautyFilterClickListener(this, position, filters));
        }

        @Override
        public int getItemCount() {
            return filters.size();
        }

        /**
         * Stores the level of the chosen filter and applies it.
         */
        void setFilterLevels(float level) {
            if (selectedFilterPosition < 0 || selectedFilterPosition >= filters.size()) {
                return;
            }
            filterLevels.put(filters.get(selectedFilterPosition).filterName(), level);
            if (beautyListener != null) {
                beautyListener.onFilterLevelSelected(level);
            }
        }

        /**
         * Shows the seek bar at the chosen filter's level; the first filter (none) has no level.
         */
        void setFilterProgress() {
            if (selectedFilterPosition > 0 && selectedFilterPosition < filters.size()) {
                seekTo(getFilterLevel(filters.get(selectedFilterPosition).filterName()), 0, 100);
            }
        }

        class FilterHolder extends RecyclerView.ViewHolder {
            final ImageView image;
            final TextView text;

            FilterHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.record_image);
                text = itemView.findViewById(R.id.record_text);
            }
        }
    }

    /**
     * Makeup looks; exactly one is selected, the first (no makeup) at the start.
     */
    class FaceMakeupAdapter extends RecyclerView.Adapter<FaceMakeupAdapter.MakeupHolder> {
        private final List<FaceMakeup> makeups;
        private final SparseArray<FaceMakeup> selectedItems = new SparseArray<>();

        FaceMakeupAdapter(List<FaceMakeup> makeups) {
            this.makeups = makeups;
            if (!makeups.isEmpty()) {
                selectedItems.put(0, makeups.get(0));
            }
        }

        /**
         * The selected look, keyed by its position.
         */
        SparseArray<FaceMakeup> getSelectedItems() {
            return selectedItems;
        }

        @NonNull
        @Override
        public MakeupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MakeupHolder(LayoutInflater.from(context).inflate(R.layout.record_item_filter, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MakeupHolder holder, final int position) {
            FaceMakeup makeup = makeups.get(position);
            holder.image.setImageResource(makeup.getIconId());
            holder.text.setText(makeup.getNameId());
            holder.image.setBackgroundResource(selectedItems.get(position) != null ? R.drawable.effect_select : 0);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return makeups.size();
        }

        private void select(int position) {
            selectedItems.clear();
            selectedItems.put(position, makeups.get(position));
            notifyDataSetChanged();
            showSelectedLevel();
            if (beautyListener == null) {
                return;
            }
            FaceMakeup makeup = makeups.get(position);
            beautyListener.onMakeupBatchSelected(makeup.getMakeupItems());
            if (position > 0) {
                beautyListener.onMakeupOverallLevelChanged(getLevel(makeup));
            }
        }

        /**
         * The stored overall level of a look, or its default on first use.
         */
        private float getLevel(FaceMakeup makeup) {
            String name = getResources().getString(makeup.getNameId());
            Float level = BeautyParameterModel.sBatchMakeupLevel.get(name);
            if (level == null) {
                level = FaceMakeupEnum.MAKEUP_OVERALL_LEVEL.get(makeup.getNameId());
                BeautyParameterModel.sBatchMakeupLevel.put(name, level);
            }
            return level;
        }

        /**
         * Shows the seek bar at the selected look's level; without makeup it keeps its place but
         * is hidden.
         */
        void showSelectedLevel() {
            if (selectedItems.size() == 0 || selectedItems.keyAt(0) == 0) {
                filterLevelLayout.setVisibility(INVISIBLE);
                return;
            }
            FaceMakeup makeup = selectedItems.valueAt(0);
            float level = getLevel(makeup);
            List<MakeupItem> items = makeup.getMakeupItems();
            if (items != null) {
                for (MakeupItem item : items) {
                    // Same scaling as a drag of the seek bar: default 0.8, level 0.5 and overall 1.0
                    // give 0.4.
                    item.setLevel(item.getDefaultLevel() * level / FaceMakeupEnum.MAKEUP_OVERALL_LEVEL.get(makeup.getNameId()));
                }
            }
            seekTo(level, 0, 100);
        }

        class MakeupHolder extends RecyclerView.ViewHolder {
            final ImageView image;
            final TextView text;

            MakeupHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.record_image);
                text = itemView.findViewById(R.id.record_text);
            }
        }
    }
}
