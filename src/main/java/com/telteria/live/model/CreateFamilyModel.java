/*
 * Backs the create-guild screen. initData puts an empty CreateFamilyEntity into family, the bound
 * form fills it, and createFamily checks the fields and posts them as JSON. A head image takes two
 * calls: getKey requests an upload token and passes the file path to FamilyUploadTokenCallback,
 * then upLoadImg uses such a token to send the file to Qiniu storage. upLoadImg writes the
 * resulting URL into family and raises headUploaded. initData must run before createFamily or
 * tagCommand, because both read family.get() without a null check.
 */
package com.telteria.live.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.RegexUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CreateFamilyEntity;
import com.telteria.live.bean.entity.UpLoadToken;
import com.telteria.live.ui.AddFamilyTagAct;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.FileNameUtils;
import com.telteria.live.utils.RandomUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class CreateFamilyModel extends ToolbarViewModel {

    /**
     * Built lazily on the first upload and reused afterwards, so the Qiniu configuration is
     * assembled once per model.
     */
    private UploadManager uploadManager;


    /**
     * Set to true only after an upload succeeds and family already points at the entity holding
     * the new head URL.
     */
    public SingleLiveEvent<Boolean> headUploaded = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();

    /**
     * Holds the latest clone made in upLoadImg, which is the same object family is then set to.
     */
    private CreateFamilyEntity updatedFamily;

    public ObservableField<CreateFamilyEntity> family = new ObservableField<>();


    public ConditionalAction finishCommand = new ConditionalAction<>(() -> finishEvent.setValue(true));

    public CreateFamilyModel(@NonNull Application application) {
        super(application);
    }

    public ConditionalAction tagCommand = new ConditionalAction<>(() -> {
        // Opens the tag screen for a result with request code 1001, with the tags chosen so far
        // (as the family's management does); the code that receives the result must use the
        // same number.
        Bundle bundle = new Bundle();
        bundle.putString("tag", family.get().getFamilyTags());
        startActivityResult(AddFamilyTagAct.class, bundle, 1001);

    });

    public void initData() {
        setTitleText("创建公会");
        // Fills family only when it is empty, so a second initData call keeps what the form
        // already holds.
        if (family.get() == null) {
            family.set(new CreateFamilyEntity());
        }

    }

    public void createFamily() {
        // The checks run in a fixed order and stop at the first failure with a toast: head image,
        // name, phone present, phone format, tags. The notice is optional and is sent as the
        // entity holds it.
        if (StringUtils.isNullString(family.get().getFamilyHeadUrl())) {
            ToastUtils.showShort("请上传头像");
            return;
        }
        if (StringUtils.isNullString(family.get().getFamilyName())) {
            ToastUtils.showShort("请输入公会名称");
            return;
        }
        if (StringUtils.isNullString(family.get().getFamilyPhone())) {
            ToastUtils.showShort("请输入公会联系方式");
            return;
        }

        // The format check runs only after the phone is known to be non-empty, so an empty field
        // gets the contact-missing toast rather than the format one.
        if(!RegexUtils.isMobileSimple(family.get().getFamilyPhone())){
            ToastUtils.showShort("手机格式不正确！");
            return;
        }
        if (StringUtils.isNullString(family.get().getFamilyTags())) {
            ToastUtils.showShort("请输公会标签");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("familyHeadUrl", family.get().getFamilyHeadUrl());
        map.put("familyName", family.get().getFamilyName());
        map.put("familyPhone", family.get().getFamilyPhone());
        map.put("familyTags", family.get().getFamilyTags());
        map.put("familyNotice", family.get().getFamilyNotice());

        // The five fields become one JSON object that is sent as the request body.
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));


        // showDialog runs on subscribe, and doFinally dismisses the dialog on success, error or
        // disposal alike. FamilyCreateCallback receives the outcome and is given this model.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .createFamily(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())

                .doOnSubscribe(d -> showDialog())
                .doFinally(() -> dismissDialog())

                .subscribe(new FamilyCreateCallback(this));

    }

    public void getKey(String mFileUrl) {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getUploadToken()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())

                .doOnSubscribe(d -> showDialog())
                .doFinally(() -> dismissDialog())

                .subscribe(new FamilyUploadTokenCallback(this, mFileUrl));
    }

    @SuppressLint("CheckResult")
    public void upLoadImg(String filepath, UpLoadToken uploadToken) {
        if (uploadManager == null) {
            // Files up to putThreshhold (1024 * 1024 = 1,048,576 bytes) go in one request. Larger
            // files are sent in 524,288-byte chunks, so a 3,000,000-byte file takes 6 chunks. The
            // timeouts are in seconds: 10 to connect and 60 for a response.
            Configuration config = new Configuration.Builder()
                    .chunkSize(512 * 1024)
                    . putThreshhold(1024 * 1024)
                    .connectTimeout(10)
                    .useHttps(AppConstants.uploadHttps())
                    .responseTimeout(60)
                    .zone(AppConstants.uploadZone())
                    .build();
            uploadManager = new UploadManager(config);
        }
        // The storage key is RandomUtils.generateStr(6), then FileNameUtils.getTempFileName(),
        // then ".jpg". The trailing null leaves the upload options at their defaults.
        uploadManager.put(filepath, RandomUtils.generateStr(6) + FileNameUtils.getTempFileName() + ".jpg", uploadToken.getImageToken(), (key, info, res) -> {
            // When the upload fails, nothing changes and headUploaded is not raised.
            if (info.isOK()) {
                try {
                    // The public URL is the token's image URL prefix joined directly to the
                    // returned key. A prefix P and a key K.jpg give PK.jpg, so any separator must
                    // already end the prefix.
                    String imgHttpToken = uploadToken.getImageHttpUrl() + res.getString("key");

                    // A clone is set instead of editing the held entity because
                    // ObservableField.set notifies only when it is given a different object.
                    // Re-setting the same instance would leave bound views stale.
                    updatedFamily = (CreateFamilyEntity) family.get().clone();
                    updatedFamily.setFamilyHeadUrl(imgHttpToken);
                    family.set(updatedFamily);

                    headUploaded.setValue(true);

                } catch (JSONException e) {
                    // A response without a key field ends here: the stack trace is printed, and
                    // family and headUploaded stay as they were.
                    e.printStackTrace();
                }
            }
        }, null);
    }
}
