/*
 * Lists an author's works through AuthorWorksModel, configured by a target user id and a type
 * taken from the arguments. newInstance stores both values, and initParam reads them back.
 * initData sets whether pull-to-refresh is allowed, then hands both to viewModel.initView. The
 * view model's loadingMore and refreshing observables get property callbacks constructed with this
 * fragment.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.model.AuthorWorksModel;

import unnamed.AuthorWorksFragmentBinding;

/**
 * *****************************************************
 * 作者作品界面
 * *****************************************************
 */

public class AuthorWorksFrag extends BaseFragment<AuthorWorksFragmentBinding, AuthorWorksModel> {
    // 当前模块类型
    private String mType;
    // 目标用户ID
    private String mTargetUserId;
    Handler handler;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_author_works;
    }

    @Override
    public int initVariableId() {
        return 2;
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both callbacks are attached here, separately from initData's setup of the refresh
        // layout.
        viewModel.loadingMore.addOnPropertyChangedCallback(new AuthorWorksLoadMoreCallback(this));

        viewModel.refreshing.addOnPropertyChangedCallback(
                new AuthorWorksRefreshCallback(this));
    }

    @Override
    public void initParam() {
        super.initParam();
        // Requires the bundle built by newInstance; the keys "type" and "targetUserId" must stay
        // in step with that factory.
        mType = getArguments().getString("type");
        mTargetUserId=getArguments().getString("targetUserId");
    }


    @Override
    public void initData() {

        super.initData();

        // Only type "1" allows pull-to-refresh; any other type, or a null one, turns it off.
        if (mType!=null && mType.equals("1")){
            binding.refreshLayout.setEnableRefresh(true);
        }else{
            binding.refreshLayout.setEnableRefresh(false);
        }
        // Runs after the refresh switch is set, passing the id and type read in initParam.
        viewModel.initView(mTargetUserId, mType);
    }

    public static AuthorWorksFrag newInstance(String targetUserId, String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("targetUserId",targetUserId);
        AuthorWorksFrag fragment = new AuthorWorksFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return binding.refreshLayout;
    }
}
