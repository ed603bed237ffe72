/*
 * Slides a share icon sideways with two 500 ms translationX animators built once in the
 * constructor. Their start and end values come from the icon's translationX at that moment. The
 * visible flag changes only when an animation ends. hideShareIcon also posts a ShareIconRunnable
 * for this object three seconds later. endAnimation cancels both animators, and Android then also
 * calls onAnimationEnd, which updates the flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.telteria.live.utils.AppUtils;

/**
 * 描述：分享section动画
 */
public class ShareIconAnimator {

    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;

    private View shareIcon;
    private Context context;
    private int offsetDp;

    /**
     * Starts false and is set only by the end listeners: true after showing, false after hiding.
     */
    public boolean visible= false;

    public ShareIconAnimator(Context context, View shareIcon, int offsetDp) {

        this.shareIcon = shareIcon;
        this.context = context;
        this.offsetDp = offsetDp;

        initAnimation();

    }

    private void initAnimation(){



        // With translationX 0 at construction and offsetDp 60, this animates from 0 to dip2px(60)
        // pixels, pushing the icon sideways by that offset.
        hideAnimator = ObjectAnimator.ofFloat(shareIcon,"translationX",
                shareIcon.getTranslationX(),AppUtils.dip2px(context,offsetDp));
        hideAnimator.setDuration(500L);
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                visible= false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // With the same numbers, this runs from dip2px(60) back to 0, the reverse of the hide
        // animation; a non-zero starting translationX makes the two paths differ.
        showAnimator = ObjectAnimator.ofFloat(shareIcon,"translationX",
                shareIcon.getTranslationX()+AppUtils.dip2px(context,offsetDp),-shareIcon.getTranslationX());
        showAnimator.setDuration(500L);
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                visible= true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    public void hideShareIcon(){
        hideAnimator.start();

        // The delayed runnable is posted whether or not the hide animation finishes or is
        // cancelled in the meantime.
        new Handler().postDelayed(new ShareIconRunnable(this), 3000);

    }

    public void showShareIcon(){

        showAnimator.start();

    }

    public void endAnimation(){

        if(hideAnimator != null){
            hideAnimator.cancel();
        }

        if(showAnimator != null){
            showAnimator.cancel();
        }
    }

}
