/*
 * Handles a page of the user's works grouped by date. The first result builds the outer adapter
 * with stable ids and passes this callback so the nested adapters can reach the fragment. A
 * non-empty page also requests the exposure count. Incoming groups are then merged into the shown
 * ones, and the fragment rechecks its empty state after errors too.
 */
package com.telteria.live.ui.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MyWorksBean;

import java.util.Iterator;
import java.util.List;

/**
 * 作品列表信息
 */
class WorksListCallback extends ResponseObserver<MyWorksBean> {
    final MyWorkFrag fragment;

    WorksListCallback(MyWorkFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(MyWorksBean data) {
        List<MyWorksBean.DateGroupedVideoListBean> list = data.getDateGroupedVideoList();
        if (fragment.mAdapter == null) {//初始化 adapter  recyclerview
            fragment.mAdapter = new DateGroupAdapter(this, fragment.getActivity(), R.layout.item_works);
            fragment.mAdapter.setHasStableIds(true);
            ((DefaultItemAnimator) fragment.binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            fragment.binding.recyclerView.setAdapter(fragment.mAdapter);
        }
        if (list != null && list.size() > 0) {//如果请求到的数据不为空 则请求曝光数
            fragment.getExposureNnmber();
        }
        List<MyWorksBean.DateGroupedVideoListBean> adapterList = fragment.mAdapter.getList();
        Iterator<MyWorksBean.DateGroupedVideoListBean> iterator = list.iterator();
        for (MyWorksBean.DateGroupedVideoListBean model : adapterList) {
            while (iterator.hasNext()) {
                MyWorksBean.DateGroupedVideoListBean groupModel = iterator.next();
                // When an incoming group has the same date as a shown group, its videos are
                // appended to that group and the method returns here, before setList and isEmpty.
                // A further page for an already shown day therefore extends that day's grid.
                if (model.getLocalDate().equals(groupModel.getLocalDate())) {//如果为当天作品 则直接添加分页请求内容
                    model.getVideoData().addAll(groupModel.getVideoData());
                    iterator.remove();
                    return;
                }
            }
        }
        fragment.mAdapter.setList(list);
        fragment.isEmpty();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        fragment.isEmpty();
    }
}
