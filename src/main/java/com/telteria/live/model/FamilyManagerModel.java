/*
 * Backs the guild management screen, whose edit mode is toggled by the toolbar's right text: 编辑
 * while viewing, 完成 while editing. Pressing the text while editing sends the entity back through
 * editFamily. uploadState is 1 when the head image slot holds a URL and 0 when it does not, and
 * outside editing it is held at 0. Uploads go through getKey, which fetches a token for
 * FamilyManagerUploadCallback, and then upLoadImg, which writes the URL into familyDetail in
 * place. No code in this class sets familyDetail, so it must hold an entity before the commands or
 * rightTextOnClick run.
 */
package com.telteria.live.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.FamilyDetailEntity;
import com.telteria.live.bean.entity.UpLoadToken;
import com.telteria.live.ui.AddFamilyTagAct;
import com.telteria.live.ui.FamilyManagerSetttingAct;
import com.telteria.live.ui.FamilyMemberAct;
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

public class FamilyManagerModel extends ToolbarViewModel {

    /**
     * Built lazily on the first upload and reused afterwards.
     */
    private UploadManager uploadManager;

    public SingleLiveEvent<Boolean> saveRequested= new SingleLiveEvent<>();

    public ObservableField<FamilyDetailEntity> familyDetail = new ObservableField<>();

    /**
     * initData, clearHeadCommand and leaving edit mode all reset this to 0.
     */
    public SingleLiveEvent<Integer> uploadState = new SingleLiveEvent<>();


    public ConditionalAction disbandCommand = new ConditionalAction<>(() -> {
        ToastUtils.showShort("解散公会");
    });

    /**
     * This command and settingsOtherFormCommand open FamilyManagerSetttingAct with the same
     * familyId and differ only in formType: 3 here, 4 below.
     */
    public ConditionalAction settingsFormCommand = new ConditionalAction<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("formType", 3);
        bundle.putString("familyId", familyDetail.get().getFamilyId());
        startActivity(FamilyManagerSetttingAct.class, bundle);
    });


    public ConditionalAction settingsOtherFormCommand = new ConditionalAction<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("formType", 4);
        bundle.putString("familyId", familyDetail.get().getFamilyId());
        startActivity(FamilyManagerSetttingAct.class, bundle);
    });


    public ConditionalAction memberCommand = new ConditionalAction<>(() -> {

        Bundle bundle = new Bundle();
        bundle.putString("familyId", familyDetail.get().getFamilyId());
        startActivity(FamilyMemberAct.class, bundle);
    });


    public ConditionalAction clearHeadCommand = new ConditionalAction<>(() -> {
        if (familyDetail != null && familyDetail.get() != null) {
            // The entity is changed in place, so notifyChange is needed; ObservableField.set with
            // the same object would not notify bound views.
            familyDetail.get().setFamilyHeadUrl("");
            familyDetail.notifyChange();
            uploadState.setValue(0);

        }
    });


    // Only fires while editing and no head image is set yet
    public ConditionalAction saveCommand = new ConditionalAction<>(() -> {
        if (!StringUtils.isNullString(familyDetail.get().getFamilyHeadUrl())) {
            return;
        }
        if (rightText.get().equals("完成")) {
            saveRequested.setValue(true);
        }
    });

    public ConditionalAction tagCommand = new ConditionalAction<>(() -> {
        // Works only while editing. Unlike the create screen, the tag screen is started without a
        // request code, so no result returns to this model.
        if (rightText.get().equals("完成")) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", familyDetail.get().getFamilyTags());
            startActivity(AddFamilyTagAct.class, bundle);
        }
    });

    public FamilyManagerModel(@NonNull Application application) {
        super(application);
    }


    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // Entering edit mode sets uploadState from the current head URL: a non-empty URL gives 1
        // and an empty one gives 0. Leaving edit mode resets the label and uploadState before
        // editFamily validates and sends.
        if (rightText.get().equals("编辑")) {
            //修改
            rightText.set("完成");
            if (!StringUtils.isNullString(familyDetail.get().getFamilyHeadUrl())) {
                uploadState.setValue(1);
            } else {
                uploadState.setValue(0);
            }
        } else {
            //保存
            rightText.set("编辑");
            uploadState.setValue(0);
            editFamily();
        }
    }

    public void initData() {
        setTitleText("公会管理");
        setRightText("编辑");

        // The screen starts in view mode with uploadState 0, whatever head URL the entity holds.
        uploadState.setValue(0);

    }


    public void getKey(String mFileUrl) {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getUploadToken()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())

                .doOnSubscribe(d -> showDialog())
                .doFinally(() -> dismissDialog())

                .subscribe(new FamilyManagerUploadCallback(this, mFileUrl));
    }

    @SuppressLint("CheckResult")
    public void upLoadImg(String filepath, UpLoadToken uploadToken) {
        if (uploadManager == null) {
            // Uses the same settings as the create screen: single requests up to 1,048,576 bytes,
            // 524,288-byte chunks above that, and 10 s connect and 60 s response timeouts.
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
        uploadManager.put(filepath, RandomUtils.generateStr(6) + FileNameUtils.getTempFileName() + ".jpg", uploadToken.getImageToken(), (key, info, res) -> {
            if (info.isOK()) {
                try {
                    // The URL is the prefix followed by the returned key. It is stored in place
                    // and announced with notifyChange, and uploadState is then recomputed from it.
                    String imgHttpToken = uploadToken.getImageHttpUrl() + res.getString("key");
                    familyDetail.get().setFamilyHeadUrl(imgHttpToken);
                    familyDetail.notifyChange();
                    if (!StringUtils.isNullString(familyDetail.get().getFamilyHeadUrl())) {
                        uploadState.setValue(1);
                    } else {
                        uploadState.setValue(0);
                    }

                } catch (JSONException e) {
                    // A response with no key ends here without touching familyDetail or
                    // uploadState. A failed upload likewise changes nothing.
                    e.printStackTrace();
                }
            }
        }, null);
    }




    private void editFamily() {
        // Checks head image, phone and tags in that order and stops at the first empty one with a
        // toast. Name and notice are sent unchecked.
        if (StringUtils.isNullString(familyDetail.get().getFamilyHeadUrl())) {
            ToastUtils.showShort("请上传头像");
            return;
        }
        if (StringUtils.isNullString(familyDetail.get().getFamilyPhone())) {
            ToastUtils.showShort("请输入公会联系方式");
            return;
        }

        if (StringUtils.isNullString(familyDetail.get().getFamilyTags())) {
            ToastUtils.showShort("请输公会标签");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("familyHeadUrl", familyDetail.get().getFamilyHeadUrl());
        map.put("familyName", familyDetail.get().getFamilyName());
        map.put("familyPhone", familyDetail.get().getFamilyPhone());
        map.put("familyTags", familyDetail.get().getFamilyTags());
        map.put("familyNotice", familyDetail.get().getFamilyNotice());

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));


        // Sends the five fields through the same createFamily endpoint the create screen uses, and
        // hands the result to FamilyManagerCallback.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .createFamily(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())

                .doOnSubscribe(d -> showDialog())
                .doFinally(() -> dismissDialog())

                .subscribe(new FamilyManagerCallback(this));
    }

    private void removeFamilyMember() {

    }
}
