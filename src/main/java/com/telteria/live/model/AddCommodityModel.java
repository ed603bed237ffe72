/*
 * View model for creating or editing a shop item and for listing or delisting it. setEntity must
 * run first: it stores the item and the edit mode and sets the toolbar's right-hand text.
 * rightTextOnClick reads that text to choose between saving through editCommodity and toggling
 * shelf state through optionGoods. getKey requests an upload token and passes it, with the file
 * path, to AddCommodityUploadCallback. upLoadImg sends a file to Qiniu storage with such a token
 * and writes the resulting URL back into goodsEntity.
 */
package com.telteria.live.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpLoadToken;
import com.telteria.live.bean.entity.UserGoodsListBean;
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

public class AddCommodityModel extends ToolbarViewModel {
    public UploadManager uploadManager;
    public SingleLiveEvent<Boolean> uploading = new SingleLiveEvent<>();
    public ObservableInt deleteVisible = new ObservableInt(View.GONE);
    public ObservableInt picVisible = new ObservableInt(View.VISIBLE);
    /**
     * Item being edited. It is null until setEntity runs, and the commands and request methods
     * dereference it.
     */
    public UserGoodsListBean goodsEntity;
    /**
     * Mode passed to setEntity. A value of 1 shows the delist label and makes optionGoods send
     * operationType 2; any other value shows the list label and sends 1.
     */
    private int editMode;
    public ConditionalAction saveCommand;
    public ConditionalAction topCommand;
    public ConditionalAction clearPicCommand;

    public AddCommodityModel(@NonNull Application application) {
        super(application);
        saveCommand = new ConditionalAction(() -> {
            editCommodity();
        });
        topCommand = new ConditionalAction(() -> {
            checkTopGoods();
        });
        // Hides the preview and blanks the picture, so a later save fails the picture check until
        // a new picture is uploaded.
        clearPicCommand = new ConditionalAction(() -> {
            picVisible.set(View.GONE);
            goodsEntity.setGoodsPicture("");
        });
    }

    public void setEntity(UserGoodsListBean data, int mode) {
        editMode = mode;
        // No data means a new item: a blank entity is created, the toolbar offers save, and both
        // delete and the picture preview are hidden.
        if (data == null) {
            data = new UserGoodsListBean();
            setRightText("保存");
            deleteVisible.set(View.GONE);
            picVisible.set(View.GONE);
        } else {
            // For an existing item, mode 1 offers delisting and any other mode offers listing;
            // picVisible keeps its current value.
            if (mode == 1) {
                setRightText("下架");
            } else {
                setRightText("上架");
            }
            deleteVisible.set(View.VISIBLE);
        }
        goodsEntity = data;
    }

    @Override
    protected void rightTextOnClick() {
        // The right-hand label decides the action. Only the exact save label saves; every other
        // label toggles shelf state.
        if (rightText.get().equals("保存")) {
            editCommodity();
        } else {
            optionGoods();
        }
    }

    /**
     * 检查置顶商品
     */
    public void checkTopGoods() {
        // Runs without a loading dialog; the result goes to TopGoodsCheckCallback with this model.
        RetrofitClient.getInstance().create(LiveApiService.class).checkTopGoods()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())  //线程调度
                .compose(RxTransformers.exceptionTransformer())   // 网络错误的异常转换
                .subscribe(new TopGoodsCheckCallback(this));
    }

    /**
     * 商品上下架
     */
    public void optionGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsEntity.getId());
        // Mode 1 sends operationType 2, and any other mode sends 1.
        if (editMode == 1) {
            map.put("operationType", 2);
        } else {
            map.put("operationType", 1);
        }
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).optionGoods(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())  //线程调度
                .compose(RxTransformers.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(disposable -> showDialog(
                ))
                .doFinally(() -> dismissDialog())
                .subscribe(new ShelfCommodityCallback(this));
    }

    /**
     * 商品编辑
     */
    public void editCommodity() {
        // The checks run in order and stop at the first empty field, so only one toast is shown.
        if (StringUtils.isNullString(goodsEntity.getGoodsName())) {
            ToastUtils.showShortSafe("商品名称不能为空");
            return;
        }
        if (StringUtils.isNullString(goodsEntity.getGoodsPrice())) {
            ToastUtils.showShortSafe("商品价格不能为空");
            return;
        }
        if (StringUtils.isNullString(goodsEntity.getGoodsLinkUrl())) {
            ToastUtils.showShortSafe("商品链接不能为空");
            return;
        }
        if (StringUtils.isNullString(goodsEntity.getGoodsPicture())) {
            ToastUtils.showShortSafe("商品图片不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // goodsId is sent only for an item that has an id, so a new item is posted without one.
        if (!TextUtils.isEmpty(goodsEntity.getId())) {
            map.put("goodsId", goodsEntity.getId());
        }
        map.put("goodsName", goodsEntity.getGoodsName());
        // The server takes an integer, the entered price times 100: "12.34" becomes "1234", and
        // "%.0f" rounds off any fraction. The price must parse as a number, or Double.valueOf
        // throws.
        String goodsPrice = String.format("%.0f", Double.valueOf(goodsEntity.getGoodsPrice()) * 100);
        map.put("goodsPrice", goodsPrice);//不能有小数
        map.put("goodsLinkUrl", goodsEntity.getGoodsLinkUrl());
        map.put("goodsPicture", goodsEntity.getGoodsPicture());
        map.put("topFlag", goodsEntity.getTopFlag());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).edit(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())  //线程调度
                .compose(RxTransformers.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(disposable -> showDialog(
                ))
                .doFinally(() -> dismissDialog())
                .subscribe(new AddCommodityCallback(this));
    }

    /**
     * 获取商品图片上传凭证
     */
    public void getKey(String filePath) {
        // Fetches an upload token behind a dialog; the token and filePath go to
        // AddCommodityUploadCallback.
        RetrofitClient.getInstance().create(LiveApiService.class).getUploadToken()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())  //线程调度
                .compose(RxTransformers.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(disposable -> showDialog(
                ))
                .doFinally(() -> dismissDialog())
                .subscribe(new AddCommodityUploadCallback(this, filePath));
    }

    @SuppressLint("CheckResult")
    public void upLoadImg(String filePath, UpLoadToken upLoadToken) {
        // The upload manager is built once and reused for later pictures.
        if (uploadManager == null) {
            // Qiniu settings: 512 KB chunks, chunked upload above 1 MB, 10 s connect and 60 s
            // response timeouts, and HTTPS use and zone taken from AppConstants.
            Configuration configuration = new Configuration.Builder()
                    .chunkSize(512 * 1024)
                    .putThreshhold(1024 * 1024)
                    .connectTimeout(10) // 10s
                    .useHttps(AppConstants.uploadHttps())
                    .responseTimeout(60) // 60s
                    .zone(AppConstants.uploadZone())
                    .build();
            uploadManager = new UploadManager(configuration);
        }
        // The stored key is six random characters, a temporary file name from FileNameUtils, and
        // .jpg. The final null passes no upload options.
        uploadManager.put(filePath, RandomUtils.generateStr(6)
                        + FileNameUtils.getTempFileName() + ".jpg",
                upLoadToken.getImageToken(), (key, info, response) -> {
            // A failed upload changes nothing: goodsEntity and the preview stay as they were.
            if (info.isOK()) {
                try {
                    // The public URL is the token's image base URL joined with the key from the
                    // response. notifyChange then refreshes the bindings on the entity.
                    String url = upLoadToken.getImageHttpUrl() + response.getString("key");
                    goodsEntity.setGoodsPicture(url);
                    picVisible.set(View.VISIBLE);
                    goodsEntity.notifyChange();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }
}
