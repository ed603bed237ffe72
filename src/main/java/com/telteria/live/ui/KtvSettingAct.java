/*
 * Lets the room owner edit the current KTV room and save or dissolve it. initData copies the room
 * held by ImManager.getKtvRoomEntity() into the views and into the fields below, and the dialogs
 * opened from setting() choose new values. Each loadingEvent emission starts a save that runs in
 * this order: settle the cover, then the background, then KtvupdateRoom. A picture value without
 * "http" is treated as a local file and goes through getKey and upLoadImg. A value with "http" is
 * sent as it is. picUrl and backgroundPicUrl hold what the user sees, and picUrlHttp and
 * backgroundPicUrlHttp hold the remote URLs that are sent.
 */
package com.telteria.live.ui;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.bean.entity.UpLoadToken;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.LiveApiService;
import com.telteria.live.dialog.KtvRoomTypeDialog;
import com.telteria.live.dialog.MicrophoneTimeDialog;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.FileNameUtils;
import com.telteria.live.utils.RandomUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;

import unnamed.KtvSettingBinding;
import unnamed.RetrofitClient;

public class KtvSettingAct extends BaseActivity<KtvSettingBinding, ToolbarViewModel> {

    private KtvRoomTypeDialog mOpenTypeDialog;
    /**
     * Room open type code sent as "openType"; initData copies it from the room, and the open type
     * dialog turns it into a row number.
     */
    public int OpenType = 0;
    /**
     * Order type code, 1 for everyone and 2 for admins and guests; it is passed straight to its
     * dialog as the selected row.
     */
    public int orderType = 0;
    /**
     * Public chat type code, using the same 1 and 2 codes as orderType.
     */
    public int talkType = 1;
    /**
     * Microphone time kept as text; KtvupdateRoom parses it with Integer.parseInt, so it must hold
     * a whole number, and 0 is shown as 不限时.
     */
    String continuousTime = "0";
    /**
     * Price dialog index, where 0, 1 and 2 stand for 1, 5 and 10 coins; KtvupdateRoom maps it
     * back, and the default 1 means 5 coins.
     */
    int priceType = 1;
    /**
     * One list that is cleared and refilled before each list dialog in setting() is built.
     */
    public List<String> mStringList = new ArrayList<>();
    /**
     * Cover as the user sees it: either a local compressed path or a remote URL.
     */
    public String picUrl;
    /**
     * Remote cover URL sent as "picUrl", filled on save or after the cover is uploaded.
     */
    public String picUrlHttp;
    /**
     * Background as the user sees it; the empty default means no background.
     */
    public String backgroundPicUrl = "";
    public String backgroundPicUrlHttp;
    /**
     * Set at save time from the switch: 1 when on, 2 when off.
     */
    public int autoChangeMicrophone;
    private KtvRoomTypeDialog mTalkTypeDialog;
    private KtvRoomTypeDialog mPriceTypeDialog;
    /**
     * Built on the first upload and reused for later ones.
     */
    private UploadManager mUploadManager;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_ktv_setting;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // The right toolbar text is the "done" label.
        viewModel.setTitleText("歌房管理");
        viewModel.setRightText("完成");
        // Every value is read again from ImManager.getKtvRoomEntity() rather than from a local
        // copy.
        binding.roomNameEdit.setText(ImManager.getKtvRoomEntity().getTitle());
        binding.roomNoticeEdit.setText(ImManager.getKtvRoomEntity().getNotice());
        // Open type 1 shows public, 3 shows private, and any other value shows friends only.
        if (ImManager.getKtvRoomEntity().getOpenType() == 1) {
            binding.openTypeText.setText("公开");
        } else if (ImManager.getKtvRoomEntity().getOpenType() == 3) {
            binding.openTypeText.setText("私密");
        } else {
            binding.openTypeText.setText("仅好友");
        }
        // An order type other than 1 or 2 leaves the label with its layout text.
        if (ImManager.getKtvRoomEntity().getOrderType() == 1) {
            binding.orderTypeText.setText("所有人");
        } else if (ImManager.getKtvRoomEntity().getOrderType() == 2) {
            binding.orderTypeText.setText("管理员和嘉宾");
        }
        // A time of 0 reads 不限时; any other value, such as 15, reads "15m".
        if (ImManager.getKtvRoomEntity().getMicrophoneTime() == 0) {
            binding.microphoneTimeText.setText("不限时");
        } else {
            binding.microphoneTimeText.setText(ImManager.getKtvRoomEntity().getMicrophoneTime() + "m");
        }
        // The switch only seeds the display. KtvupdateRoom reads it again when saving.
        if (ImManager.getKtvRoomEntity().getAutoChangeMicrophone() == 1) {
            binding.praiseSwitch.toggleSwitch(true);
        } else {
            binding.praiseSwitch.toggleSwitch(false);
        }
        if (ImManager.getKtvRoomEntity().getTalkType() == 1) {
            binding.talkTypeText.setText("所有人");
        } else if (ImManager.getKtvRoomEntity().getTalkType() == 2) {
            binding.talkTypeText.setText("管理员和嘉宾");
        }
        // The price is shown as its value followed by the coin name, so 5 shows "5嘻哈币".
        binding.priceTypeText.setText(ImManager.getKtvRoomEntity().getPriceType() + "嘻哈币");
        picUrl = ImManager.getKtvRoomEntity().getPicUrl();
        backgroundPicUrl = ImManager.getKtvRoomEntity().getBackgroundPicUrl();
        // The cover is always loaded and its close icon shown, while the background is loaded only
        // when non-empty.
        GlideUtils.lodeUrl(KtvSettingAct.this, picUrl, binding.picImage);
        binding.picCloseImage.setVisibility(View.VISIBLE);
        backgroundPicUrl = ImManager.getKtvRoomEntity().getBackgroundPicUrl();
        if (!StringUtils.isNullString(backgroundPicUrl)) {
            GlideUtils.lodeUrl(KtvSettingAct.this, backgroundPicUrl, binding.backgroundPicImage);
            binding.backgroundPicCloseImage.setVisibility(View.VISIBLE);
        }
        // the price dialog's index of the room's price (1, 5 or 10 coins), as saving reads it
        priceType = ImManager.getKtvRoomEntity().getPriceType() == 5 ? 1 : ImManager.getKtvRoomEntity().getPriceType() == 10 ? 2 : 0;
        // These copies mean that a save with no dialog changes sends the room's current values
        // back.
        OpenType = ImManager.getKtvRoomEntity().getOpenType();
        orderType = ImManager.getKtvRoomEntity().getOrderType();
        continuousTime = String.valueOf(ImManager.getKtvRoomEntity().getMicrophoneTime());
        talkType = ImManager.getKtvRoomEntity().getTalkType();
        autoChangeMicrophone = ImManager.getKtvRoomEntity().getAutoChangeMicrophone();

    }


    /**
     * Opens the single-image picker for the cover or the background, or clears one of them.
     * Request codes 1 and 2 tell onActivityResult which slot the picked image fills.
     */
    public void onReplaceHead(View view) {
        switch (view.getId()) {
            case R.id.ktv_setting_picUrl:
                PictureSelector.create(KtvSettingAct.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .sizeMultiplier(0.5f)
                        .compress(true)
                        .circleDimmedLayer(true)
                        .forResult(1);
                break;
            // Clearing the cover empties both values, so the next save calls getKey with an empty
            // path, shows the "image required" toast and stops.
            case R.id.ktv_setting_picUrl_close:
                picUrl = "";
                picUrlHttp = "";
                binding.picImage.setImageResource(R.mipmap.ktv_setting_img);
                binding.picCloseImage.setVisibility(View.GONE);
                break;
            case R.id.ktv_setting_backgroundPicUrl:

                PictureSelector.create(KtvSettingAct.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .sizeMultiplier(0.5f)
                        .compress(true)
                        .circleDimmedLayer(true)
                        .forResult(2);
                break;
            // Clearing the background makes the next save send an empty "backgroundPicUrl".
            case R.id.ktv_setting_backgroundPicUrl_close:
                backgroundPicUrl = "";
                backgroundPicUrlHttp = "";
                binding.backgroundPicImage.setImageResource(R.mipmap.ktv_setting_img);
                binding.backgroundPicCloseImage.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick changes anything; a cancelled picker keeps the previous picture.
        if (resultCode == RESULT_OK) {

            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {

                case 1:
                    if (mediaList.size() > 0) {
                        // The compressed local path is stored, and saving uploads any value that
                        // lacks "http".
                        picUrl = mediaList.get(0).getCompressPath();
                        GlideUtils.lodeUrl(KtvSettingAct.this, picUrl, binding.picImage);
                        binding.picCloseImage.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    if (mediaList.size() > 0) {
                        // After a new local background is picked, saveWithBackground uploads it
                        // unless it equals picUrl.
                        backgroundPicUrl = mediaList.get(0).getCompressPath();
                        GlideUtils.lodeUrl(KtvSettingAct.this, backgroundPicUrl, binding.backgroundPicImage);
                        binding.backgroundPicCloseImage.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * KTV房间设置
     *
     * @param view
     */
    public void setting(View view) {
        // Each row either opens a choice dialog with the current value selected or opens another
        // screen.
        switch (view.getId()) {
            case R.id.ktv_room_openType_rl:
//                开放权限
                mStringList.clear();
                mStringList.add("公开");
                mStringList.add("私密");
                mStringList.add("仅好友");
                // Created once with the open type chosen so far and reused afterwards. The order
                // type dialog below is rebuilt on every tap with the order type chosen so far.
                // Codes 1, 3 and 4 are rows 1 to 3.
                if (mOpenTypeDialog == null) {
                    mOpenTypeDialog = new KtvRoomTypeDialog(KtvSettingAct.this, "访问权限", mStringList, OpenType == 1 ? 1 : OpenType == 3 ? 2 : 3
                            , new OpenTypeListener(KtvSettingAct.this));
                }
                mOpenTypeDialog.show();
                break;
            case R.id.ktv_room_orderType_rl:
//                排麦权限
                mStringList.clear();
                mStringList.add("所有人");
                mStringList.add("管理员和嘉宾");
                // This dialog is built anew on every tap, so the order type chosen so far is
                // always the selected row.
                new KtvRoomTypeDialog(KtvSettingAct.this, "排麦权限", mStringList, orderType
                        , new OrderTypeListener(KtvSettingAct.this)).show();
                break;
            case R.id.ktv_room_microphoneTime_rl:
//                麦序时长
                new MicrophoneTimeDialog(this, new MicrophoneTimeListener(this)).show();
                break;
            case R.id.ktv_room_priceType_rl:
//                弹幕价格
                mStringList.clear();
                mStringList.add("x1");
                mStringList.add("x5");
                mStringList.add("x10");
                // This local priceType hides the field. It counts rows 1 to 3 from the room's
                // saved price, so 1 gives row 1, 5 gives row 2 and any other price gives row 3.
                int priceType = ImManager.getKtvRoomEntity().getPriceType() == 1 ? 1 : ImManager.getKtvRoomEntity().getPriceType() == 5 ? 2 : 3;
                if (mPriceTypeDialog == null) {
                    mPriceTypeDialog = new KtvRoomTypeDialog(KtvSettingAct.this, "弹幕价格", mStringList, priceType
                            , new PriceTypeListener(KtvSettingAct.this));
                }
                mPriceTypeDialog.show();
                break;
            case R.id.ktv_room_talkType_rl:

//                公聊权限
                mStringList.clear();
                mStringList.add("所有人");
                mStringList.add("管理员和嘉宾");
                if (mTalkTypeDialog == null) {
                    // The talk type code is used as the row number, read from the room when the
                    // dialog is first built and kept afterwards.
                    mTalkTypeDialog = new KtvRoomTypeDialog(KtvSettingAct.this, "公聊权限", mStringList, ImManager.getKtvRoomEntity().getTalkType()
                            , new TalkTypeListener(KtvSettingAct.this));
                }
                mTalkTypeDialog.show();
                break;
            case R.id.ktv_room_management:
//                管理员
                viewModel.startActivity(TheAdministratorAct.class);
                break;
            case R.id.ktv_setting_blackList:
//                歌房黑名单
                Bundle bundle = new Bundle();
                // The blacklist screen is opened with type "1".
                bundle.putString("type", "1");
                startActivity(BlacklistAct.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void initViewObservable() {
        // Each emission starts one full save chain.
        viewModel.loadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // An empty or local cover goes to getKey, and an empty one ends there with a
                // toast. A cover containing "http" is reused as the remote URL and the save moves
                // on to the background.
                if (StringUtils.isNullString(picUrl) || !picUrl.contains("http")) {
                    getKey(picUrl);
                } else {
                    picUrlHttp = picUrl;
                    saveWithBackground();
                }
            }
        });
    }

    /**
     * Saves the room once the cover is settled: at once with no background, a remote one or the
     * cover's own picture, otherwise after the local background is uploaded.
     */
    final void saveWithBackground() {
        if (StringUtils.isNullString(backgroundPicUrl)) {
            KtvupdateRoom();
        } else if (backgroundPicUrl.contains("http")) {
            backgroundPicUrlHttp = backgroundPicUrl;
            KtvupdateRoom();
        } else if (backgroundPicUrl.equals(picUrl)) {
            backgroundPicUrlHttp = picUrlHttp;
            KtvupdateRoom();
        } else {
            getKey(backgroundPicUrl);
        }
    }


    /**
     * 解散房间
     *
     * @param view
     */
    public void closeRoom(View view) {
        // Only the room's recordId is sent; CloseRoomCallback handles the reply.
        Map<String, Object> map = new HashMap<>();
        map.put("recordId", ImManager.getKtvRoomEntity().getRecordId());
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).dissolveRoom(requestBody)
                .compose(RxTransformers.bindToLifecycle((Context) KtvSettingAct.this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CloseRoomCallback(this));
    }


    public void KtvupdateRoom() {
        // Builds the update body from the edit texts and the fields, so picUrlHttp and
        // backgroundPicUrlHttp must already be settled by the save chain.
        Map<String, Object> map = new HashMap<>();
        map.put("recordId", ImManager.getKtvRoomEntity().getRecordId());
        map.put("title", binding.roomNameEdit.getText().toString());
        map.put("notice", binding.roomNoticeEdit.getText().toString());
        map.put("picUrl", picUrlHttp);
        map.put("backgroundPicUrl", backgroundPicUrlHttp);
        map.put("openType", OpenType);
        map.put("orderType", orderType);
        // A non-numeric continuousTime would throw here; initData fills it from an int, so by
        // default it is always digits.
        map.put("microphoneTime", Integer.parseInt(continuousTime));
        map.put("talkType", talkType);
        // The switch state is read at save time and replaces the value copied in initData.
        if (binding.praiseSwitch.isOpened()) {
            autoChangeMicrophone = 1;
        } else {
            autoChangeMicrophone = 2;
        }
        map.put("autoChangeMicrophone", autoChangeMicrophone);
        // Maps the dialog index to coins, so index 2 sends 10. Any other index adds no "priceType"
        // key.
        if (priceType == 0) {
            map.put("priceType", 1);
        } else if (priceType == 1) {
            map.put("priceType", 5);
        } else if (priceType == 2) {
            map.put("priceType", 10);
        }
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).KtvupdateRoom(requestBody)
                .compose(RxTransformers.bindToLifecycle((Context) KtvSettingAct.this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog()).subscribe(new KtvCloseRoomCallback(KtvSettingAct.this));
    }

    /**
     * //  获取七牛云鉴权
     */

    public void getKey(String path) {
        // An empty path ends the chain here: no token is requested and the room is not updated.
        if (StringUtils.isNullString(path)) {
            ToastUtils.showShortSafe("图片不能为空");
            return;
        }
        // A fresh upload token is requested for each image, and the path is handed to the callback
        // with it.
        RetrofitClient.getInstance().create(LiveApiService.class).getUploadToken()
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new KtvUploadTokenCallback(this, path));
    }


    @SuppressLint("CheckResult")
    public void upLoadImg(final String path, UpLoadToken data) {
        // Uploads larger than the threshold are sent in 512 KB chunks, and the zone and HTTPS use
        // come from AppConstants.
        if (mUploadManager == null) {
            Configuration config = new Configuration.Builder()
                    .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                    .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                    .connectTimeout(10)           // 链接超时
                    .useHttps(AppConstants.uploadHttps())               // 是否使用https上传域名
                    .responseTimeout(60)          // 服务器响应超时
                    .zone(AppConstants.uploadZone())        // 设置区域
                    .build();
            mUploadManager = new UploadManager(config);
        }

        // The stored key is six random characters, then a temporary file name, then ".jpg"; the
        // server's returned "key" is what builds the URL.
        mUploadManager.put(path, RandomUtils.generateStr(6) + FileNameUtils.getTempFileName() + ".jpg",
                data.getImageToken(),
                (key, info, response) -> {
                    // A failed upload, or a response without "key", stops the chain with a toast
                    // and the room is not updated.
                    if (info.isOK()) {
                        try {
                            // Which image finished is told by comparing path with picUrl. After
                            // the cover, the background is settled as on saving.
                            if (path.equals(picUrl)) {
                                // The remote URL is the token's HTTP base followed by the returned
                                // key.
                                picUrlHttp = data.getImageHttpUrl() + response.getString("key");
                                saveWithBackground();
                            } else {
                                backgroundPicUrlHttp = data.getImageHttpUrl() + response.getString("key");
                                // Finishing the background means the cover was settled before it,
                                // so the room is updated straight away.
                                KtvupdateRoom();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("图片上传失败");
                        }
                    } else {
                        ToastUtils.showShortSafe("图片上传失败");
                    }
                }, null);

    }
}
