package com.telteria.live.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.GiftBean;
import com.telteria.live.bean.entity.RecommendVideoListBean;
import com.telteria.live.utils.GiftAnimationManager;

import java.util.List;

import unnamed.VideoPlayAdapter;

/**
 * Loads a page of the recommended video feed into the home video fragment. The first reply creates
 * the adapter and a vertical layout manager; later replies reuse them. The adapter's gift callback
 * plays a gift animation on the fragment's SVGA view. Page 1 clears the rows and takes the first
 * video's author as the fragment's userId. Every page then appends its videos and announces the
 * insert.
 */
class RecommendVideoListCallback extends ResponseObserver<RecommendVideoListBean> {
    final HomeVideoFrag frag;

    RecommendVideoListCallback(HomeVideoFrag homeVideoFrag) {
        frag = homeVideoFrag;
    }

    @Override
    public void onResult(RecommendVideoListBean resultBean) {
        LogUtils.d("twinklingRefreshLayout", "loadMore--->加载数据-->请求到" + resultBean.getVideoVoList().size());
        if (frag.videoAdapter == null) {
            // The animation manager and gift bean are created once and reused. Each gift
            // overwrites the bean's url and id and sets an empty user id.
            frag.videoAdapter = new VideoPlayAdapter(frag.getActivity(), (giftId, giftUrl) -> {
                if (frag.mSvgaUtils == null) {
                    frag.mSvgaUtils = new GiftAnimationManager(frag.getActivity());
                }
                frag.mSvgaUtils.setSvgaImage(frag.binding.svga);
                if(frag.mGiftBean == null){
                    frag.mGiftBean = new GiftBean();
                }
                frag.mGiftBean.setGiftUrlExt(giftUrl);
                frag.mGiftBean.setId(giftId);
                frag.mGiftBean.setUserId("");
                frag.mSvgaUtils.startAnimator(frag.mGiftBean);
            });
            frag.layoutManager = new LinearLayoutManager(frag.getActivity(), LinearLayoutManager.VERTICAL, false);

            frag.binding.homeVideoRl.setLayoutManager(frag.layoutManager);
            frag.binding.homeVideoRl.setAdapter(frag.videoAdapter);

        }
        List<RecommendVideoListBean.VideoVoListBean> list = frag.videoAdapter.getData();

        if (frag.page == 1) {
            // An empty first page leaves userId unchanged.
            if (resultBean.getVideoVoList().size() != 0) {
                frag.userId = resultBean.getVideoVoList().get(0).getUserId();
            }
            frag.videoAdapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
        }
        list.addAll(resultBean.getVideoVoList());
        // The insert start is the new size minus the page size: 8 rows after adding 3 gives an
        // insert of 3 at 5.
        frag.videoAdapter.notifyItemRangeInserted(list.size() - resultBean.getVideoVoList().size(), resultBean.getVideoVoList().size());

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
