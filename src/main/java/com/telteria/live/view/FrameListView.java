package com.telteria.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telteria.live.R;

/**
 * Timeline of a video: a row of frames that scrolls under a fixed centre line, so the time under
 * the line is the current time. Range pickers (FrameSelectorView) can be laid over it and turned
 * into marked ranges.
 */
public class FrameListView extends FrameLayout {

    /**
     * Frames shown for the whole video.
     */
    private static final int FRAME_COUNT = 10;

    final FrameLayout rootLayout;
    /**
     * The picker most recently added, centred once it has been measured.
     */
    View centerView;
    private final HorizontalScrollView scrollView;
    private final FrameLayout contentLayout;
    private final LinearLayout framesLayout;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long durationMs;
    /**
     * Counts loads started by setVideoPath; results of an older load are dropped.
     */
    private int loadGeneration;

    public FrameListView(Context context) {
        this(context, null);
    }

    public FrameListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootLayout = new FrameLayout(context);
        addView(rootLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        rootLayout.addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        contentLayout = new FrameLayout(context);
        scrollView.addView(contentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        framesLayout = new LinearLayout(context);
        framesLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.addView(framesLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        View centerLine = new View(context);
        centerLine.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        rootLayout.addView(centerLine, new LayoutParams((int) (2 * getResources().getDisplayMetrics().density),
                LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER_HORIZONTAL));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half a view of empty space at each end lets the first and last frame reach the centre.
        framesLayout.setPadding(w / 2, 0, w / 2, 0);
        for (int i = 0; i < framesLayout.getChildCount(); i++) {
            View frame = framesLayout.getChildAt(i);
            frame.getLayoutParams().width = w / 6;
            frame.requestLayout();
        }
    }

    private int getFrameWidth() {
        return getWidth() / 6;
    }

    /**
     * Scroll length that covers the whole video.
     */
    private int getTotalScrollLength() {
        return FRAME_COUNT * getFrameWidth();
    }

    /**
     * Loads the video's length and its frames; frames are read off the main thread.
     */
    public void setVideoPath(final String path) {
        framesLayout.removeAllViews();
        final int generation = ++loadGeneration;
        for (int i = 0; i < FRAME_COUNT; i++) {
            ImageView frame = new ImageView(getContext());
            frame.setScaleType(ImageView.ScaleType.CENTER_CROP);
            framesLayout.addView(frame, new LinearLayout.LayoutParams(getFrameWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    final long videoDurationMs = duration == null ? 0 : Long.parseLong(duration);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (generation == loadGeneration) {
                                durationMs = videoDurationMs;
                            }
                        }
                    });
                    for (int i = 0; i < FRAME_COUNT; i++) {
                        // Frame i is taken from the middle of its tenth of the video, in microseconds.
                        long timeUs = (2 * i + 1) * videoDurationMs * 1000 / (2 * FRAME_COUNT);
                        final Bitmap bitmap = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        final int index = i;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (generation == loadGeneration && index < framesLayout.getChildCount()) {
                                    ((ImageView) framesLayout.getChildAt(index)).setImageBitmap(bitmap);
                                }
                            }
                        });
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        retriever.release();
                    } catch (java.io.IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Scrolls so that this time, in milliseconds, is under the centre line.
     */
    public void scrollToTime(long time) {
        if (durationMs <= 0) {
            return;
        }
        scrollView.smoothScrollTo((int) (getTotalScrollLength() * time / durationMs), 0);
    }

    /**
     * Adds a range picker, centred over the timeline once it has been measured.
     */
    public FrameSelectorView addSelectorView() {
        FrameSelectorView selectorView = new FrameSelectorView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        selectorView.setVisibility(View.INVISIBLE);
        rootLayout.addView(selectorView, params);
        centerView = selectorView;
        centerView.post(new FrameListCenterTask(this, params));
        return selectorView;
    }

    /**
     * Marks the range the picker covers, within the video, and hides the picker. Returns the mark,
     * or null when the picker lies wholly outside the video.
     */
    public View addSelectedRect(FrameSelectorView selectorView) {
        int scrollX = scrollView.getScrollX();
        int start = getWidth() / 2;
        int end = start + getTotalScrollLength();
        // Body edges in the scrolled content's coordinates, kept inside the video's frames.
        int left = Math.max(start, selectorView.getBodyLeft() + scrollX);
        int right = Math.min(end, selectorView.getBodyRight() + scrollX);
        selectorView.setVisibility(View.GONE);
        if (right <= left) {
            return null;
        }
        View rectView = new View(getContext());
        rectView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.appColor));
        rectView.setAlpha(0.4f);
        LayoutParams params = new LayoutParams(right - left, LayoutParams.MATCH_PARENT);
        params.leftMargin = left;
        contentLayout.addView(rectView, params);
        return rectView;
    }

    /**
     * Start time in milliseconds of a mark made by addSelectedRect.
     */
    public long getRectStartTime(View rectView) {
        return timeAt(((LayoutParams) rectView.getLayoutParams()).leftMargin);
    }

    /**
     * End time in milliseconds of a mark made by addSelectedRect.
     */
    public long getRectEndTime(View rectView) {
        LayoutParams params = (LayoutParams) rectView.getLayoutParams();
        return timeAt(params.leftMargin + params.width);
    }

    /**
     * Time under a point of the scrolled content; the video's frames start half a view in.
     */
    private long timeAt(int contentX) {
        int length = getTotalScrollLength();
        return length <= 0 ? 0 : (contentX - getWidth() / 2) * durationMs / length;
    }

    public void removeRectView(View rectView) {
        contentLayout.removeView(rectView);
    }

    public void removeSelectorView(FrameSelectorView selectorView) {
        rootLayout.removeView(selectorView);
    }
}
