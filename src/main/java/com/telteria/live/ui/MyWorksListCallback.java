/*
 * Receives one page of the user's date-grouped videos for MyWorksAct. It stops the refresh and
 * load-more animations, creates and attaches the date adapter on the first result, and merges the
 * page into the existing list. Page 1 replaces the content and later pages extend it. On error the
 * page counter steps back, so the same page is requested again.
 */
package com.telteria.live.ui;

import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MyWorksBean;

import java.util.Iterator;
import java.util.List;

class MyWorksListCallback extends ResponseObserver<MyWorksBean> {

    final MyWorksAct activity;

    MyWorksListCallback(MyWorksAct act) {
        activity = act;
    }

    @Override
    public void onResult(MyWorksBean bean) {
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
        final List<MyWorksBean.DateGroupedVideoListBean> list = bean.getDateGroupedVideoList();
        // The adapter is created here on first use, so activity.mAdapter stays null until the
        // first successful response.
        if (activity.mAdapter == null) {
            activity.mAdapter = new MyWorksDateAdapter(this, activity, R.layout.item_works);
            activity.binding.worksRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            activity.binding.worksRecyclerView.setAdapter(activity.mAdapter);
        }
        // Clearing on page 1 makes a refresh replace the content instead of merging into old
        // groups.
        if (activity.page == 1)
            activity.mAdapter.getList().clear();
        final List<MyWorksBean.DateGroupedVideoListBean> adapterList = activity.mAdapter.getList();

        // merge new groups whose date already exists in the list
        for (MyWorksBean.DateGroupedVideoListBean dateBean : adapterList) {
            // Because of the break, each existing group takes in at most one incoming group.
            // Example: the list holds date A with 3 videos and the page brings A with 2 and B with
            // 4. A grows to 5 videos, A is removed from the page list, and only B goes on to
            // UpdataList. The response's list must be mutable for iterator.remove to work.
            Iterator<MyWorksBean.DateGroupedVideoListBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                final MyWorksBean.DateGroupedVideoListBean newDate = iterator.next();
                if (dateBean.getLocalDate().equals(newDate.getLocalDate())) {
                    dateBean.getVideoData().addAll(newDate.getVideoData());
                    iterator.remove();
                    break;
                }
            }
        }

        activity.mAdapter.UpdataList(list);
        activity.isEmpty();

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        // Stepping page back leaves the counter on the last loaded page, so the next load-more
        // asks for the failed page again. Page 1 is never decremented.
        if (activity.page > 1) activity.page--;
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
        activity.isEmpty();
    }
}
