/*
 * Profile editing screen. It gives the view model a default image URL for its toolbar and loads
 * the user data. Each picker result goes to viewModel.setChange with a numeric code: 1 for gender,
 * 2 for the birthday, 9 for family status and 10 for emotional status. When a child screen returns
 * OK, onActivityResult reloads or refreshes the data and passes RESULT_OK back to its own caller.
 * A new avatar is chosen through PictureSelector, and its file path goes to viewModel.getKey.
 */
package com.telteria.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.Gender;
import com.telteria.live.dialog.PictureMoreDialog;
import com.telteria.live.model.CompileModel;
import com.telteria.live.utils.AppUtils;
import com.telteria.live.utils.ConstellationUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ActCompileDataBinding;

public class CompileDataAct extends BaseActivity<ActCompileDataBinding, CompileModel> {
    private String imagePath;
    PictureMoreDialog dialog;

    @Override
    public void initData() {
        imagePath = AppUtils.drawleToUrl(this, R.mipmap.commodity_img);
        viewModel.initToolbar(imagePath);
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.pictureResults.observe(this, entity -> {
            // The picture dialog opens only for a non-empty URL that starts with http, compared
            // case-insensitively; empty or local paths are ignored.
            if (entity == null || StringUtils.isNullString(entity.getPictureUrl()) || !entity.getPictureUrl().toLowerCase().startsWith("http")) return;
            dialog = new PictureMoreDialog(CompileDataAct.this, new PictureChangeListener(CompileDataAct.this,entity));
            if(dialog != null && !dialog.isShowing()) dialog.show();
        });
    }
    /**
     * 更换头像
     */
    public void onReplaceHead(View view) {
        // Picks one image, optionally from the camera, with a square 1:1 crop, a circular dimmed
        // overlay and compression. The result returns to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                //打开外部选择相册
                .openGallery(PictureMimeType.ofImage())
                //设置单选 多选模式
                .selectionMode(PictureConfig.SINGLE)
                //是否显示拍照
                .isCamera(true)
                //裁剪
                .enableCrop(true)
                //裁剪比例
                .withAspectRatio(1,1)
                .freeStyleCropEnabled(true)
                .rotateEnabled(true)
                //缩放.
                .scaleEnabled(true)
                //图片缩放比例
                .sizeMultiplier(0.5f)
                //是否压缩
                .compress(true)
                //是否显示裁剪框
                .showCropFrame(true)
                //是否显示裁剪矩形网格 圆形裁剪时建议设置为false
                .showCropGrid(false)
                //拖动裁剪框
                .isDragFrame(true)
                //是否圆形裁剪
                .circleDimmedLayer(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored entirely, and setResult is not called for them.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request codes 1, 2, 4 and 7 reload the profile; codes 3 and 6 call refreshData
                // with 4 and 11 respectively.
                case 1:
                    viewModel.initData();
                    break;
                case 2:
                    viewModel.initData();
                    break;
                case 3:
                    viewModel.refreshData(4);
                    break;
                case 4:
                    viewModel.initData();
                    break;
                case 5:
                    viewModel.initData();
                    // Stops here when there is no user info or no pictures; this return also skips
                    // the setResult call below.
                    if(viewModel.userInfoField == null || viewModel.userInfoField.get() == null || viewModel.userInfoField.get().getPictureList().size() == 0) return;
                    // When the head URL is empty or still equals the default header URL, and the
                    // first picture has a URL, that picture is sent as the head image with code 3.
                    if((StringUtils.isNullString(viewModel.userInfoField.get().getHeadUrl()) || viewModel.userInfoField.get().getHeadUrl().equals("http://file.liveapp.example/default_user_header")) && !StringUtils.isNullString(viewModel.userInfoField.get().getPictureList().get(0).getPictureUrl())) viewModel.setChange(viewModel.userInfoField.get().getPictureList().get(0).getPictureUrl(),3);
                    break;
                case 6:
                    viewModel.refreshData(11);
                    break;
                case 7:
                    viewModel.initData();
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        // Uses the compressed path when one is present and otherwise the original
                        // path; only the first entry is read because selection is single.
                        String imgNmae = StringUtils.isNullString(selectList.get(0).getCompressPath()) ? selectList.get(0).getPath() : selectList.get(0).getCompressPath();
                        viewModel.getKey(imgNmae);
                    }
                    break;
            }
            // Reached for every OK result except the early return in case 5.
            setResult(RESULT_OK);
        }
    }

    /**
     * 选择日期
     */
    public void selBirthday(View view) {
        //获取系统当前时间
        Calendar instance = Calendar.getInstance();
        // Passed as the upper bound of setRangDate, so dates after the current moment cannot be
        // picked.
        instance.setTime(new Date());
        // 选中事件回调
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            //返回生日时间格式 yyyy-MM-dd
            String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
            // The date is sent as a yyyy-MM-dd string with code 2. The constellation is derived
            // from the same Date and set directly on userInfoField's value, which must be non-null
            // here.
            viewModel.setChange(time,2);
            viewModel.userInfoField.get().setConstellation(ConstellationUtils.toConstellation(date));
        }).setRangDate(null,instance).build();
        pvTime.show();
    }

    /**
     * 选择性别
     */
    public void setGender(View view) {
        OptionsPickerView build = new OptionsPickerBuilder(CompileDataAct.this, (options1, options2, options3, v) -> {
            // options1 indexes the list passed to setPicker below, so getGender() must return the
            // same ordering both times.
            Gender gender = viewModel.getGender().get(options1);
            viewModel.setChange(gender.getType(),1);
        }).build();
        build.setPicker(viewModel.getGender());
        build.show();
    }

    /**
     * 家庭情况
     */
    public void setFamilyStatus(View view) {
        OptionsPickerView build = new OptionsPickerBuilder(CompileDataAct.this, (options1, options2, options3, v) -> {
            // Family status options are also Gender objects; the selected type is sent with code
            // 9.
            Gender gender = viewModel.getFamilyStatus().get(options1);
            viewModel.setChange(gender.getType(),9);
        }).build();
        build.setPicker(viewModel.getFamilyStatus());
        build.show();
    }

    /**
     * 情感状态
     */
    public void setEmotion(View view) {
        OptionsPickerView build = new OptionsPickerBuilder(CompileDataAct.this, (options1, options2, options3, v) -> {
            // The selected emotional status type is sent with code 10.
            Gender gender = viewModel.getEmotionStatus().get(options1);
            viewModel.setChange(gender.getType(),10);
        }).build();
        build.setPicker(viewModel.getEmotionStatus());
        build.show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_compile_data;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
