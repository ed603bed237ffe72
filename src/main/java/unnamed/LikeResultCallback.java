/*
 * Handles the reply to a like or unlike request for one followed video. On success it flips the
 * video's like state, moves its like count by one and refreshes the given checkbox and count
 * label. On error it shows the returned message as a short toast.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AttentionBean;
import com.telteria.live.utils.AppUtils;

class LikeResultCallback extends ResponseObserver {
    final AttentionPresenter owner;
    final AttentionBean.FllowedVideoListBean video;
    final CheckBox likeCheckBox;
    final TextView likeCountView;

    LikeResultCallback(AttentionPresenter owner, AttentionBean.FllowedVideoListBean video, CheckBox likeCheckBox, TextView likeCountView) {
        this.owner = owner;
        this.video = video;
        this.likeCheckBox = likeCheckBox;
        this.likeCountView = likeCountView;
    }

    @Override
    public void onResult(Object result) {
        // The ternary on the next line reads isLike before it is flipped, so the count moves the
        // right way: isLike 0 and count 9 become count 10, then isLike 1 and a checked box.
        long count = video.getLikeCount();
        video.setLikeCount(video.getIsLike() == 0 ? ++count : --count);
        video.setIsLike(video.getIsLike() == 0 ? 1 : 0);
        likeCheckBox.setChecked(video.getIsLike() == 1);
        // The label shows the updated count, formatted by AppUtils.star2W.
        likeCountView.setText(AppUtils.star2W(Long.valueOf(video.getLikeCount())));
    }

    @Override
    public void handlerError(String responseCode, String message) {
        ToastUtils.showShortSafe(message);
    }
}
