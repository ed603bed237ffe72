/*
 * Shows the user's mount honour level. initParam reads a HorseHonorEntity from the
 * "horseHonorEntity" extra. initData then fills the level, mount name and image views and animates
 * the progress bar from 0 to the share of stars earned toward the next level. initParam must run
 * first, because initData reads the entity it sets.
 */
package com.telteria.live.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.bean.entity.HorseHonorEntity;
import com.telteria.live.model.CheckTheLevelModel;

import unnamed.CheckLevelBinding;

/**
 * 查看等级
 */
public class CheckTheLevelAct extends BaseActivity<CheckLevelBinding, CheckTheLevelModel> {
    public static final int ANIMATOR_DURATION = 1000; // 动画时间ms
    private HorseHonorEntity horseHonorEntity; // 我的坐骑信息


    @Override
    public void initParam() {
        super.initParam();
        // getExtras() must be non-null; when the extra itself is absent, the next line substitutes
        // an empty entity.
        horseHonorEntity=(HorseHonorEntity) getIntent().getExtras().getSerializable("horseHonorEntity");
        if(horseHonorEntity == null) horseHonorEntity = new HorseHonorEntity();
    }

    @Override
    public void initData() {
        viewModel.setTitleText("荣誉等级");
        // The level name and the value are joined with no separator between them.
        binding.currentLevel.setText(horseHonorEntity.getCurrentLevelName()+horseHonorEntity.getPercentage());
        binding.nextLevel.setText(horseHonorEntity.getNextLevelName()+horseHonorEntity.getWorseCount());
        binding.mountName.setText(horseHonorEntity.getCurrentHorseName());
        GlideUtils.lodeUrl(this,horseHonorEntity.getCurrentHorseUrl(),binding.mountImage);
        // The current star count is narrowed to long and then widened to float; nextLevelStar
        // stays a Long and is unboxed in setData's division.
        setData(horseHonorEntity.getNextLevelStar(), horseHonorEntity.getCurrentUserStar().longValue());
    }

    /**
     * 设置进度数据动画
     */
    private void setData(Long nextLevelStar, float currentStar) {
        // 计算百分比
        float percentage = currentStar * 100 / nextLevelStar;
        // Animates the view's "percentage" property from 0. For example, 30 stars of 120 gives 30
        // * 100 / 120 = 25. ObjectAnimator needs a matching setPercentage(float) setter on
        // progressBar.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.progressBar, "percentage", 0,percentage);
        animator.setDuration(ANIMATOR_DURATION);
        animator.start();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_check_leve;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
