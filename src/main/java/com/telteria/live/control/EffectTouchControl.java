/*
 * Shows a bottom panel that lists a caller-supplied set of effects in a horizontal strip built on
 * BaseQuickAdapter. The list is null at construction, so setEffects must be called before any
 * items show; each call swaps in a new adapter over the given list. Each item's touches go to
 * EffectTouchItemListener together with that item's holder. startView runs the opening animation
 * between the x98 and x366 dimensions and checks the normal tab.
 */
package com.telteria.live.control;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.faceunity.entity.Effect;
import com.telteria.live.R;
import com.telteria.live.view.CheckGroup;

import java.util.List;

public class EffectTouchControl extends FrameLayout {
    private Context context;
    private CheckGroup radioGroup;
    private RecyclerView recyclerView;
    public TouchEffectAdapter adapter;
    private ValueAnimator animator;
    /**
     * Null until setEffects is called, so the adapter built in initFuEffect receives null.
     */
    private List<Effect> effects;

    /**
     * The effects the panel lists; the adapter binds from this list.
     */
    public void setEffects(List<Effect> effects) {
        this.effects = effects;
        // Each call builds a fresh adapter rather than updating the old one, so the public adapter
        // field changes every time.
        adapter = new TouchEffectAdapter(context, effects);
        recyclerView.setAdapter(adapter);
    }

    public EffectTouchControl(Context context) {
        this(context, null);
    }

    public EffectTouchControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EffectTouchControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOnTouchListener(new EffectTouchBlocker(this));
        // The layout must be inflated before initView, because initView finds the radio group and
        // the recycler inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_fu_effect_touch, this);
        initView();
    }

    private void initView() {
        initViewBottomRadio();
        initFuEffect();
    }

    public void startView() {
        //初始化底部栏目状态
        changeBottomLayoutAnimator((int) getResources().getDimension(R.dimen.x98), (int) getResources().getDimension(R.dimen.x366));
        // Always checks the normal tab; unlike EffectControlView, no earlier choice is stored.
        radioGroup.setCheckedStateForView(R.id.home_function_name_normal, true);
    }

    private void initViewBottomRadio() {
        radioGroup = findViewById(R.id.beauty_radio_group);
        radioGroup.setOnCheckedChangeListener(new EffectTouchRadioListener(this));
    }

    private void initFuEffect() {
        recyclerView = findViewById(R.id.fu_effect_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        // Built while effects is still null; setEffects later replaces this adapter.
        adapter = new TouchEffectAdapter(context, effects);
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    /**
     * A running animation is ended at its final value before a new 150 ms run starts; each frame
     * goes to EffectTouchHeightListener with both bounds.
     */
    private void changeBottomLayoutAnimator(int min, int max) {
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
        animator = ValueAnimator.ofInt(min, max).setDuration(150);
        animator.addUpdateListener(new EffectTouchHeightListener(this, min, max));
        animator.start();
    }

    TouchBottomAnimatorListener bottomAnimatorListener;

    public void setOnBottomAnimatorChangeListener(TouchBottomAnimatorListener l) {
        this.bottomAnimatorListener = l;
    }

    public interface TouchBottomAnimatorListener {
        void onBottomAnimatorChangeListener(float alpha);
    }

    /**
     * Uses the raw BaseQuickAdapter type, so convert receives Object and casts each item to
     * Effect.
     */
    public class TouchEffectAdapter extends BaseQuickAdapter {
        final EffectTouchControl touchControl = EffectTouchControl.this;
        private Context context;

        public TouchEffectAdapter(Context cx, @Nullable List<Effect> effects) {
            super(R.layout.record_item_filter, effects);
            this.context = cx;
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindEffect(helper, (Effect) item);
        }

        /**
         * Sets the label from description and uses resId as the image's background, not its
         * source. The touch listener is attached again on each bind with the current holder, so it
         * works with the holder now bound to this effect.
         */
        protected void bindEffect(BaseViewHolder helper, final Effect effect) {

            helper.setText(R.id.record_text, effect.description());
            helper.getView(R.id.record_rootView).setOnTouchListener(new EffectTouchItemListener(this, helper));

            ImageView image = helper.getView(R.id.record_image);
            image.setBackgroundResource(effect.resId());
        }
    }

    /**
     * Public, and null until setItemTouchListener is called.
     */
    public TouchListener touchListener;

    public void setItemTouchListener(TouchListener l) {
        this.touchListener = l;
    }

    /**
     * Receives the touched view, its event and the item's position; the boolean is returned by the
     * host's handler.
     */
    public interface TouchListener {
        boolean touch(View v, MotionEvent event, int position);
    }
}
