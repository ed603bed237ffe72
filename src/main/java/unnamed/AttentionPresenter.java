/*
 * Feeds a RecyclerView with rows of followed videos. The caller fills the list returned by
 * getList, and onBindViewHolder wires each row's player, author info, like, comment and share
 * controls from one FllowedVideoListBean. Taps open PlayVideoAct or VideoAuthorAct with ids in the
 * extras, or open CommentDialog or ShareDialog. Likes and completed shares go to LiveApiService
 * through RetrofitClient, and each request is bound to the lifecycle of the adapter's context. The
 * like reply writes back into the bean, which is why the checkbox carries its bean as a tag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.AppApplication;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.BaseResponse;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.VideoShareBean;
import com.telteria.live.bean.entity.AttentionBean;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.dialog.CommentDialog;
import com.telteria.live.transition.TransitionParam;
import com.telteria.live.transition.TransitionUtils;
import com.telteria.live.ui.PlayVideoAct;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.AppUtils;
import com.telteria.live.utils.CryptoUtil;
import com.telteria.live.utils.ShareDialog;
import com.telteria.live.view.MyVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AttentionPresenter extends RecyclerView.Adapter<AttentionPresenter.ViewHolder> {

    /**
     * This is the backing list handed out by getList. The adapter never adds to it and sends no
     * change notifications, so whoever fills it must notify the adapter; getItemCount reads its
     * size.
     */
    private List<AttentionBean.FllowedVideoListBean> videos = new ArrayList<>();
    /**
     * Used to inflate rows, start activities and build dialogs, and as the lifecycle source for
     * each request in likeVideo and forwardingCount.
     */
    private Context context;

    public AttentionPresenter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list, not a copy, so edits made through it change what the adapter shows.
     */
    public List<AttentionBean.FllowedVideoListBean> getList() {
        return videos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.attention_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every listener set below captures this bean, so each click acts on the video bound at
        // this moment.
        AttentionBean.FllowedVideoListBean video = videos.get(position);

        // The callback receives the player view, whose position becomes the TransitionParam passed
        // to PlayVideoAct as "animBean" together with "videoId".
        holder.player.setType(false, ignore -> {
            Intent intent = new Intent(context, PlayVideoAct.class);
            TransitionParam p = TransitionUtils.getSourceViewParam(ignore);
            Bundle b = new Bundle();
            b.putString("videoId", video.getVideoId());
            b.putParcelable("animBean", p);
            intent.putExtras(b);
            context.startActivity(intent);
        });
        holder.player.setUp(video.getStorageAddress(), 0);
        // Only the row at position 0 starts playing when bound; every other row is only set up
        // with its address.
        if(position == 0) {
            holder.player.startVideo();
        }

        GlideUtils.lodeUrl(context, video.getVideoCover(), holder.player.thumbImageView);
        GlideUtils.lodeUrl(context, video.getHeadUrl(), holder.avatar);
        holder.editorName.setText(video.getEditorV());
        holder.videoDesc.setText(video.getVideoDesc());
        // Only an isLike of 1 shows as liked; 0 or any other value leaves the box unchecked.
        holder.likeCheck.setChecked(video.getIsLike() == 1 ? true : false);
        // The tag lets likeVideo check, when the reply arrives, that this recycled row still shows
        // the same bean.
        holder.likeCheck.setTag(video);
        // The count is held as a string, so a non-numeric value makes Long.valueOf throw
        // NumberFormatException during binding.
        holder.likeCount.setText(AppUtils.star2W(Long.valueOf(video.getLikeCount())));
        holder.avatar.setOnClickListener(v -> {
            Intent intent = new Intent(context, VideoAuthorAct.class);
            Bundle bundle = new Bundle();
            bundle.putString("userId", video.getUserId());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        holder.likeCheck.setOnClickListener(ignore -> {
            //点赞
            likeVideo(holder.likeCheck, holder.likeCount, video);
        });
        holder.commentLayout.setOnClickListener(ignore -> {
            // The comment count is parsed with Integer.valueOf, so it must also be a numeric
            // string; the completion callback does nothing.
            CommentDialog dialog = new CommentDialog(context, video.getUserId(), video.getVideoId(), Integer.valueOf(video.getCommentCount()), () -> {
            });
            dialog.show();
        });
        holder.shareLayout.setOnClickListener(ignore -> {
            // Sharing needs a login token. With a null or empty token a toast is shown and no
            // share is built.
            if (TextUtils.isEmpty(AppApplication.getIntent().getToken())) {
                ToastUtils.showShort("请登录！");
                return;
            }
            // The share id comes from the cached user's own invite code.
            UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");

            VideoShareBean shareBean = new VideoShareBean();
            shareBean.setVideoAddress(video.getStorageAddress());
            shareBean.setShareid(userInfo.getUserSelfInviteCode());
            shareBean.setUserName(video.getEditorV());
            shareBean.setUserNo(video.getUserCode());
            shareBean.setHeadPic(video.getHeadUrl());
            try {
                // The share bean is turned into JSON, encrypted and appended to SHARE_URL, with the
                // address that 保存 downloads. If that throws, the stack trace is printed and no
                // ShareDialog is created.
                String encrypt = new CryptoUtil().encrypt(JsonUtils.beanToJson(shareBean))
                        + "&videoAddress=" + video.getStorageAddress();
                // Success ignores the platform name and only reports the share for this video;
                // Error does nothing.
                new ShareDialog(context, video.getUserId(), AppConstants.SHARE_URL + encrypt, video.getEditorV(), video.getVideoDesc(), video.getHeadUrl(), new ShareDialog.ShareCallback() {
                    @Override
                    public void Success(String platform) {
                        //分享次数
                        forwardingCount(video.getVideoId());
                    }

                    @Override
                    public void Error(String message) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Looks up each row view once per inflated item, so onBindViewHolder can reuse the views when
     * rows are recycled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private CircleImageView avatar;
        private TextView editorName;
        private TextView videoDesc;
        private CheckBox likeCheck;
        private TextView likeCount;
        private LinearLayout commentLayout;
        private LinearLayout shareLayout;
        private MyVideoPlayer player;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = (CircleImageView) itemView.findViewById(R.id.my_img);
            editorName = (TextView) itemView.findViewById(R.id.editorV);
            videoDesc = (TextView) itemView.findViewById(R.id.videoDesc);
            likeCheck = (CheckBox) itemView.findViewById(R.id.comment_zan);
            likeCount = (TextView) itemView.findViewById(R.id.likeCount);
            commentLayout = (LinearLayout) itemView.findViewById(R.id.comment);
            shareLayout = (LinearLayout) itemView.findViewById(R.id.share);
            player = (MyVideoPlayer) itemView.findViewById(R.id.myplay);
        }
    }

    /**
     * Sends the video id as targetId and updates the bean only from the server's reply. If the
     * request fails, the bean keeps its old isLike and likeCount.
     */
    private void likeVideo(CheckBox likeCheck, TextView likeCount, AttentionBean.FllowedVideoListBean video) {
        Map<String, String> params = new HashMap<>();
        params.put("targetId", video.getVideoId());
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .likeVideo(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new ResultCallback<LikeVideoResult>(true) {

                    @Override
                    protected void onSuccess(LikeVideoResult result) {
                        // The model takes the server's values; the checkbox and the count follow
                        // only while the row still shows this video.
                        video.setIsLike(result.getResult().isPraise()?1:0);
                        video.setLikeCount(result.getResult().getPraiseNumber()+"");
                        if (likeCheck.getTag() == video) {
                            likeCheck.setChecked(result.getResult().isPraise());
                            likeCount.setText(result.getResult().getPraiseNumber()+"");
                        }
                    }
                });
    }

    //通知添加转发次数
    final void forwardingCount(String videoId){
        // Reports one forward of the video. Both callbacks are empty, so the reply and any error
        // are dropped and nothing on screen changes.
        Map<String, String> params = new HashMap<>();
        params.put("videoId", videoId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .forwardingCount(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new ResultCallback<BaseResponse<Object>>() {

                    @Override
                    protected void onError(String errorMessage) {

                    }

                    @Override
                    protected void onSuccess(BaseResponse<Object> result) {

                    }
                });
    }
}
