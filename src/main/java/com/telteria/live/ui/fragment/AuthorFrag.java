/*
 * Shows an author's profile by moving an AuthorInfoBean from the fragment arguments into the view
 * model's authorInfo field. newInstance stores the bean under "authorInfoBean", initParam reads it
 * back, and initData publishes it. initData relies on initParam having run first.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.bean.entity.AuthorInfoBean;
import com.telteria.live.model.AuthorFragModel;

import unnamed.AuthorFragmentBinding;

/**
 * *****************************************************
 * 作者个人信息界面
 * *****************************************************
 */
public class AuthorFrag extends BaseFragment<AuthorFragmentBinding, AuthorFragModel> {

    private AuthorInfoBean authorInfoBean;


    public static AuthorFrag newInstance(AuthorInfoBean authorInfoBean) {
        Bundle args = new Bundle();
        args.putParcelable("authorInfoBean", authorInfoBean);
        AuthorFrag authorFrag = new AuthorFrag();
        authorFrag.setArguments(args);
        return authorFrag;
    }

    @Override
    public void initParam() {
        super.initParam();
        authorInfoBean = getArguments().getParcelable("authorInfoBean");
        // A missing bean becomes an empty AuthorInfoBean, so authorInfo is never set to null and
        // bindings always have an object to read.
        if (authorInfoBean == null) authorInfoBean = new AuthorInfoBean();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.authorInfo.set(authorInfoBean);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_author;
    }
}
