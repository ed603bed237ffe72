package com.telteria.live.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jzvd.Jzvd;

import com.telteria.live.baseutilslib.http.ApiConfig;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.utils.AppConstants;

import unnamed.VideoPlayAdapter;

/**
 * Acts when the vertical video feed stops scrolling. It finds the snapped item, stops all players
 * and enables load-more only on the last item. For a video row it starts playback according to the
 * stored autoplay setting. It then records that row's follow button and player on the adapter,
 * counts a play and checks follow status when signed in, and stores the author id in the fragment.
 * The dragging and settling states do nothing.
 */
class HomeVideoScrollListener extends RecyclerView.OnScrollListener {
    final HomeVideoFrag frag;


    HomeVideoScrollListener(HomeVideoFrag homeVideoFrag) {
        frag = homeVideoFrag;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // The snap helper gives the item the feed has lined up; with none there is no
                // video to act on.
                View snapView = frag.snapHelper.findSnapView(frag.layoutManager);
                if (snapView == null) {
                    return;
                }
                int pos = recyclerView.getChildAdapterPosition(snapView);
                // NO_POSITION is returned when the item is being removed or is not yet laid out.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(snapView);
                // Every player is released before one is chosen, so only the snapped video can be
                // playing.
                Jzvd.releaseAllVideos();
                // Load-more is enabled only on the last item. With 10 items, only position 9
                // triggers autoLoadMore; any other item turns it off so the layout does not page
                // early.
                if (pos == frag.videoAdapter.getData().size() - 1) {
                    frag.binding.refreshLayout.setEnableLoadMore(true);
                    frag.binding.refreshLayout.setEnableAutoLoadMore(true);
                    frag.binding.refreshLayout.autoLoadMore();
                    LogUtils.d("twinklingRefreshLayout", "loadMore--->true");
                } else {
                    frag.binding.refreshLayout.setEnableLoadMore(false);
                    frag.binding.refreshLayout.setEnableAutoLoadMore(false);
                    LogUtils.d("twinklingRefreshLayout", "loadMore--->false");
                }
                if(viewHolder != null && viewHolder instanceof VideoPlayAdapter.VideoViewHolder){

                    // The stored setting defaults to 2. A value of 1 always starts playback, 2
                    // starts it on Wi-Fi and otherwise shows the network dialog, 3 always shows
                    // the dialog, and other values do nothing.
                    switch (SpUtils.getInstance().getInt("autoplayStatus", 2)) {
                        case 1:
                            ((VideoPlayAdapter.VideoViewHolder) viewHolder).player.startVideo();
                            break;
                        case 2:
                            if (ApiConfig.isWifi(frag.getActivity())) {
                                ((VideoPlayAdapter.VideoViewHolder) viewHolder).player.startVideo();
                            } else {
                                //提示网络状态
                                AppConstants.playDialog(frag.getActivity());
                            }
                            break;
                        case 3:
                            //提示网络状态
                            AppConstants.playDialog(frag.getActivity());
                            break;
                        default:
                            break;
                    }
                    // CheckAttentionCallback later shows or hides this button from the
                    // follow-check reply.
                    frag.videoAdapter.attentionButton = ((VideoPlayAdapter.VideoViewHolder) viewHolder).attentionIcon;//添加关注按钮
                    frag.videoAdapter.videoPlayer = ((VideoPlayAdapter.VideoViewHolder) viewHolder).player;
                    if (frag.isLogin(false)) {
                        frag.playCount(frag.videoAdapter.getData().get(pos).getVideoId());//视频播放数量
                    }
                    // The author id is set before the follow check because the reply compares it
                    // with the signed-in user to hide the button on the user's own videos.
                    frag.userId = frag.videoAdapter.getData().get(pos).getUserId();
                    if (frag.isLogin(false)) {
                        frag.checkmeAttention(frag.userId);//查看是否关注
                    }
                }

                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
            default:
                break;
        }
    }
}
