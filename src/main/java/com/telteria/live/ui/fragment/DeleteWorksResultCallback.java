/*
 * After the server confirms a deletion, removes each selected video from the locally held date
 * groups instead of reloading them. Groups left with no videos are dropped. When no groups remain,
 * the title that marks multi-select mode is hidden. The list is then redrawn and the fragment
 * rechecks its empty state.
 */
package com.telteria.live.ui.fragment;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MyWorksBean;

import java.util.Iterator;
import java.util.List;

/**
 * 删除操作  直接执行 更新本地数据
 */
class DeleteWorksResultCallback extends ResponseObserver {
    final MyWorkFrag fragment;

    DeleteWorksResultCallback(MyWorkFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object data) {
        ToastUtils.showShort("删除成功！");
        List<MyWorksBean.DateGroupedVideoListBean> adapterList = fragment.mAdapter.getList();
        for (String id : fragment.delId) {
            // Removing through the iterators lets groups and videos be dropped while the lists are
            // walked, without a ConcurrentModificationException. Example: group A holds v1 and v2
            // and group B holds v3; deleting v3 empties B, so B is removed and only A stays.
            Iterator<MyWorksBean.DateGroupedVideoListBean> groupIterator = adapterList.iterator();
            while (groupIterator.hasNext()) {
                List<MyWorksBean.DateGroupedVideoListBean.VideoDataBean> videoData = groupIterator.next().getVideoData();
                Iterator<MyWorksBean.DateGroupedVideoListBean.VideoDataBean> iterator = videoData.iterator();
                while (iterator.hasNext()) {
                    if (id.equals(iterator.next().getVideoId())) {
                        iterator.remove();//移除视频
                    }
                }
                if (videoData.isEmpty()) {
                    groupIterator.remove();//移除日期
                }
                if (adapterList.isEmpty()) {//如果删除所有作品  则隐藏  全选按钮
                    fragment.binding.titleText.setVisibility(View.GONE);
                }
            }
        }
        // The deleted ones are no longer marked, as the pin's answer empties the marks too.
        fragment.delId.clear();
        fragment.mAdapter.notifyDataSetChanged();
        fragment.isEmpty();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
