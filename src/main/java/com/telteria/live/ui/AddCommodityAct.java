/*
 * Edits or adds a goods item: the item and a selection type arrive as extras and are handed to the
 * view model after the pin-to-top switch and the price input filter are wired. Picking an image
 * opens the picture selector for a single, compressed image. The compressed path of the chosen
 * image goes to the view model's getKey, and an OK return marks this activity's own result as OK
 * for its caller.
 */
package com.telteria.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserGoodsListBean;
import com.telteria.live.model.AddCommodityModel;

import java.util.List;

import unnamed.AddCommodityBinding;

public class AddCommodityAct extends BaseActivity<AddCommodityBinding, AddCommodityModel> {

    /**
     * Both keep their defaults (0 and null) when the activity starts without extras, and are
     * passed to setEntity as they are.
     */
    private int mSelectType;
    private UserGoodsListBean mBean;

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mBean = bundle.getParcelable("UserGoodsListBean");
            mSelectType = bundle.getInt("selectType");
        }
    }

    @Override
    public void initData() {
        // True means another item is already pinned, so the switch is forced off with a toast;
        // false turns the switch on and sets the entity's top flag to 1.
        viewModel.uploading.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.switchView.toggleSwitch(false);
                ToastUtils.showShort("已存在置顶商品！");
            } else {
                binding.switchView.toggleSwitch(true);
                viewModel.goodsEntity.setTopFlag(1);
            }
        });

        binding.goodsPriceInput.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    if (source.equals(".") && dest.toString().length() == 0) {
                        return "0.";
                    }
                    if (dest.toString().contains(".")) {
                        int index = dest.toString().indexOf(".");
                        int length = dest.toString().substring(index).length();
                        if (length == 3 && dstart > index) {
                            return "";
                        }
                    }
                    return null;
                }
        });
        viewModel.setEntity(mBean, mSelectType);
    }

    public void onReplaceImg(View view) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .circleDimmedLayer(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择回调
                    List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
                    if (pathList.size() > 0) {
                        // The compressed path is read because compress(true) was requested when
                        // the selector was opened.
                        String goodUrl = pathList.get(0).getCompressPath();
                        viewModel.getKey(goodUrl);
                    }
                    break;
                default:
                    break;
            }
            // This runs for any request code once the result is OK, not only for the image pick.
            setResult(RESULT_OK);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_add_commodity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
