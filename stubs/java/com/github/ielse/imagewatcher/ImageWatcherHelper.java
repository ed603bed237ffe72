// Stand-in for the ImageWatcher library (com.github.ielse.imagewatcher): puts an ImageWatcher over
// an activity's content when images are to be shown.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ImageWatcherHelper {

    /** An activity that offers a helper to its fragments. */
    public interface Provider {
        ImageWatcherHelper iwHelper();
    }

    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private ImageWatcher imageWatcher;
    private View otherView;

    public ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    /** A view laid over the images while they show (buttons and the like). */
    public ImageWatcherHelper setOtherView(View view) {
        this.otherView = view;
        return this;
    }

    /** Shows the images over the activity's content, opened at initPosition. */
    public void show(List<Uri> urlList, int initPosition) {
        if (imageWatcher == null) {
            imageWatcher = new ImageWatcher(activity, loader);
            if (otherView != null) {
                imageWatcher.addView(otherView);
            }
        }
        if (imageWatcher.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(imageWatcher, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        imageWatcher.show(urlList, initPosition);
    }

    /** Closes the watcher when it shows; true when the back key was taken so. */
    public boolean handleBackPressed() {
        if (imageWatcher == null || !imageWatcher.isShown()) {
            return false;
        }
        imageWatcher.hide();
        return true;
    }

    /** The watcher, or null before the first show. */
    public ImageWatcher getImageWatcher() {
        return imageWatcher;
    }
}
