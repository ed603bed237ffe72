/*
 * Handles the reply to a forward request for one video. On success it adds one to the video's
 * stored forwarding count and shows the new value in the given TextView; on error it shows the
 * message and logs it.
 */
package unnamed;

import android.widget.TextView;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RecommendVideoListBean;
import com.telteria.live.utils.AppUtils;

class ForwardCountCallback extends ResponseObserver {
    final RecommendVideoListBean.VideoVoListBean videoBean;
    final VideoPlayAdapter owner;
    final TextView countView;

    ForwardCountCallback(VideoPlayAdapter owner, RecommendVideoListBean.VideoVoListBean videoBean, TextView countView) {
        this.owner = owner;
        this.videoBean = videoBean;
        this.countView = countView;
    }

    @Override
    public void onResult(Object entity) {
        // The reply body is ignored; the new count comes only from the value already held in
        // videoBean.
        long forwardCount = videoBean.getForwardingCount();
        LogUtils.d("forwardingCount", forwardCount + "");
        // The pre-increment means the text and the stored value both get the raised count, for
        // example 9 becomes 10.
        countView.setText(AppUtils.star2W(++forwardCount));
        videoBean.setForwardingCount(forwardCount);
        LogUtils.d("forwardingCount", forwardCount + "");
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        LogUtils.d("forwardingCount", errorMsg);
    }
}
