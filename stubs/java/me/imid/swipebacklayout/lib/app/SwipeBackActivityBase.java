// Stand-in for the SwipeBackLayout library (me.imid.swipebacklayout): what an activity that can
// be closed by swiping from its left edge offers.
package me.imid.swipebacklayout.lib.app;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public interface SwipeBackActivityBase {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    /** Slides the activity out to the right and finishes it. */
    void scrollToFinishActivity();
}
