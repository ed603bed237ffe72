/*
 * Shows one gift notification: the sender card and the gift image fly in from the left, an "x N"
 * combo label scales, and fade animators follow. setModel binds a GiftMessage to the views
 * inflated from R.layout.animation and seeds the repeat count. startAnimation builds the animator
 * set through GiftAnimationUtil and attaches listener objects that receive this view and work on
 * its package-visible fields. While the number animation runs, setRepeatCount extends the combo
 * using comboCount, repeatCount and the showing flag. The AnimationDownListener given to
 * startAnimation is passed to the number animator's listener together with the fade animators.
 */
package com.telteria.live.imUtils.gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;

public class GiftFrameLayout extends FrameLayout {
    public interface AnimationDownListener {

        void downAnimation();
    }

    private LayoutInflater inflater;
    private GiftMessage model;
    private Context context;
    RelativeLayout personLayout;
    ImageView giftImage;
    StrokeTextView numView;
    ImageView userHeaderView;
    TextView nicknameView;
    TextView signView;
    //当前显示的 Combo 次数
    int comboCount = 1;
    /**
     * The only use here is in setRepeatCount, which cancels pendingTask on handler before
     * extending a combo, and only when both are non-null.
     */
    Handler handler;
    Runnable pendingTask;
    /**
     * Null until the first startAnimation, and setRepeatCount leaves everything but the stored
     * count unchanged while it is null.
     */
    ObjectAnimator numAnimator;
    //需要重复的次数
    int repeatCount = 0;
    /**
     * showing gates combo extension in setRepeatCount and is reported by isShowing; allShowing is
     * only returned by AllShowing.
     */
    boolean showing = false;
    boolean allShowing = false;

    public GiftFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.initView();
    }

    /**
     * Delegates to the two-argument constructor with null attributes, so the layout is inflated
     * there as well.
     */
    public GiftFrameLayout(Context context) {
        this(context, (AttributeSet) null);
        this.context = context;
    }

    private void initView() {
        View v = this.inflater.inflate(R.layout.animation, this, false);
        this.personLayout = (RelativeLayout) v.findViewById(R.id.animation_person_rl);
        this.giftImage = (ImageView) v.findViewById(R.id.animation_gift);
        this.numView = (StrokeTextView) v.findViewById(R.id.animation_num);
        userHeaderView = (ImageView) v.findViewById(R.id.gift_userheader_iv);
        nicknameView = (TextView) v.findViewById(R.id.gift_usernickname_tv);
        signView = (TextView) v.findViewById(R.id.gift_usersign_tv);
        this.addView(v);
    }

    /**
     * 隐藏view
     */
    public void hideView() {
        this.giftImage.setVisibility(INVISIBLE);
        this.numView.setVisibility(INVISIBLE);
    }

    public GiftMessage getModel() {
        return this.model;
    }

    public boolean equalsCurrentModel(GiftMessage model) {
        return this.model.equals(model);
    }

    public void setModel(GiftMessage model) {
        this.model = model;
        // A gift count of 0 keeps the previous repeat count. Any other count is stored and run
        // through setRepeatCount so that a running combo can pick it up.
        if (model.getGiftCount() != 0) {
            repeatCount = model.getGiftCount();
            this.setRepeatCount(model.getGiftCount());
        }
        // An empty nickname or signature leaves the text the views already hold.
        if (!TextUtils.isEmpty(model.getNickname())) {
            nicknameView.setText(model.getNickname());
        }
        if (!TextUtils.isEmpty(model.getSig())) {
            signView.setText(model.getSig());
        }
        // Images load only when a context is set. The avatar falls back to the model's resource
        // avatar when StringUtils reports the head URL as a null string.
        if (this.context != null) {
            GlideUtils.lodeUrl(context, model.getGiftUrl(), giftImage);
            if (!StringUtils.isNullString(model.getHeadurl())) {
                GlideUtils.lodeUrl(context, model.getHeadurl(), userHeaderView);
            } else {
                GlideUtils.lodeUrl(context, model.getUserAvatarRes(), userHeaderView);
            }

        }
    }

    public boolean isShowing() {
        LogUtils.i("所有动画是否在播放" + showing);
        return showing;
    }

    public boolean AllShowing() {
        return allShowing;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        // The running animation changes only when numAnimator exists, the new total is not 1 and a
        // gift is showing.
        if (this.numAnimator != null && repeatCount != 1 && this.showing) {
            // If the label already shows the current combo, the pending task is cancelled, the
            // count goes up and the number animation replays, repeating for the gifts of the
            // total not yet counted; "x 3" becomes "x 4".
            if (this.numView.getText().toString().equals("x " + this.comboCount)) {
                //如果已经有了,清空一下.
                if (handler != null && pendingTask != null) {
                    handler.removeCallbacks(pendingTask);
                }
                ++this.comboCount;
                this.numView.setText("x " + this.comboCount);

                // The remaining repeats are the total minus the combo count already shown, so a
                // total of 6 with the label now at x 4 leaves 2 repeats.
                this.numAnimator.setRepeatCount(repeatCount - this.comboCount);
                this.numAnimator.start();
            } else {
                // When the label does not match the current combo, the animator is only told to
                // repeat for every gift but the first, e.g. 5 for a total of 6, without
                // restarting.
                this.numAnimator.setRepeatCount(repeatCount - 1);
            }
        }
    }

    public AnimatorSet startAnimation(int num, String comboAction, GiftFrameLayout.AnimationDownListener listener) {
        this.hideView();
        // Both fly-ins start at minus the current width, just off the left edge, and end at 0. The
        // person card uses an overshoot interpolator and the gift image a decelerating one.
        ObjectAnimator personAnimation = GiftAnimationUtil.createFlyFromLtoR(this.personLayout, (float) (-this.getWidth()), 0.0F, 400, new OvershootInterpolator());
        personAnimation.addListener(new PersonAnimatorListener(this));
        ObjectAnimator giftAnimation = GiftAnimationUtil.createFlyFromLtoR(this.giftImage, (float) (-this.getWidth()), 0.0F, 400, new DecelerateInterpolator());
        giftAnimation.addListener(new GiftAnimatorListener(this));
        ObjectAnimator fadeOut = GiftAnimationUtil.createFadeAnimator(this, 0.0F, -100.0F, 300, 400);
        fadeOut.addListener(new FadeOutAnimatorListener(this));
        ObjectAnimator fadeIn = GiftAnimationUtil.createFadeAnimator(this, 100.0F, 0.0F, 20, 0);
        AnimatorSet aniGift = GiftAnimationUtil.startAnimation(personAnimation,
                giftAnimation, this.numAnimator, fadeOut, fadeIn);
        aniGift.addListener(new GiftAnimatorSetListener(this));
        // A new number animator is created for num on each call. Its listener gets both fade
        // animators and the caller's listener so that it can reach them when the number animation
        // ends.
        this.numAnimator = GiftAnimationUtil.scaleGiftNum(this.numView, num);
        this.numAnimator.addListener(new NumAnimatorListener(this, fadeOut, fadeIn, listener));
        return aniGift;
    }
}
