/*
 * Lets the user fill in a new family's name, notice and phone, pick a head image from the gallery,
 * and submit. The compressed path of the picked image goes to the view model's getKey, and the
 * view model's headUploaded event makes the activity re-check whether the submit button may be
 * enabled. Tags arrive as EventBus2 messages under the "tags" key. The view model's finishEvent
 * opens a confirmation dialog whose content depends on the real-name flag of the stored user info.
 */
package com.telteria.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.model.CreateFamilyModel;

import java.util.List;

import unnamed.ChineseCharRegex;
import unnamed.CreateFamilyBinding;
import unnamed.DigitRegex;
import unnamed.EventBus2;
import unnamed.LetterRegex;
import unnamed.PunctuationRegex;
import unnamed.TextFilter;

public class CreateFamilyAct extends BaseActivity<CreateFamilyBinding, CreateFamilyModel> {

    /**
     * A single watcher instance, attached to both the name and the phone field in initData, so
     * typing in either one goes through the same handler.
     */
    TextWatcher textWatcher = new ButtonStatusWatcher(this);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_create_family;
    }

    @Override
    public int initVariableId() {
        // Binding variable id handed to the base activity; every activity in this document returns
        // the same value.
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        initMessage();
        viewModel.initData();
        binding.nameEdit.addTextChangedListener(textWatcher);
        // The name field accepts text matched by the letter, Chinese-character, digit and
        // punctuation handlers, capped at 10 characters.
        InputFilter[] nameTextFilter = TextFilter.build(new TextFilter.Builder()
                .addHandler(new LetterRegex())
                .addHandler(new ChineseCharRegex())
                .addHandler(new DigitRegex())
                .addHandler(new PunctuationRegex())
                .setInputTextLimitLength(10)
        ).genFilters();
        binding.nameEdit.setFilters(nameTextFilter);

        // The notice field uses the same four handlers with a 100-character cap, and it gets no
        // text watcher, so editing it never re-evaluates the submit button.
        InputFilter[] goodNessFilters = TextFilter.build(new TextFilter.Builder()
                .addHandler(new LetterRegex())
                .addHandler(new ChineseCharRegex())
                .addHandler(new DigitRegex())
                .addHandler(new PunctuationRegex())
                .setInputTextLimitLength(100)
        ).genFilters();
        binding.noticeEdit.setFilters(goodNessFilters);
        binding.phoneEdit.addTextChangedListener(textWatcher);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both observers ignore the emitted value: an upload signal only re-runs the button check,
        // and a finish signal only opens the submit confirmation.
        viewModel.headUploaded.observe(this, aBoolean -> btnStatus());
        viewModel.finishEvent.observe(this, aBoolean -> createFamily());
    }

    public void onReplaceHead(View view) {
        // Single-image pick with the camera allowed and compression on; the result comes back to
        // onActivityResult under CHOOSE_REQUEST.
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
        // Cancelled or failed picks return without touching the view model.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and its compressed path is taken
                    // because compress(true) was requested in onReplaceHead.
                    if (selectList.size() > 0) {
                        String path = selectList.get(0).getCompressPath();
                        viewModel.getKey(path);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Enables submit only when the family object exists and name, phone, head URL and tags are all
     * non-empty; the background image is switched together with the enabled state. For example,
     * with name and phone filled but no head URL yet, the button stays disabled on
     * create_family_btn_1 until headUploaded fires after the head URL is set.
     */
    final void btnStatus() {
        if (viewModel.family == null || viewModel.family.get() == null) {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setBackgroundResource(R.mipmap.create_family_btn_1);
        } else {
            if (StringUtils.isNullString(viewModel.family.get().getFamilyName()) ||
                    StringUtils.isNullString(viewModel.family.get().getFamilyPhone()) ||
                    StringUtils.isNullString(viewModel.family.get().getFamilyHeadUrl()) ||
                    StringUtils.isNullString(viewModel.family.get().getFamilyTags())) {
                binding.submitButton.setEnabled(false);
                binding.submitButton.setBackgroundResource(R.mipmap.create_family_btn_1);
            } else {
                binding.submitButton.setEnabled(true);
                binding.submitButton.setBackgroundResource(R.mipmap.create_family_btn_2);
            }
        }
    }

    private void initMessage() {
        // 接收标签消息
        EventBus2.getDefault().register(this, "tags", String.class, new FamilyTagCallback(this));
    }

    private void createFamily() {
        // User info is read from the stored object under "userInfo"; a missing object is treated
        // the same as not verified.
        UserInfo mUserInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        // Only a flag value of exactly 1 counts as real-name verified; any other value shows the
        // verification prompt instead of the review notice.
        if (mUserInfo != null && mUserInfo.getRealnameAuthFlag() == 1) {
            new ConfirmDialog(this, "", "公会创建提交后，需经官方审核后方可通过申请。请在编辑并提交基础信息后，联系官方客服，以便对接后续审核程序。",
                    "取消", "确定", new CreateFamilyDialogListener(this)).show();
        } else {
            new ConfirmDialog(this, "", "您还未实名认证，请先实名！", "取消", "确定",
                    new RealNameDialogListener(this)).show();
        }
    }
}
