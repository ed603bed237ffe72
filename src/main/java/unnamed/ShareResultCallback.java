/*
 * Share-dialog callback bound to one video and its holder: a successful share calls the adapter's
 * forwardingCount. That method raises the video's share count and shows it in the holder's share
 * text once the server accepts.
 */
package unnamed;

import com.telteria.live.bean.entity.RecommendVideoListBean;
import com.telteria.live.utils.ShareDialog;

class ShareResultCallback implements ShareDialog.ShareCallback {
    final VideoPlayAdapter adapter;
    final RecommendVideoListBean.VideoVoListBean bean;
    final VideoPlayAdapter.VideoViewHolder holder;

    ShareResultCallback(VideoPlayAdapter videoPlayAdapter, RecommendVideoListBean.VideoVoListBean videoVoListBean, VideoPlayAdapter.VideoViewHolder videoViewHolder) {
        adapter = videoPlayAdapter;
        bean = videoVoListBean;
        holder = videoViewHolder;
    }

    @Override
    public void Success(String str) {
        adapter.forwardingCount(bean, holder.shareCountText);
    }

    @Override
    public void Error(String str) {
    }
}
