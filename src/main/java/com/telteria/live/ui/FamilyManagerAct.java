/*
 * Shows and edits a family's details: the FamilyDetailEntity from the launching intent is handed
 * to FamilyManagerModel, and the model's events drive the screen. The description and phone inputs
 * start read-only, and each loadingEvent flips both between read-only and editable. A
 * saveRequested event opens the image picker. The compressed path of the picked image returns
 * through onActivityResult to viewModel.getKey, and uploadState then decides whether the back
 * image or a camera placeholder is shown. A String subscription under "tags" is registered on
 * EventBus2 during initData.
 */
package com.telteria.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.bean.entity.FamilyDetailEntity;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.model.FamilyManagerModel;
import unnamed.EventBus2;
import unnamed.FamilyManagerBinding;

import java.util.List;

public class FamilyManagerAct extends BaseActivity<FamilyManagerBinding, FamilyManagerModel> {
    /**
     * Set once in initParam and pushed into the view model in initData, so initParam must run
     * first.
     */
    private FamilyDetailEntity familyDetailEntity;

    @Override
    public void initParam() {
        super.initParam();
        // Without extras an empty entity is used so later getters have an object to work on; with
        // extras, getSerializable returns null when the "family" key is absent.
        if (getIntent() == null || getIntent().getExtras() == null) {
            familyDetailEntity = new FamilyDetailEntity();
        }else {
            familyDetailEntity= (FamilyDetailEntity) getIntent().getExtras().getSerializable("family");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Set before viewModel.initData so the model's setup sees this family.
        viewModel.familyDetail.set(familyDetailEntity);
        viewModel.initData();
        // Both inputs start disabled and non-focusable; initView relies on isEnabled() being false
        // here so its first toggle makes them editable.
        binding.descInput.setEnabled(false);
        binding.descInput.clearFocus();
        binding.descInput.setFocusable(false);
        binding.descInput.setEnabled(false);

        binding.phoneInput.clearFocus();
        binding.phoneInput.setFocusable(false);
        binding.phoneInput.setEnabled(false);
        initMessage();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each save request opens the gallery picker, and the result arrives in onActivityResult.
        viewModel.saveRequested.observe(this, value -> onReplaceHead());

        viewModel.uploadState.observe(this, integer -> {
            // State 1 shows the back image; any other value hides it and, when the family has no
            // head URL, puts the camera placeholder in the cover.
            if (integer == 1) {
                binding.backImage.setVisibility(View.VISIBLE);
            } else {
                binding.backImage.setVisibility(View.GONE);
                if (StringUtils.isNullString(viewModel.familyDetail.get().getFamilyHeadUrl())) {
                    binding.coverImage.setImageResource(R.mipmap.xiangji);
                }
            }
            viewModel.loadingEvent.observe(FamilyManagerAct.this, value -> initView());
        });
    }

    private void initView() {
        // Toggles on the current enabled state: an editable field becomes read-only with focus
        // cleared, and a read-only field becomes editable with focus requested.
        // setFocusableInTouchMode is needed because setFocusable(false) also turns off touch-mode
        // focusability.
        if (binding.descInput.isEnabled()) {
            binding.descInput.clearFocus();
            binding.descInput.setFocusable(false);
            binding.descInput.setEnabled(false);
        } else {
            binding.descInput.setEnabled(true);
            binding.descInput.setFocusable(true);
            binding.descInput.setFocusableInTouchMode(true);
            binding.descInput.requestFocus();
        }

        if (binding.phoneInput.isEnabled()) {
            binding.phoneInput.clearFocus();
            binding.phoneInput.setFocusable(false);
            binding.phoneInput.setEnabled(false);
        } else {
            binding.phoneInput.setEnabled(true);
            binding.phoneInput.setFocusable(true);
            binding.phoneInput.requestFocus();
            binding.phoneInput.setFocusableInTouchMode(true);
            // Puts the cursor at the notice text's length; setSelection throws if that length
            // exceeds the text currently in the field.
            binding.phoneInput.setSelection(viewModel.familyDetail.get().getFamilyNotice().length());
        }
    }


    public void onReplaceHead(){
        // Single selection with a camera option and compression on; the code 188 must match the
        // case in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())  // 图片.ofImage()
                .selectionMode(PictureConfig.SINGLE) // 单选
                .isCamera(true) // 是否显示拍照按钮
                .sizeMultiplier(0.5f) // glide 加载图片大小 0~1之间
                .compress(true) // 是否压缩
                .circleDimmedLayer(true) // 是否圆形裁剪
                .forResult(188);  //结果回调onActivityResult code

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty result does nothing; otherwise only the first item is used, and it
                    // has a compressed path because compress(true) was set in onReplaceHead.
                    if (selectList.size() > 0) {
                        // 取压缩后的path
                        String path = selectList.get(0).getCompressPath();
                        viewModel.getKey(path);
                    }
                    break;
            }
        }
    }

    /**
     * 订阅消息通知
     */
    private void initMessage() {
        // Called from initData, so the subscription is made once per initData call.
        EventBus2.getDefault().register(this, "tags", String.class, new FamilyTagsCallback(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_family_manager;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
