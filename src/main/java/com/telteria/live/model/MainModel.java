/*
 * Serves a set of background requests: a getRYToken fetch, a position report, a two-step image
 * upload, a version check and an activity list query. Each request goes through RetrofitClient and
 * the same three transformers, then into a callback given this model. For uploads, getKey fetches
 * an upload token and passes filePath to MainUploadTokenCallback. upLoadImg then takes a file and
 * such a token and publishes the final URL on imageUrlResult. uploadManager is built on the first
 * upload and kept for later ones.
 */
package com.telteria.live.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpLoadToken;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.bean.entity.VersionInfo;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.FileNameUtils;
import com.telteria.live.utils.RandomUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;

import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class MainModel extends BaseViewModel {
    public SingleLiveEvent<String> imageUrlResult = new SingleLiveEvent<>();

    public MainModel(@NonNull Application application) {
        super(application);
    }

    /** --------------------------------------融云------------------------------------... */
    public void initRyConnect(UserInfo userInfo) {
        // userInfo is not sent; RongTokenCallback receives it along with this model.
        RetrofitClient.getInstance().create(LiveApiService.class).getRYToken()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                //显示进度条
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new RongTokenCallback(this, userInfo));
    }


    /**
     * 坐标上传
     */
    public void auPosition() {
        // Sends whatever coordinates AppConstants holds at call time as lng and lat; the reply
        // goes to NoOpCallback.
        Map map = new HashMap<>();
        map.put("lng", AppConstants.longitude);
        map.put("lat", AppConstants.latitude);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).auPosition(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new NoOpCallback(this));
    }

    /** --------------------------------------七牛上传------------------------------------... */
    /**
     * 获取七牛秘钥
     */
    public void getKey(String filePath) {
        // filePath is not sent with the token request; MainUploadTokenCallback receives it.
        RetrofitClient.getInstance().create(LiveApiService.class).getUploadToken()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                //显示进度条
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new MainUploadTokenCallback(this, filePath));
    }

    private UploadManager uploadManager;

    /**
     * 上传图片到七牛
     */
    @SuppressLint("CheckResult")
    public void upLoadImg(String key, UpLoadToken tokenBean) {
        // Built lazily on the first upload and reused afterwards, so AppConstants.uploadHttps and
        // uploadZone are read only once per model.
        if (uploadManager == null) {
            // Files above 1024 * 1024 = 1,048,576 bytes go up in chunks of 512 * 1024 = 524,288
            // bytes, so a 2 MiB file takes 4 parts. The timeouts are 10 s to connect and 60 s for
            // the response.
            Configuration config = new Configuration.Builder()
                    .chunkSize(512 * 1024)  //分片上传时，每片的大小
                    .putThreshhold(1024 * 1024)  // 启用分片上传阀值
                    .connectTimeout(10) // 链接超时
                    .useHttps(AppConstants.uploadHttps())    //是否使用https上传域名
                    .responseTimeout(60) //服务器响应超时
                    .zone(AppConstants.uploadZone())
                    .build();
            uploadManager = new UploadManager(config);
        }

        // In UploadManager.put the first argument is the local data and the second is the stored
        // key. So the parameter named key is what gets uploaded, and the stored name is six random
        // characters, a temp file name and .jpg.
        uploadManager.put(key, RandomUtils.generateStr(6) + FileNameUtils.getTempFileName() + ".jpg", tokenBean.getImageToken(), (key1, info, response) -> {

            // On upload failure the user is told and observers receive nothing. The URL
            // is the image host followed by the key the server returns.
            if (info.isOK()) {
                try {
                    // An image host prefix P/ and a returned key abc.jpg, for example, publish
                    // P/abc.jpg.
                    String value = tokenBean.getImageHttpUrl() + response.getString("key");
                    //完成图片上传
                    imageUrlResult.setValue(value);
                } catch (JSONException e) {
                    // A reply without a key string lands here and is reported as the same failure.
                    e.printStackTrace();
                    ToastUtils.showShortSafe("上传失败");
                }
            } else {
                ToastUtils.showShortSafe("上传失败");
            }
        }, null);
    }

    /**
     * Must be set before getLatestEdition, whose body sends it as appVersion; if it is unset, the
     * map holds null.
     */
    public ObservableField<String> appVersion = new ObservableField<>();
    public SingleLiveEvent<VersionInfo> versionResult = new SingleLiveEvent<>();

    /**
     * 提交版本，获取最新版本
     */
    public void getLatestEdition() {
        // appType is always the string 2. Unlike the other requests here, this one and
        // queryActivityList show no dialog. The reply goes to VersionInfoCallback.
        Map<String, String> map = new HashMap<>();
        map.put("appVersion", appVersion.get());
        map.put("appType", "2");
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).getLatestEdition(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new VersionInfoCallback(this));
    }

    /**
     * 查询活动页面
     */
    public void queryActivityList(){
        // The reply goes to ActivityListCallback with this model.
        RetrofitClient.getInstance().create(LiveApiService.class).queryActivityList()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new ActivityListCallback(this));

    }

}
