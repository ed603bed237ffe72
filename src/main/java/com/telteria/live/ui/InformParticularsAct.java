/*
 * Screen for filing a report on a target, where the user picks one of six reasons, writes a reason
 * text in ReasonDialog and adds evidence images. Submitting requests one upload token per image,
 * uploads each image to Qiniu and collects the returned URLs in list; the upload that brings the
 * URL count up to the image count calls sendUrl, which posts the accusation. mList holds the
 * chosen images plus a trailing placeholder, and every size check subtracts one for it.
 */
package com.telteria.live.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.bean.entity.UpLoadToken;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.dialog.ReasonDialog;
import com.telteria.live.model.InformParticularsModel;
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
import unnamed.InformParticularsBinding;
import unnamed.RetrofitClient;

public class InformParticularsAct extends BaseActivity<InformParticularsBinding, InformParticularsModel> {
    BaseListAdapter mMAdapter;
    /**
     * The entry added in initData has no path, so the loops that check getPath() skip it.
     */
    ArrayList<LocalMedia> mList = new ArrayList<>();
    private String mType, id;
    /**
     * Duplicate flag for the image being checked in onActivityResult; it is reset to 0 after each
     * selected item.
     */
    private int imgType = 0;
    /**
     * Stays null until a reason row is tapped, then holds "0" to "5"; SendInform refuses to submit
     * while it is empty.
     */
    private String reasonsType;
    private UploadManager mUploadManager;
    /**
     * Uploaded image URLs, filled by the upload callbacks in completion order and read by sendUrl.
     */
    private List<String> list = new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // The extras "type" and "id" are sent unchanged as type and targetId in the report.
        mType = bundle.getString("type");
        id = bundle.getString("id");
    }

    @Override
    public void initData() {
        viewModel.setTitleText("用户举报");
        LocalMedia localMedia = new LocalMedia();
        // The placeholder must be in mList before setRl builds the grid.
        mList.add(localMedia);
        setRl();

    }

    public void startEdit(View view) {
        // Disabling clicks while the dialog is open stops repeated taps from stacking dialogs; the
        // dismiss listener turns clicks back on.
        binding.informContext.setClickable(false);
        ReasonDialog dialog = new ReasonDialog(this, binding.informContext.getText().toString(), new ReasonDialog.TitleListener() {
            @Override
            public void sendTitle(String context) {
                binding.informContext.setText(context);
            }
        });
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.informContext.setClickable(true);
            }
        });
    }

    public void startInformParticulars(View view) {
        binding.informAbuseIm.setImageResource(R.mipmap.commodity_selected);
        binding.informAbuseIm.setImageResource(R.mipmap.commodity_uncheck);
        binding.informHarassmentIm.setImageResource(R.mipmap.commodity_uncheck);
        binding.informAdvertisingIm.setImageResource(R.mipmap.commodity_uncheck);
        binding.informFraudIm.setImageResource(R.mipmap.commodity_uncheck);
        binding.informIllegalIm.setImageResource(R.mipmap.commodity_uncheck);
        binding.informViolationsIm.setImageResource(R.mipmap.commodity_uncheck);
        // The tapped row picks both the checked icon and the reason code; for example, tapping
        // inform_fraud checks only its icon and sets reasonsType to "3".
        switch (view.getId()) {
            case R.id.inform_abuse:
                binding.informAbuseIm.setImageResource(R.mipmap.commodity_selected);
                reasonsType = "0";
                break;
            case R.id.inform_harassment:
                binding.informHarassmentIm.setImageResource(R.mipmap.commodity_selected);
                reasonsType = "1";
                break;
            case R.id.inform_advertising:
                binding.informAdvertisingIm.setImageResource(R.mipmap.commodity_selected);
                reasonsType = "2";
                break;
            case R.id.inform_fraud:
                binding.informFraudIm.setImageResource(R.mipmap.commodity_selected);
                reasonsType = "3";
                break;
            case R.id.inform_illegal:
                binding.informIllegalIm.setImageResource(R.mipmap.commodity_selected);
                reasonsType = "4";
                break;
            case R.id.inform_violations:
                binding.informViolationsIm.setImageResource(R.mipmap.commodity_selected);
                reasonsType = "5";
                break;
        }
    }

    /**
     * 提交处理
     */
    public void SendInform(View view) {

        // Checks run in order (reason, then images, then text), so only the first missing item is
        // reported.
        if (TextUtils.isEmpty(reasonsType)) {
            ToastUtils.showShort("请选择违规模块！");
            return;
        }
        // 列表末尾始终有一个用于添加图片的占位项
        if (mList.size() <= 1) {
            ToastUtils.showShort("请上传证据截图！");
            return;
        }
        if (TextUtils.isEmpty(binding.informContext.getText().toString())) {
            ToastUtils.showShort("请输入举报理由！");
            return;
        }

        // Each image gets its own token request and upload, so URLs arrive in completion order,
        // not selection order. A submit after a refused one starts with no URLs.
        list.clear();
        // One getKey call per real image; for example, two images lead to two token requests and
        // two uploads.
        for (LocalMedia localMedia : mList) {
            if (localMedia.getPath() != null) {
                getKey(localMedia.getPath());
            }
        }
    }


    /**
     * Builds the report JSON from the current fields and the collected URLs, then posts it through
     * addAccusation.
     */
    public void sendUrl() {
        Map map = new HashMap<String, Object>();
        map.put("type", mType);
        map.put("reasonsType", reasonsType);
        map.put("targetId", id);
        map.put("des", binding.informContext.getText().toString());
        // URLs fill evidenceUrlA to evidenceUrlD by position, and any past the fourth are not
        // sent; for example, two URLs set only A and B.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                map.put("evidenceUrlA", list.get(i));
            } else if (i == 1) {
                map.put("evidenceUrlB", list.get(i));
            } else if (i == 2) {
                map.put("evidenceUrlC", list.get(i));
            } else if (i == 3) {
                map.put("evidenceUrlD", list.get(i));
            }

        }

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // The request is bound to this activity's lifecycle, and InformSubmitCallback handles the
        // result.
        RetrofitClient.getInstance().create(LiveApiService.class).addAccusation(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new InformSubmitCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is handled; other results pass through to
        // the base class only.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            // A picked image whose compressed path matches one already in mList is skipped;
            // otherwise it goes in before the placeholder, for example [a, add] plus b gives [a,
            // b, add].
            for (LocalMedia localMedia : selectList) {
                for (LocalMedia media : mList) {
                    if (media.getPath() != null) {
                        if (media.getCompressPath().equals(localMedia.getCompressPath())) {
                            imgType = 1;
                        }
                    }

                }
                if (imgType == 0) {
                    mList.add(mList.size() - 1, localMedia);
                }
                imgType = 0;

            }

            if (mList.size() > 0) {
                // The counter excludes the placeholder, so three entries show "2/4".
                binding.particularsImgData.setText("证据截图" + String.valueOf(mList.size() - 1) + "/4");
            } else {
                binding.particularsImgData.setText("证据截图" + String.valueOf(mList.size()) + "/4");
            }
            // Each call replaces the adapter and layout manager, so the grid is rebuilt from
            // mList.
            setRl();
        }

    }

    public void setRl() {
        mMAdapter = new InformImageAdapter(this, this, R.layout.item_inform, mList);
        binding.informRl.setLayoutManager(new GridLayoutManager(this, 3));
        binding.informRl.setAdapter(mMAdapter);
    }

    /**
     * 获取七牛云Token
     */
    public void getKey(String path) {
        // Each call fetches a fresh token and shows the loading dialog until that request ends;
        // the local path travels with UploadTokenCallback2.
        RetrofitClient.getInstance().create(LiveApiService.class).getUploadToken()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new UploadTokenCallback2(this,path));
    }

    @SuppressLint("CheckResult")
    public void upLoadImg(String localMedia,UpLoadToken upLoadTokenDto) {
        // The manager is built once on the first upload and reused for later ones.
        if (mUploadManager == null) {
            Configuration config = new Configuration.Builder()
                    .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                    .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                    .connectTimeout(10)           // 链接超时
                    .useHttps(AppConstants.uploadHttps())               // 是否使用https上传域名
                    .responseTimeout(60)          // 服务器响应超时
                    .zone(AppConstants.uploadZone()) // 设置区域
                    .build();
            // 重用uploadManager
            mUploadManager = new UploadManager(config);
        }
        // The remote key is six random characters, then a temp file name, then ".jpg"; the stored
        // URL is built from the key the server returns.
        mUploadManager.put(localMedia, RandomUtils.generateStr(6) + FileNameUtils.getTempFileName() + ".jpg", upLoadTokenDto.getImageToken(),
                (key, info, response) -> {
                    // A failed upload adds no URL, so the count check below is not met and sendUrl
                    // is not called.
                    if (info.isOK()) {
                        try {
                            String url = upLoadTokenDto.getImageHttpUrl() + response.getString("key");
                            list.add(url);
                            // For example, with three images in mList (four entries), the third
                            // URL to arrive triggers the submit.
                            if (list.size() == mList.size() - 1) {
                                sendUrl();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, null);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_inform_particulars;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
