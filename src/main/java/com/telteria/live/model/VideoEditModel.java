/*
 * Publishes an edited video in a chain of steps. getImgKey fetches a Qiniu upload token. The cover
 * image, the video and, when needed, the audio file are then uploaded to Qiniu storage, and
 * SendVideo posts the collected URLs and metadata to saveComprehensiveVideoInfo. setData must be
 * called first, and the package-private uploadToken must be set before upLoadImg runs, because
 * every upload and SendVideo read tokens, URL prefixes or bucket names from it. Each step starts
 * the next one from the previous upload's completion handler. A failed upload or a JSON error
 * therefore ends the chain with a toast, and SendVideo is never reached.
 */
package com.telteria.live.model;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpLoadToken;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.FileNameUtils;
import com.telteria.live.utils.RandomUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;

import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class VideoEditModel extends BaseViewModel {

    private String videoPath;//视频本地路径
    private String imagePath;//封面本地路径
    private String videoDesc;//视频描述
    private String videoDuration;//视频时长
    private String visibleFlag;//可见范围
    private String audioPath;//音频本地路径
    private String musicId;//音乐ID
    private String audioFileName;//音频名称
    private String resourceType;//资源类型
    private String videoType;//视频类型
    /**
     * Created lazily by whichever upload method runs first and reused by the later uploads, so all
     * three share one configuration.
     */
    private UploadManager uploadManager;
    //七牛上传token
    UpLoadToken uploadToken;

    public VideoEditModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only stores the values, with no checks. Null or empty strings flow unchanged into the upload
     * paths and the SendVideo body.
     */
    public void setData(String mVideoPath, String mImagePath, String mDescribe, String mVideoDuration,
                        String mVisibleFlag, String mAudioPath, String mMusicId, String mAudioFileName,
                        String mResourceType, String mVideoType) {
        this.videoPath = mVideoPath;
        this.imagePath = mImagePath;
        this.videoDesc = mDescribe;
        this.videoDuration = mVideoDuration;
        this.visibleFlag = mVisibleFlag;
        this.audioPath = mAudioPath;
        this.musicId = mMusicId;
        this.audioFileName = mAudioFileName;
        this.resourceType = mResourceType;
        this.videoType = mVideoType;
    }

    /**
     * The reply goes to UploadTokenCallback6, which is given this model. The dialog shows on
     * subscribe and is dismissed in doFinally whether the request succeeds or fails.
     */
    public void getImgKey() {//请求七牛token
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getUploadToken()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new UploadTokenCallback6(this));
    }


    public void upLoadImg(){
        if(uploadManager == null){
            // The chunk size is 512 KiB and the threshold 1 MiB, so files past the threshold go up
            // in 512 KiB pieces; a 3 MiB file, for example, goes up in 6 chunks. The connect
            // timeout is 10 s and the response timeout is 60 s.
            Configuration config = new Configuration.Builder()
                    .chunkSize(512*1024)        // 分片上传时，每片的大小
                    .putThreshhold(1024 * 1024) // 启用分片上传阀值
                    .connectTimeout(10)           // 链接超时，单位秒
                    .useHttps(AppConstants.uploadHttps())               // 是否使用https上传域名
                    .responseTimeout(60)          // 服务器响应超时，单位秒
                    .zone(AppConstants.uploadZone())        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                    .build();
            uploadManager = new UploadManager(config);
        }
        // The key is 6 random characters, then the temp file name, then ".jpg". If the upload is
        // not OK, nothing further runs and a toast tells the user.
        uploadManager.put(imagePath, RandomUtils.generateStr(6) + FileNameUtils.getTempFileName() + ".jpg", uploadToken.getImageToken(), (key1, info, res) -> {
            //res包含hash、key等信息，具体字段取决于上传策略的设置
            if (info.isOK()) {
                try {
                    // The URL is built from the key returned in res rather than the key passed to
                    // put. The video upload starts only after this field is set.
                    videoCoverUrl = uploadToken.getImageHttpUrl() + res.getString("key");
                    upLoadVideo();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortSafe("上传失败");
                }
            } else {
                ToastUtils.showShortSafe("上传失败");
            }
        }, null);
    }

    /**视频封面地址*/
    private String videoCoverUrl;

    public void upLoadVideo(){
        if(uploadManager == null){
            Configuration config = new Configuration.Builder()
                    .chunkSize(512*1024)        // 分片上传时，每片的大小
                    .putThreshhold(1024 * 1024) // 启用分片上传阀值
                    .connectTimeout(10)           // 链接超时，单位秒
                    .useHttps(AppConstants.uploadHttps())               // 是否使用https上传域名
                    .responseTimeout(60)          // 服务器响应超时，单位秒
                    .zone(AppConstants.uploadZone())        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                    .build();
            uploadManager = new UploadManager(config);
        }
        // The video key ends in ".mp4", the cover key in ".jpg", and the audio key in upLoadAudio
        // has no extension.
        uploadManager.put(videoPath, RandomUtils.generateStr(6) + FileNameUtils.getTempFileName() + ".mp4", uploadToken.getVideoToken(), (key1, info, res) -> {
            //res包含hash、key等信息，具体字段取决于上传策略的设置
            if (info.isOK()) {
                try {
                    videoUrl = uploadToken.getVideoHttpUrl() + res.getString("key");
                    // The bare key is also kept on its own, because SendVideo sends it separately
                    // as videoFileName.
                    videoFileName = res.getString("key");

                    // The musicId check runs first, so a set musicId skips the audio upload even
                    // when audioPath is non-empty. The return stops the check below from calling
                    // SendVideo a second time.
                    if (!TextUtils.isEmpty(musicId)){
                        //有音乐ID时，直接使用已有的音频地址
                        audioUrl = audioPath;
                        SendVideo();
                        return;
                    }
                    // With no musicId, a null or empty audioPath is passed on unchanged as
                    // audioUrl.
                    if (TextUtils.isEmpty(audioPath)){
                        //背景音乐 地址为空，直接上传视频信息
                        audioUrl = audioPath;
                        SendVideo();
                    }else {
                        //有背景音乐，上传音频
                        upLoadAudio();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortSafe("上传失败");
                }
            } else {
                ToastUtils.showShortSafe("上传失败");
            }
        }, null);

    }
    /**视频地址*/
    private String videoUrl;

    public void upLoadAudio(){
        if(uploadManager == null){
            Configuration config = new Configuration.Builder()
                    .chunkSize(512*1024)        // 分片上传时，每片的大小
                    .putThreshhold(1024 * 1024) // 启用分片上传阀值
                    .connectTimeout(10)           // 链接超时，单位秒
                    .useHttps(AppConstants.uploadHttps())               // 是否使用https上传域名
                    .responseTimeout(60)          // 服务器响应超时，单位秒
                    .zone(AppConstants.uploadZone())        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                    .build();
            uploadManager = new UploadManager(config);
        }
        uploadManager.put(audioPath, RandomUtils.generateStr(6) + FileNameUtils.getTempFileName(), uploadToken.getAudioToken(), (key1, info, res) -> {
            //res包含hash、key等信息，具体字段取决于上传策略的设置
            if (info.isOK()) {
                try {
                    audioUrl = uploadToken.getAudioHttpUrl() + res.getString("key");
                    // Replaces the name given through setData with the stored key, so
                    // musicFileName holds the key only when the audio was uploaded here.
                    audioFileName = res.getString("key");
                    SendVideo();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortSafe("上传失败");
                }
            } else {
                ToastUtils.showShortSafe("上传失败");
            }
        }, null);

    }
    /**音频地址*/
    private String audioUrl;


    //发送综合视频
    public SingleLiveEvent<Boolean> sendingEvent = new SingleLiveEvent<>();

    //发送视频
    public void SendVideo() {
        // Posted before the request body is built, so an observer hears of the send before the
        // network call starts.
        sendingEvent.setValue(true);
        // The location values are read from the global AppConstants at send time, not taken from
        // setData.
        String currentLatitude = String.valueOf(AppConstants.latitude);
        String currentLongitude = String.valueOf(AppConstants.longitude);
        String currentAddress = String.valueOf(AppConstants.location);
        Map<String, String> map = new HashMap<>();
        map.put("videoDesc", videoDesc);
        map.put("videoDuration", videoDuration);
        map.put("visibleFlag", visibleFlag);
        map.put("videoType", videoType);
        map.put("latitude", TextUtils.isEmpty(currentLatitude) ? "" : currentLatitude);
        map.put("longitude", TextUtils.isEmpty(currentLongitude) ? "" : currentLongitude);
        map.put("location", TextUtils.isEmpty(currentAddress) ? "" : currentAddress);
        map.put("videoCover", videoCoverUrl);
        map.put("addressV", videoUrl);
        map.put("musicId", musicId);//音乐id
        map.put("addressM", audioUrl);//音乐地址
        // The bucket names come from the token reply, so uploadToken must still be set at this
        // point.
        map.put("videoBucket", uploadToken.getVideoBucket());
        map.put("musicBucket", uploadToken.getAudioBucket());
        map.put("videoFileName", videoFileName);
        map.put("musicFileName", audioFileName);
        map.put("resourceType", resourceType);

        RequestBody jsonRequestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        LogUtils.d("VideoEditModel", JsonUtils.mapToJson(map));
        // SaveVideoCallback is given this model to handle the reply. Like getImgKey, the request
        // is tied to the lifecycle provider.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .saveComprehensiveVideoInfo(jsonRequestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new SaveVideoCallback(this));
    }

    private String videoFileName;//视频名称
}
