package com.telteria.live.transition;

import android.app.Activity;
import android.view.View;

/**
 * Helpers for the grow-from-view page transition.
 */
public class TransitionUtils {

    private TransitionUtils() {
    }

    /**
     * Screen position and size of the view the transition starts from.
     */
    public static TransitionParam getSourceViewParam(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        TransitionParam param = new TransitionParam();
        param.left = location[0];
        param.top = location[1];
        param.width = view.getWidth();
        param.height = view.getHeight();
        return param;
    }

    /**
     * Turns off the window animation of a closing page, which has run its own exit animation.
     */
    public static void finishTransition(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }
}
