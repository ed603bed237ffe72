package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RecommendVideoListBean;
import com.telteria.live.utils.AppUtils;

class LikeCallback extends ResponseObserver {
    final VideoPlayAdapter adapter;
    final RecommendVideoListBean.VideoVoListBean bean;
    final ImageView likeIcon;
    final TextView likeCountText;

    LikeCallback(VideoPlayAdapter videoPlayAdapter, ImageView imageView, RecommendVideoListBean.VideoVoListBean videoVoListBean, TextView textView) {
        adapter = videoPlayAdapter;
        likeIcon = imageView;
        bean = videoVoListBean;
        likeCountText = textView;
    }

    @Override
    public void onResult(Object object) {
        // Flips the video's like state only after the server accepts the request.
        bean.setLike(1 == bean.getLike() ? 0 : 1);
        // The icon and count follow only while the item still shows this video: 10 becomes 11
        // when liked and goes back to 10 when unliked.
        if (likeIcon.getTag() == bean) {
            likeIcon.setSelected(1 == bean.getLike());
            likeCountText.setText(AppUtils.star2W(bean.getLikeCount() + bean.getLike()));
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
