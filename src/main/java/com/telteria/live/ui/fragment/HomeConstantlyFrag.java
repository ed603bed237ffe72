/*
 * Runs the home live-room screen from HomeConstantModel, which owns a top list and a bottom list.
 * initData does the full refresh, and every onResume fetches only the top list again. When the
 * page becomes visible, the title is shown or hidden according to the sign-in activity status.
 * Observers end load-more, open the entrance dialog for a room the model posts, and show the
 * sign-in dialog when the user is logged in.
 */
package com.telteria.live.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.AppApplication;
import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.bean.entity.HomeConstantEntity;
import com.telteria.live.bean.entity.QueryActivityListEntity;
import com.telteria.live.dialog.EntranceDialog;
import com.telteria.live.dialog.SignInDialog;
import com.telteria.live.model.HomeConstantModel;

import unnamed.HomeConstantlyFragmentBinding;

public class HomeConstantlyFrag extends BaseFragment<HomeConstantlyFragmentBinding, HomeConstantModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_home_constantly;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes only the top list. The bottom list is loaded by initData and by
        // the refresh callbacks.
        viewModel.getTopList();
    }

    @Override
    public void setUserVisibleHint(boolean userVisibleHint) {
        super.setUserVisibleHint(userVisibleHint);
        // Only runs when the page becomes visible. The title shows when the USER_SIGN activity
        // status is exactly 1 and is hidden for any other status.
        if (userVisibleHint) {
            QueryActivityListEntity queryActivityListEntity = AppApplication.getIntent().getQueryActivityListEntity();
            if (binding.titleText != null && queryActivityListEntity.getUSER_SIGN().getActStatus() == 1) {
                binding.titleText.setVisibility(View.VISIBLE);
            }else{
                binding.titleText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.refreshData();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //下拉刷新相关的观察者
        viewModel.loading.addOnPropertyChangedCallback(new ConstantlyRefreshCallback(this));

        //上拉加载相关的观察者
        viewModel.refreshing.addOnPropertyChangedCallback(new ConstantlyLoadMoreCallback(this));

        //没有更多的数据
        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Every emission ends load-more with no more data, whatever its Boolean value.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        //跳转到密码设置弹框
        viewModel.constantEntity.observe(this, new Observer<HomeConstantEntity>() {
            @Override
            public void onChanged(HomeConstantEntity item) {
                // getPassword must be numeric text or Integer.parseInt throws. Compared with the
                // chat-room list, this passes "0" where that list passes "1".
                new EntranceDialog(getContext(), Integer.parseInt(item.getPassword()),String.valueOf(item.getTicketPrice()),
                        item.getRoomCode(),item.getBroadcastId(),"0",item.getRecordId(), new ConstantlyPasswordListener(HomeConstantlyFrag.this, item));
            }
        });

        // Stable ids can only be set before the adapter is attached, hence the observer check. The
        // change animation is switched off so refreshed rows do not cross-fade.
        if (viewModel != null && viewModel.adapter != null){
            if (!viewModel.adapter.hasObservers())
                viewModel.adapter.setHasStableIds(true);
            ((DefaultItemAnimator) binding.bottomRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        if (viewModel != null && viewModel.topAdapter != null){
            if (!viewModel.topAdapter.hasObservers())
                viewModel.topAdapter.setHasStableIds(true);
            ((DefaultItemAnimator) binding.topRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }


        viewModel.showAddLiveDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The sign-in dialog opens only when isLogin(true) returns true; the emitted
                // Boolean itself is ignored.
                if (isLogin(true)) {
                    new SignInDialog(getActivity()).show();
                }
            }
        });
    }



}
