/*
 * End-of-live screen: initParam reads a CloseRoomEntity parcel stored under "bean", and initData
 * pushes it into the view model's closeRoomInfo observable for the layout bound with variable id
 * 2.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.bean.entity.CloseRoomEntity;
import com.telteria.live.model.CloseLiveModel;

import unnamed.ActCloseLiveBinding;

/**
 * 直播结束界面
 */
public class CloseLive extends BaseActivity<ActCloseLiveBinding, CloseLiveModel> {

    private CloseRoomEntity mMbean;

    @Override
    public void initParam() {
        // getExtras() must be non-null; a missing "bean" leaves the field null, and initData then
        // sets null.
        mMbean = getIntent().getExtras().getParcelable("bean");
    }

    @Override
    public void initData() {
        viewModel.closeRoomInfo.set(mMbean);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_close_live;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
