/*
 * Queues gift animations and plays them one at a time in an SVGAImageView. startAnimator queues a
 * gift whose .svga file is already in the gift directory; if the file is missing, it downloads it
 * first. When the queue holds exactly one gift, parseSVGA parses the head file and
 * SvgaParseCallback starts playback. Repeats of the gift now playing are counted in playingPaths,
 * and at a set count the manager switches to a remote marquee through loadAnimation. setSvgaImage
 * must be called before startAnimator, because it creates the parser and the queue.
 */
package com.telteria.live.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.telteria.live.baseutilslib.http.FileDownloader;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.GiftBean;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class GiftAnimationManager {

    /**
     * Sender id joined with gift id of the queue head last given to the parser. An incoming gift
     * with the same joined value counts as a repeat.
     */
    String currentKey = "";
    private Context context;
    private SvgaParser parser;
    SVGAImageView svgaImageView;
    ArrayList<GiftBean> gifts;
    /**
     * Gets one path per repeat of the current gift; only its size is read.
     */
    List<String> playingPaths = new ArrayList<>();
    int animationState = 0;//动画状态，0：礼物动画，1：跑马灯动画

    public GiftAnimationManager(Context context) {
        super();
        this.context = context;
    }


    /**
     * Stores the view and at once sets up the parser, the queue and the playback callback.
     */
    public void setSvgaImage(SVGAImageView svgaImageView) {
        this.svgaImageView = svgaImageView;
        initAnimator();

    }

    /**
     * Creates a new parser on every call but keeps an existing queue. svgaImageView must already
     * be set, or setCallback throws NullPointerException.
     */
    public void initAnimator() {
        parser = new SvgaParser(context);
        if (gifts == null)
            gifts = new ArrayList<>();
        svgaImageView.setCallback(new SvgaCallback(this));
    }

    public void startAnimator(GiftBean giftBean) {

        if (FileUtils2.getIngent().fileIsExists(PathConfig.giftDir + giftBean.getId() + ".svga")) {

            // When the file exists there are three cases. A gift with no user id is appended. A
            // repeat of the current key is appended only while fewer than six repeats are
            // recorded, but the repeat itself is always recorded. Any other gift is appended.
            if (StringUtils.isNullString(giftBean.getUserId())) {
                gifts.add(gifts.size(), giftBean);
            } else if ((giftBean.getUserId() + giftBean.getId()).equals(currentKey)) {
                LogUtils.i("theCurrentList.size()" + playingPaths.size());
                if (playingPaths.size() < 6) {
                    gifts.add(gifts.size(), giftBean);
                }
                playingPaths.add(PathConfig.giftDir + giftBean.getId() + ".svga");
            } else {
                gifts.add(gifts.size(), giftBean);
            }

            // Parsing starts only when this gift is the sole entry and nothing is animating;
            // otherwise the gift waits in the queue.
            if (gifts.size() == 1 && !svgaImageView.isAnimating()) {
                animationState = 0;
                parseSVGA();
            }


            // True when exactly four repeats are recorded, for example the first gift of a key
            // followed by four identical ones. It then marks the marquee state and stops the view
            // only if the queue is empty. It then loads the marquee and replaces the queue with
            // CommonUtils.remoBeanList's result for this gift's key.
            if (playingPaths.size() + 1 == 5) {
                animationState = 1;
                stopSVGA();
                loadAnimation("http://assets.example/marquee.svga");
                gifts = CommonUtils.remoBeanList(gifts, giftBean.getUserId() + giftBean.getId());
            }

        } else {
            // The file is downloaded into the gift directory as id.svga, and the callback queues
            // the gift on success.
            FileDownloader.getInstance().load(giftBean.getGiftUrlExt(),
                    new GiftSvgaDownloadCallback(this, PathConfig.giftDir, giftBean.getId() + ".svga", giftBean));
        }
    }

    /**
     * Stops the view only when it is animating and the queue is empty; a non-empty queue leaves
     * the current animation running.
     */
    final void stopSVGA() {
        if (svgaImageView.isAnimating()) {
            if (gifts.size() == 0)
                svgaImageView.stopAnimation();
        }


    }

    final void parseSVGA() {
        if (gifts.size() > 0) {
            try {
                // The head's key is recorded before parsing so repeats that arrive during playback
                // can be matched. The head stays queued; SvgaParseCallback.onError removes it if
                // parsing fails, and exceptions thrown by parse are caught here.
                this.currentKey = gifts.get(0).getUserId() + gifts.get(0).getId();
                parser.parse(PathConfig.giftDir + gifts.get(0).getId() + ".svga", new SvgaParseCallback(this));
            } catch (Exception e) {
            }
        } else {
            stopSVGA();
        }
    }

    /**
     * Parses a remote SVGA with a new parser whose downloader is swapped for UrlFileDownloader, so
     * the fetch runs on a background thread. RemoteSvgaParseCallback then plays it. A malformed
     * URL string is caught and nothing plays.
     */
    public void loadAnimation(String str) {
        animationState = 1;
        SvgaParser remoteParser = new SvgaParser(context);
        resetDownloader(remoteParser);

        try {
            URL url = new URL(str);
            remoteParser.parse(url, new RemoteSvgaParseCallback(this));

        } catch (Exception e) {
            System.out.print(true);
        }

    }

    private SVGADynamicEntity requestDynamicItem() {
        // Replaces the layer keyed "banner" with fixed white text 28 px in size.
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(28f);
        dynamicEntity.setDynamicText("Pony 送了一打风油精给主播", textPaint, "banner");
        return dynamicEntity;
    }

    /**
     * 更改文字颜色
     */
    final SVGADynamicEntity requestDynamicItemWithSpannableText() {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

        String textStr = "Pony 送了一打风油精给主播";
        SpannableStringBuilder spanText = new SpannableStringBuilder(textStr);
        // Colours the first four characters yellow. INCLUSIVE_INCLUSIVE means text inserted at
        // either edge of that range takes the colour too.
        spanText.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(28f);
        // The layout is centre-aligned, with normal line spacing, no extra spacing and no font
        // padding.
        StaticLayout layout = new StaticLayout(spanText, 0, spanText.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

        dynamicEntity.setDynamicText(layout, "banner");
        // The same "banner" key also gets DynamicTextDrawer, so its circle is drawn on that layer
        // in each frame.
        dynamicEntity.setDynamicDrawer(new DynamicTextDrawer(this), "banner");
        return dynamicEntity;
    }


    private void resetDownloader(SvgaParser remoteParser) {
        remoteParser.setFileDownloader(new UrlFileDownloader(this));
    }
}
