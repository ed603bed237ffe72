/*
 * Binds or edits an Alipay account. An existing account number and real name, passed as extras by
 * the account security screen, prefill the view model's fields, and one text watcher listens to
 * both inputs.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.text.TextWatcher;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.model.BindAlipayMode;

import unnamed.ActBindAlipayBinding;

public class BindAlipayAct extends BaseActivity<ActBindAlipayBinding, BindAlipayMode> {

    String alipayNo;
    String realName;

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Missing keys fall back to the given default, and initData copies only values that
            // StringUtils does not treat as null strings.
            alipayNo = getIntent().getExtras().getString("alipayAmount", "");
            realName = getIntent().getExtras().getString("realName", "");
        }
    }


    @Override
    public void initData() {
        super.initData();
        if (!StringUtils.isNullString(alipayNo)){
            viewModel.aliAccount.set(alipayNo);
        }
        if (!StringUtils.isNullString(realName)){
            viewModel.realName.set(realName);
        }
        viewModel.initToolbar();

        binding.realNameEdit.addTextChangedListener(textWatcher);
        binding.alipayNoEdit.addTextChangedListener(textWatcher);

    }

    /**
     * Field initializers run at construction, so this watcher already exists when initData
     * attaches it, even though it is declared later.
     */
    TextWatcher textWatcher = new AlipayTextWatcher(this);


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_bind_alipay;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
