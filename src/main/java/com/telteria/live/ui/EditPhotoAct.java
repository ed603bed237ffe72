/*
 * Edits the user's photo list, which holds up to four pictures. Existing photos come in as the
 * "url" extra and seed two lists: url, which holds what will be saved, and imageDisplayed, which
 * the grid shows and which ends with an empty placeholder entry. On save, the view model's
 * loadingEvent collects newly picked local images, fetches one upload token per image, uploads
 * each one with the Qiniu UploadManager and appends the returned URL to url. When the pending
 * count reaches zero, addPicture posts the comma-joined list. count, url and imageDisplayed are
 * shared across these callbacks.
 */
package com.telteria.live.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.PictureEntity;
import com.telteria.live.bean.entity.UpLoadToken;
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

import unnamed.BaseListAdapter;
import unnamed.EditPhotoBinding;
import unnamed.RetrofitClient;

public class EditPhotoAct extends BaseActivity<EditPhotoBinding, ToolbarViewModel> {

    /**
     * How many more images the picker may select: 4 minus the photos passed in, so three existing
     * photos leave 1.
     */
    int max = 4;
    ArrayList<PictureEntity> url;
    List<LocalMedia> imageDisplayed = new ArrayList<>();
    private int imgType = 0;
    /**
     * Number of uploads still pending; each success or failure decrements it, and the one that
     * reaches zero triggers the save.
     */
    private int count;
    private UploadManager mUploadManager;

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null && getIntent().getExtras() != null) {
            url = getIntent().getExtras().getParcelableArrayList("url");
            if (url != null && url.size() > 0) {
                max = max - url.size();
                for (int i = 0; i < url.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Remote photos keep their URL in both path fields; later code tells them
                    // apart from local picks by the "http" prefix.
                    localMedia.setCompressPath(url.get(i).getPictureUrl());
                    localMedia.setPath(url.get(i).getPictureUrl());
                    imageDisplayed.add(localMedia);
                }
            }
        }
        // Guarantees a non-null list for the size, add and remove calls made later.
        if (url == null) {
            url = new ArrayList<>();
        }
        // The trailing empty entry stays last, because picks are inserted at size-1 in
        // onActivityResult.
        imageDisplayed.add(new LocalMedia());
    }

    /**
     * Returns only local images still to upload; remote entries start with "http" and the
     * placeholder has no compress path, so both are skipped.
     */
    private List<String> getUploadPath() {
        List<String> list = new ArrayList<>();
        for (LocalMedia localMedia : imageDisplayed) {
            if (!StringUtils.isNullString(localMedia.getCompressPath())) {
                if (!localMedia.getCompressPath().startsWith("http")) {
                    list.add(localMedia.getCompressPath());
                }
            }
        }
        return list;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadingEvent.observe(this, aBoolean -> {
            List<String> list = getUploadPath();
            // The full count is set before any token request starts, so no callback can bring it
            // to zero early; with nothing new to upload, addPicture saves url directly, which
            // covers the case where the user only deleted photos.
            count = list.size();
            if (list.size() > 0) {
                showDialog();
                for (String path : list) {
                    getKey(path);
                }
            } else {
                addPicture();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("编辑照片");
        viewModel.setRightText("保存");
        viewModel.setRightTextVisible(View.VISIBLE);
        setRl();
    }

    public void initPhoto() {
        // Local picks already shown are handed to the picker as preselected, so it opens with them
        // checked; remote photos are left out and only use up slots through max.
        List<LocalMedia> mImageDisplayed = new ArrayList<>();
        for (int i = 0; i < imageDisplayed.size(); i++) {
            if (!StringUtils.isNullString(imageDisplayed.get(i).getPath())) {
                if (!imageDisplayed.get(i).getPath().startsWith("http")) {
                    mImageDisplayed.add(imageDisplayed.get(i));
                }
            }
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(max)
                .selectionMedia(mImageDisplayed)
                .isCamera(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .circleDimmedLayer(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Each path gets its own token request, and UploadTokenCallback carries the path back together
     * with the token.
     */
    public void getKey(String path) {
        RetrofitClient.getInstance().create(LiveApiService.class).getUploadToken()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new UploadTokenCallback(this, path));
    }

    @SuppressLint("CheckResult")
    public void upLoadImg(String token, UpLoadToken upLoadToken) {
        // The upload manager is built once and reused for every image in this activity.
        if (mUploadManager == null) {
            Configuration config = new Configuration.Builder()
                    // 分片上传时，每片的大小
                    .chunkSize(512 * 1024)
                    // 启用分片上传阀值
                    .putThreshhold(1024 * 1024)
                    // 连接超时
                    .connectTimeout(10)
                    // 是否使用https上传域名
                    .useHttps(AppConstants.uploadHttps())
                    // 服务器响应超时
                    .responseTimeout(60)
                    .zone(AppConstants.uploadZone())
                    .build();
            mUploadManager = new UploadManager(config);
        }
        // The object key is 6 random characters, then the temp file name, then ".jpg".
        mUploadManager.put(token, RandomUtils.generateStr(6) + FileNameUtils.getTempFileName() + ".jpg",
                upLoadToken.getImageToken(), (key, info, response) -> {
                    // 上传完成后的操作
                    if (info.isOK()) {
                        // A failed upload or token request is counted down in uploadFailed, so the
                        // last pending upload still hides the dialog and saves what was uploaded.
                        try {
                            count--;
                            // The public URL is the image host prefix from the token response plus
                            // the key returned by the upload.
                            String avatarUrl = upLoadToken.getImageHttpUrl() + response.getString("key");
                            // New entries are added only while fewer than four are stored; the id
                            // is the new 1-based position, so with two stored photos the new entry
                            // gets id "3".
                            if (url.size() < 4) {
                                PictureEntity bean = new PictureEntity();
                                bean.setId(StringUtils.toString(url.size() + 1));
                                bean.setPictureUrl(avatarUrl);
                                url.add(bean);
                            }
                            if (url.size() > 0) {
                                // Only the last upload to finish saves, so the list is posted once
                                // with every URL collected.
                                if (count == 0) {
                                    dismissDialog();
                                    addPicture();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dismissDialog();
                        }
                    } else {
                        uploadFailed();
                    }
                }, null);
    }

    /**
     * Counts down one failed upload. The last pending one hides the dialog and saves what was
     * uploaded.
     */
    final void uploadFailed() {
        count--;
        if (count == 0) {
            dismissDialog();
            // When every upload failed and no photos remain, nothing is posted and the dialog is
            // just closed.
            if (url.size() > 0) {
                addPicture();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Each selected item is compared by path with the displayed entries; imgType
                    // marks a duplicate and is reset before the next item.
                    for (LocalMedia localMedia : selectList) {
                        for (LocalMedia mLocalMedia : imageDisplayed) {
                            if (!StringUtils.isNullString(mLocalMedia.getPath())) {
                                if (mLocalMedia.getPath().equals(localMedia.getPath())) {
                                    imgType = 1;
                                }
                            }
                        }
                        if (imgType == 0) {
                            // The size check includes the placeholder, so three photos plus the
                            // placeholder (size 4) still accept one more, giving 5 entries; after
                            // that, further picks are dropped.
                            if (imageDisplayed.size() <= 4) {
                                imageDisplayed.add(imageDisplayed.size() - 1, localMedia);
                            }
                        }
                        imgType = 0;
                    }
                    // The grid is rebuilt with a new adapter over the same imageDisplayed list.
                    setRl();
                    break;
            }
        }
    }

    BaseListAdapter mMAdapter;

    public void setRl() {
        // The adapter receives the live imageDisplayed list and this activity, rather than a copy.
        mMAdapter = new PhotoGridAdapter(EditPhotoAct.this, EditPhotoAct.this,
                R.layout.item_edit_photo, imageDisplayed);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(EditPhotoAct.this, 4));
        binding.recyclerView.setAdapter(mMAdapter);
    }

    /**
     * Removes every url entry with this picture URL, and i-- re-checks the index that the removal
     * shifted into place. Only url is changed; imageDisplayed is left as it is.
     */
    final void deletePicture(String pictureUrl) {
        for (int i = 0; i < url.size(); i++) {
            if (pictureUrl.equals(url.get(i).getPictureUrl())) {
                url.remove(i--);
            }
        }
    }

    public void addPicture() {
        Map<String, String> map = new HashMap<>();
        StringBuffer pictureList = new StringBuffer();
        // An empty list is sent as "" so that all photos on the server are cleared.
        if (url.size() == 0) {
            map.put("pictureList", "");
        } else {
            for (int i = 0; i < url.size(); i++) {
                // Joins the URLs with commas and no trailing comma, for example "a,b,c".
                if (i == url.size() - 1) {
                    pictureList.append(url.get(i).getPictureUrl());
                } else {
                    pictureList.append(url.get(i).getPictureUrl());
                    pictureList.append(",");
                }
            }
            map.put("pictureList", pictureList.toString());
        }
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).addPicture(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doFinally(() -> dismissDialog())
                .subscribe(new RefreshUserInfoCallback(this));
    }

    public void getUserInfo() {
        // The request is bound to this activity's lifecycle, and its result goes to
        // SaveUserInfoCallback.
        RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo()
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new SaveUserInfoCallback(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_edit_photo;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
