/*
 * Collects the password for minors mode. initParam takes a MinorsEntity from the "entity" extra,
 * or a new one when there are no extras. initData hands the entity to the view model, limits the
 * password view to four characters, attaches PswTextWatcher and turns off swipe-back. pwdMismatch
 * events go to MinorsPswResetObserver, and while the entity's formType is 3 the back key is
 * swallowed with a prompt.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MinorsEntity;
import com.telteria.live.model.MinorsPswModel;

import unnamed.MinorsPswBinding;

/**
 * 青少年模式密码
 */

public class MinorsPswAct extends BaseActivity<MinorsPswBinding, MinorsPswModel> {

    private InputFilter[] mFilters;
    private MinorsEntity minorsEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_minors_psw;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // If extras exist but hold no "entity", minorsEntity is null and the view model
            // receives null.
            minorsEntity = (MinorsEntity) getIntent().getExtras().getSerializable("entity");
        } else {
            minorsEntity = new MinorsEntity();
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.minorsEntity.set(minorsEntity);
        viewModel.initData();
        // LengthFilter(4) drops any typed character past the fourth.
        mFilters = new InputFilter[]{new InputFilter.LengthFilter(4)};
        binding.passwordView.setFilters(mFilters);
        binding.passwordView.addTextChangedListener(textWatcher);
        setSwipeBackEnable(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.pwdMismatch.observe(this, new MinorsPswResetObserver(this));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //formType为3时屏蔽返回键，需输入时间锁密码
        if (viewModel.minorsEntity.get().getFormType() == 3 && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            ToastUtils.showShort("请输入时间锁密码");
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * The field initializer runs when the activity is constructed, before initData attaches the
     * watcher.
     */
    TextWatcher textWatcher = new PswTextWatcher(this);

}
