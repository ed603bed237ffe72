/*
 * Overlay that puts a display-origin button and a download button over a paged image view and
 * handles their clicks. As a ViewPager page-change listener, it records the current pixel offset
 * and fades itself out while a page is swiped. It ignores clicks until the pager settles. The
 * bitmap to save comes in through setBitmap, and the watcher helper through attachImageWatcher.
 */
package com.telteria.live.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.telteria.live.R;
import com.telteria.live.utils.FileNameUtils;

public class DecorationLayout extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private TextView displayOriginView;
    private View              downloadView;

    private ImageWatcherHelper imageWatcherHelper;  //传递过来
    private int             currentPage;    //记录当前页
    /**
     * Holds positionOffsetPixels from the last onPageScrolled call. onClick treats any nonzero
     * value as a swipe in progress.
     */
    private int             scrollState;    //滑动偏移像素

    public DecorationLayout(Context context) {
        this(context, null);
    }

    public DecorationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout's children to it and returns this
        // same view, so the lookups below search this overlay itself.
        FrameLayout contentView = (FrameLayout)
                LayoutInflater.from(context).inflate(R.layout.layout_watcher_decoration, this);


        //显示原图
        displayOriginView = (TextView) contentView.findViewById(R.id.vDisplayOrigin);

        displayOriginView.setOnClickListener(this);
        //下载
        downloadView = contentView.findViewById(R.id.vDownload);
        downloadView.setOnClickListener(this);
    }

    public void attachImageWatcher(ImageWatcherHelper imageWatcherHelper) {

        this.imageWatcherHelper = imageWatcherHelper;
    }
    /**
     * Passed to the save helper when download is clicked. It stays null until setBitmap is called.
     */
    private Bitmap bitmap;

    /**
     * 设置图片
     *
     * @param bitmap 图片
     */
    public void setBitmap(Bitmap bitmap) {

        this.bitmap = bitmap;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.scrollState = positionOffsetPixels;
        notifyAlphaChanged(positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        this.currentPage = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while the pager sits between pages, so a tap during a swipe neither
        // saves nor opens anything.
        if (this.scrollState != 0) return;

        if (v.getId() == R.id.vDownload) {   //下载
            try {
                // Any exception from saving is printed and swallowed, so the overlay stays in
                // place.
                FileNameUtils.loadBitmapFromView(v.getContext(),bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (v.getId() == R.id.vDisplayOrigin){
            // The view's context must be an Activity for this cast. The single picked image comes
            // back to that Activity's onActivityResult with request code 188.
            PictureSelector.create((Activity) v.getContext())
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(true)
                    .sizeMultiplier(0.5f)
                    .compress(true)
                    .circleDimmedLayer(true)
                    .forResult(188);
        }
    }

    /**
     * 进行图片的更新
     *
     * @param position 更新的位置
     * @param uriList  更新的地址
     */
    private void notifyAdapterItemChanged(int position, Uri uriList) {
        if (imageWatcherHelper != null) {
            ImageWatcher imageWatcher = imageWatcherHelper.getImageWatcher();
            if (imageWatcher != null) {
                imageWatcher.notifyItemChanged(position, uriList);
            }
        }
    }

    /**
     * 通知修改透明度
     *
     * @param positionOffset 偏移量
     */
    private void notifyAlphaChanged(float positionOffset) {
        // Alpha falls linearly to 0 over the first fifth of a swipe and rises again over the last
        // fifth, staying 0 in between. An offset of 0.1 gives (0.2 - 0.1) * 5 = 0.5, 0.9 gives
        // 0.5, and 0.5 gives 0.
        if (.0f < positionOffset && positionOffset <= .2f) {

            setAlpha((.2f - positionOffset) * 5);

        } else if (.8f <= positionOffset && positionOffset < 1.f) {

            setAlpha((positionOffset - .8f) * 5);

        } else if (positionOffset == .0f) {

            //重置视图
            setAlpha(1.f);

        } else {
            setAlpha(.0f);
        }
    }

}
