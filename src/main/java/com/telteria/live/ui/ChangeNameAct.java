package com.telteria.live.ui;

import android.os.Bundle;
import android.text.InputFilter;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.model.ChangeNameModel;

import unnamed.ActChangenameBinding;

/**
 * Edits one profile field chosen by the "type" extra. LengthFilter truncates inserted text, so the
 * cap holds for both typing and pasting.
 */
public class ChangeNameAct extends BaseActivity<ActChangenameBinding, ChangeNameModel> {
    private InputFilter[] mFilters;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_changename;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
    @Override
    public void initData() {
        super.initData();
        int type = getIntent().getExtras().getInt("type");
        UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        // maximum input length depends on the field being edited
        if (type == 1) {
            mFilters = new InputFilter[]{new InputFilter.LengthFilter(8)};
        } else if (type == 2) {
            mFilters = new InputFilter[]{new InputFilter.LengthFilter(10)};
        } else if (type == 3) {
            mFilters = new InputFilter[]{new InputFilter.LengthFilter(40)};
        } else if (type == 4) {
            mFilters = new InputFilter[]{new InputFilter.LengthFilter(10)};
        }
        binding.nameInput.setFilters(mFilters);
        binding.nameInput.addTextChangedListener(new NameTextWatcher(this));
        viewModel.initData(type, userInfo);
    }
}
