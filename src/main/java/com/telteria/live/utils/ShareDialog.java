/*
 * Builds a share sheet and shows it as soon as it is constructed. The constructor inflates the
 * layout, wires each button, and requests the friend list so that FriendListCallback can fill
 * friendsView. The social buttons send the link through the share SDK, whose results reach
 * ShareCallback through shareListener. Other buttons open the report screen, download the video
 * named in the url's query, or copy the url. The context must be an Activity, because every share
 * method casts it.
 */
package com.telteria.live.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.FileDownloader;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.ui.UserInfromAct;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

public class ShareDialog extends BaseDialog {

    /**
     * Filled by FriendListCallback once the friend list arrives.
     */
    final RecyclerView friendsView;
    Context context;
    String url;
    /**
     * Receives share results from ShareResultListener through shareListener.
     */
    ShareCallback callback;

    private UMShareListener shareListener = new ShareResultListener(this);

    public ShareDialog(
            Context context,
            String id,
            String url,
            String title,
            String desc,
            String imageurl,
            ShareCallback callback) {
        super(context);
        this.context = context;
        this.url = url;
        this.callback = callback;
        // A null or empty description becomes "", and finalDesc keeps that value so the click
        // lambdas can capture an effectively final copy.
        desc = TextUtils.isEmpty(desc) ? "" : desc;

        setContentView(R.layout.dialog_share);
        String finalDesc = desc;
        // Each share button starts the share and then dismisses the dialog at once; the outcome
        // arrives later through shareListener.
        findViewById(R.id.wx_pyq).setOnClickListener(v -> {
            shareUrl(
                    context,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    url,
                    title,
                    finalDesc,
                    imageurl);
            dismiss();
        });
        findViewById(R.id.wx).setOnClickListener(v -> {
            shareUrl(
                    context,
                    SHARE_MEDIA.WEIXIN,
                    url,
                    title,
                    finalDesc,
                    imageurl);
            dismiss();
        });
        findViewById(R.id.qq_kz).setOnClickListener(v -> {
            shareUrl(
                    context,
                    SHARE_MEDIA.QZONE,
                    url,
                    title,
                    finalDesc,
                    imageurl);
            dismiss();
        });
        findViewById(R.id.qq).setOnClickListener(v -> {
            shareUrl(
                    context,
                    SHARE_MEDIA.QQ,
                    url,
                    title,
                    finalDesc,
                    imageurl);
            dismiss();
        });
        findViewById(R.id.wb).setOnClickListener(v -> {
            shareUrl(
                    context,
                    SHARE_MEDIA.SINA,
                    url,
                    title,
                    finalDesc,
                    imageurl);
            dismiss();
        });
        // Opens UserInfromAct with the id passed to the constructor and leaves the dialog open.
        findViewById(R.id.jb).setOnClickListener(v -> {
            Intent intent = new Intent(context, UserInfromAct.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        findViewById(R.id.save).setOnClickListener(v -> {
            dismiss();
            // The same random-plus-temp name serves as both the temporary and the final file name,
            // with six random characters, then the temp name, then ".mp4".
            String showName = RandomUtils.generateStr(6)
                    + FileNameUtils.getTempFileName() + ".mp4";
            String[] split = url.substring(url.indexOf("?")+1).split("&");
            String videoUrl = null;
            for (String s : split) {
                if (s.contains("videoAddress")) {
                    videoUrl = s.replace("videoAddress=", "");
                }
            }
            FileDownloader.getInstance().load(videoUrl, new VideoDownloadCallback(this,
                    PathConfig.SAVE_DIR, showName, showName));
        });
        findViewById(R.id.collection).setOnClickListener(v -> {
        });
        findViewById(R.id.copy).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", url);
            clipboard.setPrimaryClip(clip);
            ToastUtils.showShort("播放地址复制成功！");
        });

        // Assigned after setContentView and before getFriends, because the friend-list callback
        // writes into this view, and show() runs only once everything is wired.
        friendsView = findViewById(R.id.recyclview);
        getFriends(context);
        show();
    }

    public void shareUrl(
            Context context,
            SHARE_MEDIA share_media,
            String url,
            String title,
            String desc,
            String imageurl) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        desc = TextUtils.isEmpty(desc) ? "" : desc;
        web.setDescription(desc);
        web.setThumb(new UMImage(context, imageurl));
        // The cast throws ClassCastException if the context is not an Activity.
        new ShareAction((Activity) context)
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Shares a text plus an in-memory bitmap to one platform, reporting through the same
     * shareListener as link shares.
     */
    public void shareBitmap(
            Context context,
            SHARE_MEDIA share_media,
            String text,
            Bitmap bitmap) {
        UMImage image = new UMImage(context, bitmap);
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩，适合长图的分享
        image.compressFormat = Bitmap.CompressFormat.PNG;//用户分享透明背景的图片可以设置这种方式，但是qq好友，微信朋友圈，不支持透明背景图片，会变成黑色
        new ShareAction((Activity) context)
                .withText(text)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Like shareBitmap, but the image is loaded from a URL.
     */
    public void shareImageUrl(
            Context context,
            SHARE_MEDIA share_media,
            String text,
            String imageurl) {
        UMImage image = new UMImage(context, imageurl);
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩，适合长图的分享
        image.compressFormat = Bitmap.CompressFormat.PNG;//用户分享透明背景的图片可以设置这种方式，但是qq好友，微信朋友圈，不支持透明背景图片，会变成黑色
        new ShareAction((Activity) context)
                .withText(text)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }

    public void getFriends(Context context) {
        // Asks for only the first page, sized 100, sent as a JSON body.
        Map map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 100);
        RequestBody ownerRequest = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // The request is tied to the context's lifecycle, switched to the schedulers chosen by
        // RxTransformers, passed through its exception mapping, and then handed to
        // FriendListCallback.
        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .friendList(ownerRequest)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new FriendListCallback(this, context));
    }

    /**
     * ShareResultListener passes the platform name to both methods, so Error receives a platform
     * name rather than an error text.
     */
    public interface ShareCallback {
        void Success(String platform);
        void Error(String message);
    }

}
