/*
 * Listener handed to EntranceDialog when a live author's area is tapped. When the dialog reports a
 * pass, it joins that video's room through the adapter's addLive with the bean's room code.
 */
package unnamed;

import com.telteria.live.bean.entity.RecommendVideoListBean;
import com.telteria.live.dialog.EntranceDialog;

class PassLiveCallback implements EntranceDialog.PassListener {
    final VideoPlayAdapter adapter;
    final RecommendVideoListBean.VideoVoListBean bean;

    PassLiveCallback(VideoPlayAdapter videoPlayAdapter, RecommendVideoListBean.VideoVoListBean videoVoListBean) {
        adapter = videoPlayAdapter;
        bean = videoVoListBean;
    }

    @Override
    public void setPass(String password) {
        adapter.addLive(bean.getRoomCode());//进入房间监听回调
    }
}
