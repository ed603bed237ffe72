// Stand-in for the Banner library (com.youth.banner): the page animations a banner can use.
package com.youth.banner;

import android.support.v4.view.ViewPager;

public final class Transformer {

    /** Plain sliding pages: every page is shown at its place, unscaled and opaque. */
    public static final ViewPager.PageTransformer Default = (page, position) -> {
        page.setAlpha(1f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setTranslationX(0f);
    };

    private Transformer() {
    }
}
