/*
 * Handles the server's reply to a delete request. On success it removes every video whose id is in
 * the activity's delId from the date groups, drops any group left empty, and redraws the list
 * once. On error it only shows the message in a toast.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MyWorksBean;

import java.util.Iterator;
import java.util.List;

class MyWorksDeleteCallback extends ResponseObserver<Object> {

    final MyWorksAct activity;

    MyWorksDeleteCallback(MyWorksAct act) {
        activity = act;
    }

    @Override
    public void onResult(Object o) {
        ToastUtils.showShort("删除成功！");
        List<MyWorksBean.DateGroupedVideoListBean> adapterList = activity.mAdapter.getList();
        // Every group is scanned for each id, so a video id that appears in several groups is
        // removed from all of them. Iterators do the removal so that changing the lists during the
        // walk does not throw ConcurrentModificationException.
        for (String bean : activity.delId) {
            Iterator<MyWorksBean.DateGroupedVideoListBean> iter = adapterList.iterator();
            while (iter.hasNext()) {
                List<MyWorksBean.DateGroupedVideoListBean.VideoDataBean> list = iter.next().getVideoData();
                Iterator<MyWorksBean.DateGroupedVideoListBean.VideoDataBean> videoIter = list.iterator();
                while (videoIter.hasNext()) {
                    MyWorksBean.DateGroupedVideoListBean.VideoDataBean data = videoIter.next();
                    if (bean.equals(data.getVideoId())) videoIter.remove();
                }
                if (list.isEmpty())
                    iter.remove();
                // Once the last group has been removed, emptyHintView is hidden.
                if (adapterList.isEmpty())
                    activity.binding.emptyHintView.setVisibility(View.GONE);
            }
        }
        // A single notifyDataSetChanged covers every removal, because the groups and videos were
        // taken out of the adapter's own list directly.
        activity.mAdapter.notifyDataSetChanged();

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
