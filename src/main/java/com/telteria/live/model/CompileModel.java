/*
 * Backs the profile editor. initData loads the cached user, sets the real-name status text and
 * rebuilds pictureItems with a trailing placeholder. The field commands open editor screens for a
 * result, each under its own request code. Field changes go through setChange, which posts one key
 * per request. refreshData reloads the cache and re-sends one field by setChange's type number.
 * getKey fetches an upload token; upLoadImg, given a path and token, sends the file and then calls
 * setChange with the new image URL. addPicture and getUserInfo hand their replies to their own
 * callbacks.
 */
package com.telteria.live.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.Gender;
import com.telteria.live.bean.entity.PictureEntity;
import com.telteria.live.bean.entity.UpLoadToken;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.ui.ChangeNameAct;
import com.telteria.live.ui.CountryActivity;
import com.telteria.live.ui.EditPhotoAct;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.FileNameUtils;
import com.telteria.live.utils.RandomUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import org.json.JSONException;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class CompileModel extends ToolbarViewModel {
    /**
     * Must be set by initToolbar before initData runs, or the trailing placeholder picture gets a
     * null URL.
     */
    private String defaultPictureUrl;// 列表末尾条目的图片地址
    // 用户信息
    UserInfo userInfo;


    // 列表
    public ObservableList<PictureItemViewModel> pictureItems = new ObservableArrayList<>();
    public SingleLiveEvent<PictureEntity> pictureResults = new SingleLiveEvent<>();
    // bing条目
    public ItemBinding<PictureItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_compile);
    // 适配器
    public BindingRecyclerViewAdapter<PictureItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    // 用户信息
    public ObservableField<UserInfo> userInfoField = new ObservableField<>();

    // 实名认证状态
    public ObservableField<String> realnameStatus = new ObservableField<>();


    public CompileModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar(String defaultPictureUrl) {
        this.defaultPictureUrl = defaultPictureUrl;
        setTitleText("编辑个人资料");
    }

    public void initData() {
        // Reads the cached user saved under the "userInfo" key. A missing entry becomes an empty
        // UserInfo so the flag and picture getters below can run.
        userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        if (userInfo == null) {
            this.userInfo = new UserInfo();
        }
        if (userInfo.getRealnameAuthFlag() == 1) {
            realnameStatus.set("已认证");
        } else {
            realnameStatus.set("未认证");
        }
        // Here userInfoField holds the cached object itself, while refreshData stores a clone.
        userInfoField.set(userInfo);

        // Clearing first lets initData run again without duplicating items.
        pictureItems.clear();
        List<PictureEntity> pictureList = userInfo.getPictureList();
        // The placeholder entry carries the string id "null" and the default URL and is always the
        // last item. A null or empty list gives one item; three pictures give four.
        PictureEntity pictureEntity = new PictureEntity();
        pictureEntity.setId("null");
        pictureEntity.setPictureUrl(defaultPictureUrl);

        if (pictureList == null || pictureList.size() == 0) {
            PictureItemViewModel itemViewModel = new PictureItemViewModel(this, pictureEntity);
            pictureItems.add(itemViewModel);
        } else {
            for (int i = 0; i < pictureList.size(); i++) {
                PictureItemViewModel model = new PictureItemViewModel(this, pictureList.get(i));
                pictureItems.add(model);
            }
            PictureItemViewModel model = new PictureItemViewModel(this, pictureEntity);
            pictureItems.add(model);
        }
    }

    public void itemClick() {
        // The cast requires the stored list to be an ArrayList, the type putParcelableArrayList
        // takes. Request code 5 marks the photo editor's result.
        ArrayList<PictureEntity> temp = (ArrayList<PictureEntity>) userInfo.getPictureList();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("url", temp);
        startActivityResult(EditPhotoAct.class, bundle, 5);
    }


    /**
     * Each command opens an editor for a result under its own request code. Name 2, signature 1,
     * self-introduction 4 and profession 7 go through ChangeNameAct with type 1, 2, 3 and 4.
     * Region 3 and hometown 6 go through CountryActivity with type 0 and 1.
     */
    public ConditionalAction startNameCommand = new ConditionalAction(() -> startName());
    public ConditionalAction
            professionalCommand = new ConditionalAction(() -> Professional());
    public ConditionalAction
            signatureCommand = new ConditionalAction(() -> Signature());
    public ConditionalAction regionCommand = new ConditionalAction(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        startActivityResult(CountryActivity.class, bundle, 3);
    });
    public ConditionalAction hometownCommand = new ConditionalAction(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        startActivityResult(CountryActivity.class, bundle, 6);
    });

    public ConditionalAction selfIntroductionCommand = new ConditionalAction(() -> selfIntroduction());

    public ConditionalAction showFamilyCommand = new ConditionalAction(() -> {
        String str;
        // Flips the flag: 1 becomes "0" and anything else becomes "1", the same strings as in
        // getFamilyStatus. userInfoField must already be filled by initData, or get() returns
        // null.
        if (userInfoField.get().getShowFamilyFlag() == 1) {
            str = "0";
        } else {
            str = "1";
        }
        setChange(str, 9);
    });


    private void startName() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        startActivityResult(ChangeNameAct.class, bundle, 2);
    }

    private void Signature() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        startActivityResult(ChangeNameAct.class, bundle, 1);
    }

    private void selfIntroduction() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        startActivityResult(ChangeNameAct.class, bundle, 4);
    }

    private void Professional() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        startActivityResult(ChangeNameAct.class, bundle, 7);
    }


    public void refreshData(int type) {
        // Unlike initData, there is no fallback here, so the cached user must exist.
        userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        if (userInfo.getRealnameAuthFlag() == 1) {
            realnameStatus.set("已认证");
        } else {
            realnameStatus.set("未认证");
        }
        userInfoField.set(userInfo.clone());
        // The type follows setChange's numbering, not the request codes. Types 4, 5, 6, 7 and 11
        // re-send region, name, sign, description or hometown from the cache; for example, 5 posts
        // userName. Other types only refresh the displayed fields.
        if (type == 4) {
            setChange(userInfo.getRegion(), type);
        } else if (type == 5) {
            setChange(userInfo.getUserName(), type);
        } else if (type == 6) {
            setChange(userInfo.getPersonalSign(), type);
        } else if (type == 7) {
            setChange(StringUtils.toString(userInfo.getPersonalDesc()), type);
        } else if (type == 11) {
            setChange(StringUtils.toString(userInfo.getHometown()), type);
        }
    }

    /**
     * 性别
     */
    private List<Gender> genderList;

    public List<Gender> getGender() {
        // Built on the first call; later calls return the same list instance.
        if (genderList == null) {
            genderList = new ArrayList<>();
            Gender gender1 = new Gender();
            gender1.setType("1");
            gender1.setGender("男");
            genderList.add(gender1);

            Gender gender2 = new Gender();
            gender2.setType("2");
            gender2.setGender("女");
            genderList.add(gender2);
        }
        return genderList;
    }

    /**
     * 家庭状态
     */
    private List<Gender> familyStatusList;

    public List<Gender> getFamilyStatus() {
        if (familyStatusList == null) {
            familyStatusList = new ArrayList<>();
            Gender gender1 = new Gender();
            // Types "0" and "1" are the same strings that showFamilyCommand sends as
            // showFamilyFlag.
            gender1.setType("0");
            gender1.setGender("不展示");
            familyStatusList.add(gender1);

            Gender gender2 = new Gender();
            gender2.setType("1");
            gender2.setGender("展示");
            familyStatusList.add(gender2);
        }
        return familyStatusList;
    }

    /**
     * 情感状态
     */
    private List<Gender> emotionStatusList;

    public List<Gender> getEmotionStatus() {
        if (emotionStatusList == null) {
            emotionStatusList = new ArrayList<>();
            Gender gender1 = new Gender();
            // Six entries with types "0" to "5", built once like the other option lists.
            gender1.setType("0");
            gender1.setGender("未设置");
            emotionStatusList.add(gender1);

            Gender gender2 = new Gender();
            gender2.setType("1");
            gender2.setGender("保密");
            emotionStatusList.add(gender2);

            Gender gender3 = new Gender();
            gender3.setType("2");
            gender3.setGender("单身");
            emotionStatusList.add(gender3);

            Gender gender4 = new Gender();
            gender4.setType("3");
            gender4.setGender("恋爱中");
            emotionStatusList.add(gender4);

            Gender gender5 = new Gender();
            gender5.setType("4");
            gender5.setGender("已婚");
            emotionStatusList.add(gender5);

            Gender gender6 = new Gender();
            gender6.setType("5");
            gender6.setGender("同性");
            emotionStatusList.add(gender6);
        }
        return emotionStatusList;
    }

    /**
     * 发送编辑接口
     *
     * @param content
     * @param type
     */
    public void setChange(String content, int type) {
        // One request updates one field, with type picking the JSON key for content. For example,
        // setChange("2", 1) sends gender "2", and type 3 is what upLoadImg uses for the head image
        // URL.
        Map<String, String> map = new HashMap<>();
        switch (type) {
            case 1:
                map.put("gender", content);
                break;
            case 2:
                map.put("birthday", content);
                break;
            case 3:
                map.put("headUrl", content);
                break;
            case 4:
                map.put("region", content);
                break;
            case 5:
                map.put("userName", content);
                break;
            case 6:
                map.put("personalSign", content);
                break;
            case 7:
                map.put("personalDesc", content);
                break;
            case 8:
                map.put("backgroundUrl", content);
                break;
            case 9:
                // 家庭状态展示开关
                map.put("showFamilyFlag", content);
                break;
            case 10:
                // 情感状态
                map.put("emotionalState", content);
                break;
            case 11:
                map.put("hometown", content);
                break;
        }

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // Along with the response, UserInfoUpdateCallback receives the type and content. The
        // dialog spans from subscription to doFinally, which covers success, error and disposal.
        RetrofitClient.getInstance().create(LiveApiService.class).updata(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new UserInfoUpdateCallback(this, type, content));
    }

    /**
     * Created on the first upLoadImg call and reused for later uploads.
     */
    private UploadManager uploadManager;

    public void getKey(String path) {
        // Requests an upload token and hands the response to UploadTokenCallback2 together with
        // the local path. The dialog stays up until the token request ends.
        RetrofitClient.getInstance().create(LiveApiService.class).getUploadToken()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new UploadTokenCallback2(this, path));
    }

    @SuppressLint("CheckResult")
    public void upLoadImg(String path, UpLoadToken entityBean) {
        if (uploadManager == null) {
            // Files above the 1,048,576-byte threshold are sent in 524,288-byte chunks, so a
            // 3,000,000-byte file goes up in six pieces. Smaller files use a single put.
            Configuration config = new Configuration.Builder()
                    .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                    .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                    .connectTimeout(10)           // 链接超时
                    .useHttps(AppConstants.uploadHttps())               // 是否使用https上传域名
                    .responseTimeout(60)          // 服务器响应超时
                    .zone(AppConstants.uploadZone())
                    .build();
            uploadManager = new UploadManager(config);

        }
        // The object key is six random characters plus a temporary file name plus ".jpg". The last
        // argument passes no upload options.
        uploadManager.put(path,
                RandomUtils.generateStr(6) + FileNameUtils.getTempFileName() + ".jpg",
                entityBean.getImageToken(), (key, info, response) -> {
                    if (info.isOK()) {
                        try {
                            // On success the image URL is the token's URL prefix plus the stored
                            // key, sent as the head URL through setChange type 3. If the response
                            // has no key, the exception is only printed.
                            setChange(entityBean.getImageHttpUrl() + response.getString("key"), 3);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showShortSafe("上传失败");
                    }
                }, null);
    }

    /**
     * 添加图片
     */
    public void addPicture(List<PictureEntity> pictureList) {
        Map<String, String> map = new HashMap<>();
        StringBuffer buffer = new StringBuffer();
        // URLs are joined with commas and no trailing comma, so a, b, c becomes "a,b,c". An empty
        // list sends an empty string.
        if (pictureList.size() == 0) {
            map.put("pictureList", "");
        } else {
            for (int i = 0; i < pictureList.size(); i++) {
                if (i == pictureList.size() - 1) {
                    buffer.append(pictureList.get(i).getPictureUrl());
                } else {
                    buffer.append(pictureList.get(i).getPictureUrl()).append(",");
                }
            }
            map.put("pictureList", buffer.toString());
        }

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).addPicture(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new UserInfoRefreshCallback(this));
    }


    public void getUserInfo() {
        // Fetches the profile without showing a dialog and hands it to UserInfoSaveCallback.
        RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new UserInfoSaveCallback(this));
    }
}
