/*
 * Binds each recommended video to a full-height page with a player, counts, author info and an
 * optional ad. It wires that page's taps to dialogs, screens and server requests. Each request is
 * built as a JSON body and sent through the same RetrofitClient pipeline bound to the context's
 * lifecycle. The reply goes to a small callback class that updates the bean and the views it was
 * given. The attentionButton and videoPlayer fields are set only while position 0 is bound, and
 * AttentionCallback hides that stored icon after any follow succeeds.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.AppApplication;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.bean.VideoShareBean;
import com.telteria.live.bean.entity.RecommendVideoListBean;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.baseutilslib.http.ApiConfig;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.dialog.CommentDialog;
import com.telteria.live.dialog.EntranceDialog;
import com.telteria.live.dialog.GiftListDialog;
import com.telteria.live.dialog.GiftPanelDialog2;
import com.telteria.live.imUtils.gift.GiftView;
import com.telteria.live.ui.BaseWebviewAct;
import com.telteria.live.ui.LoginAct;
import com.telteria.live.ui.MusicAct;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.ui.VideoNearbyAct;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.AppUtils;
import com.telteria.live.utils.CryptoUtil;
import com.telteria.live.utils.ShareDialog;
import com.telteria.live.view.Like;
import com.telteria.live.view.MarqueeTextView;
import com.telteria.live.view.MyVideoPlayer;
import com.telteria.live.view.RoundAngleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 描述：视频播放适配器
 */

public class VideoPlayAdapter extends AdapterItemClickHost<RecommendVideoListBean.VideoVoListBean, VideoPlayAdapter.VideoViewHolder> {

    /**
     * Package-visible so the callback classes can start activities and build dialogs with it; it
     * is also the lifecycle the requests are bound to.
     */
    Context context;
    /**
     * Holds the follow icon of the last holder bound at position 0; AttentionCallback hides it on
     * success.
     */
    public ImageView attentionButton;//关注按钮
    /**
     * Player of the last holder bound at position 0, exposed for callers outside the adapter.
     */
    public MyVideoPlayer videoPlayer;//第一个视频播放器
    /**
     * Called from the gift panel only for gifts that carry a giftUrlExt.
     */
    private VideoPlayAdapter.GiftShowListener giftListener;//礼物显示监听

    public VideoPlayAdapter(Context context, VideoPlayAdapter.GiftShowListener giftListener) {
        this.context = context;
        this.giftListener = giftListener;
    }

    /**
     * 创建item
     *
     * @return 返回ItemViewHolder
     */
    @Override
    public VideoViewHolder onCreateHolder() {
        // Every item inflates the same adapter_play_video layout; all binding happens in onHolder.
        return new VideoViewHolder(getViewByRes(R.layout.adapter_play_video));
    }

    /**
     * 绑定view数据
     * @param holder  Holder容器
     * @param bean    数据list中的item bean
     * @param pos     坐标
     */
    @Override
    public void onHolder(final VideoViewHolder holder, final RecommendVideoListBean.VideoVoListBean bean, int pos) {
        // Each item fills the list's height, so one video takes a whole page.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        holder.player.setType(true);

        //设置视频地址
        holder.player.setUp(bean.getStorageAddress(), 0);
        // Only position 0 may start by itself. The stored "autoplayStatus" picks the mode, and an
        // unset value falls back to 2. For example, with 2 on mobile data the player waits and
        // playDialog is shown, while on Wi-Fi it starts at once. A value other than 1, 2 or 3
        // neither plays nor prompts.
        if (pos == 0) {//初始化播放第一个视频
            int status = SpUtils.getInstance().getInt("autoplayStatus", 2);
            switch (status){
                case 1://自动播放
                    holder.player.startVideo();
                    break;

                case 2://仅Wi - Fi
                    if (ApiConfig.isWifi(context)) {
                        holder.player.startVideo();
                    }else {
                        AppConstants.playDialog(context);//移动网络是弹窗
                    }
                    break;
                case 3://手动播放
                    AppConstants.playDialog(context);
                    break;
            }
            // Rebinding position 0 with another holder overwrites both fields, so they always
            // point at the latest such holder.
            attentionButton = holder.attentionIcon;
            videoPlayer = holder.player;
        }

        //是否显示关注按钮(自己的视频和关注了的视频都不显示)
        if (bean.getUserId().equals(SpUtils.getInstance().getString("userId"))){
            // The viewer's own video never offers a follow icon, whatever its isAttention value.
            holder.attentionIcon.setVisibility(View.GONE);
        }else {
            if (bean.getIsAttention() == 0){//获取该视频的作者是否被当前用户关注过的字段(非0是关注)
                holder.attentionIcon.setVisibility(View.VISIBLE);
            }else{
                holder.attentionIcon.setVisibility(View.GONE);
            }
        }

        //视频的封面图片
        GlideUtils.lodeUrls(mContext, bean.getVideoCover(), holder.player.thumbImageView);
        //头像
        GlideUtils.lodeUrls(mContext, bean.getHeadUrl(), holder.authorAvatar);
        //点赞数: the viewer's own like is shown on top of the count
        holder.likeCountText.setText(AppUtils.star2W(bean.getLikeCount() + (1 == bean.getLike() ? 1 : 0)));
        //评论数
        holder.commentCountText.setText(AppUtils.star2W(bean.getCommentCount()));
        //分享数
        holder.shareCountText.setText(AppUtils.star2W(bean.getForwardingCount()));
        //礼物数
        holder.giftCountText.setText(AppUtils.star2W(bean.getSumXiHaZhi()));
        //用户编辑名
        holder.authorNameText.setText(bean.getEditorV());
        //描述内容
        holder.contentText.setText(bean.getVideoDesc());
        //使用的音乐
        holder.introductionText.setText(bean.getEditorM());
        // The music name scrolls as a marquee when it is too long for its view.
        holder.introductionText.setMarqueeEnable(true);
        //是否点了赞
        holder.likeIcon.setSelected(1 == bean.getLike());
        // The tag records which bean the icon currently shows; LikeCallback compares it with its
        // own bean and skips view updates once the holder has been rebound to another video.
        holder.likeIcon.setTag(bean);
        //该用户是否正在直播(直播有呼吸灯)
        holder.backgroundImage.setVisibility("0".equals(bean.getIsBroadcast()) ? View.VISIBLE : View.GONE);

        // The ad layout starts hidden; the ad request needs a login token and a non-empty author
        // id, otherwise it stays hidden.
        holder.adLayout.setTag(bean.getUserId());
        // The tag is set before the request so the filter in getTopGoods can match the reply.
        // Hiding here also clears an ad left over from the holder's previous video.
        holder.adLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(AppApplication.getIntent().getToken())) {
            if(!TextUtils.isEmpty(bean.getUserId())){
                //获取Ad数据
                getTopGoods(bean.getUserId(), holder);
            }
        }

        //双击点赞动画
        holder.likeView.setCallBack(() -> {
            // A double tap only sends a like when the video is not yet liked, because likeVideo
            // toggles; a double tap on a liked video sends nothing.
            if (1 != bean.getLike()) {
                likeVideo(bean, holder.likeIcon, holder.likeCountText);
            }
        });

        //点赞按钮
        holder.likeIcon.setOnClickListener(v -> likeVideo(bean, holder.likeIcon, holder.likeCountText));

        //相对论跳转
        holder.nearbyButton.setOnClickListener(view -> context.startActivity(new Intent(context, VideoNearbyAct.class)));

        //主页跳转
        holder.authorLayout.setOnClickListener(v -> {
            // "0" in isBroadcast means the author is live, as for the breathing light above. The
            // password is parsed with Integer.parseInt and passed to EntranceDialog with the
            // ticket price and room. PassLiveCallback then joins the room.
            if ("0".equals(bean.getIsBroadcast())){//播出状态
                new EntranceDialog(context, Integer.parseInt(bean.getPassword()), bean.getTicketPrice(), bean.getRoomCode(), bean.getBroadcastId(), "0", null, new PassLiveCallback(this, bean));

            } else if (isLogin()) {
                // The author page needs only the user id; isLogin has already sent a logged-out
                // viewer to LoginAct instead.
                Bundle bundle = new Bundle();
                bundle.putString("userId", bean.getUserId());//用户id
                Intent intent = new Intent(context, VideoAuthorAct.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        //评论弹窗
        holder.commentLayout.setOnClickListener(v -> {
                    // Disabling the layout stops repeated taps from opening a second dialog; the
                    // dismiss listener set below makes it clickable again.
                    holder.commentLayout.setClickable(false);
                    // The callback adds one to the bean's comment count for each posted comment
                    // and refreshes the text, e.g. 41 becomes 42, without reloading the list.
                    CommentDialog commentDialog = new CommentDialog(context, bean.getUserId(), bean.getVideoId(), bean.getCommentCount(), () -> {
                        bean.setCommentCount(bean.getCommentCount() + 1);
                        holder.commentCountText.setText(AppUtils.star2W(bean.getCommentCount()));
                    });
                    commentDialog.show();
                    commentDialog.setOnDismissListener(dialog -> holder.commentLayout.setClickable(true));
                });

        //关注按钮
        holder.attentionIcon.setOnClickListener(view -> {
            // A video with an empty author id sends no follow request.
            if (!TextUtils.isEmpty(bean.getUserId())) {
                setAttention(bean.getUserId());
            }
        });

        //分享弹窗
        holder.shareLayout.setOnClickListener(v -> {
            // Unlike isLogin, this path only shows a toast when there is no token and does not
            // open the login screen.
            if (TextUtils.isEmpty(AppApplication.getIntent().getToken())) {
                ToastUtils.showShort("请登录！");
                return;
            }
            // The viewer's invite code from the stored UserInfo becomes the share id. Any
            // exception while building or encrypting the link is caught and printed, and no dialog
            // is created then.
            UserInfo userinfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
            try {
                String name = bean.getEditorV();
                String userid = bean.getUserId();
                VideoShareBean data = new VideoShareBean();
                data.setVideoAddress(bean.getStorageAddress());
                data.setShareid(userinfo.getUserSelfInviteCode());
                data.setUserName(name);
                data.setUserNo(bean.getUserCode());
                data.setHeadPic(bean.getHeadUrl());
                CryptoUtil cryptoUtil = new CryptoUtil();
                // The share link is AppConstants.X followed by the encrypted JSON of the
                // VideoShareBean, and the video's address that the sheet's 保存 downloads.
                String afterencryption = cryptoUtil.encrypt(JsonUtils.beanToJson(data))
                        + "&videoAddress=" + bean.getStorageAddress();
                // ShareResultCallback reports a successful share to forwardingCount with this
                // holder's share text.
                ShareDialog shareDialog = new ShareDialog(context, userid, AppConstants.X + afterencryption,
                        bean.getEditorV(), bean.getVideoDesc(), bean.getHeadUrl(), new ShareResultCallback(this, bean, holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //礼物打赏弹窗
        holder.giftAreaLayout.setOnClickListener(view -> {
            // isLogin opens LoginAct when there is no token, so the gift panel needs a logged-in
            // viewer.
            if (isLogin()){
                new GiftPanelDialog2(context, bean.getUserId(), bean.getVideoId(), gift -> {
                    // Only gifts of type 3 add their price to the shown total, e.g. 100 plus a
                    // price of 20 shows 120. Gifts of every type are still animated in giftView.
                    if (gift.getType() == 3) {
                        long total = bean.getSumXiHaZhi() + gift.getGiftPrice();
                        bean.setSumXiHaZhi(total);
                        holder.giftCountText.setText(AppUtils.star2W(bean.getSumXiHaZhi()));
                    }
                    holder.giftView.addGift(gift);
                    if (!TextUtils.isEmpty(gift.getGiftUrlExt())) {
                        // Gifts with an extra URL are also handed to the listener with their id
                        // and that URL.
                        giftListener.show(gift.getGift_id(), gift.getGiftUrlExt());
                    }
                }).show();

            }
        });

        //跳转到音乐页面
        holder.introductionText.setOnClickListener(view -> {
            // The music page gets the video's music id as the "musicId" extra.
            Intent intent = new Intent(context, MusicAct.class);
            intent.putExtra("musicId", bean.getMusicId());
            context.startActivity(intent);
        });

        //跳转到爱心池
        holder.loveLayout.setOnClickListener(view -> {
            // Opens the shared web screen with the 爱心池 title, the page at AppConstants.W and an
            // empty remark.
            Intent intent = new Intent(context, BaseWebviewAct.class);
            Bundle bundle1 = new Bundle();
            bundle1.putString("title", "爱心池");
            bundle1.putString("url", AppConstants.W);
            bundle1.putString("remark", "");
            intent.putExtras(bundle1);
            context.startActivity(intent);
        });

        //打赏明细
        holder.giftLayout.setOnClickListener(view -> {
            // Only the author of the video can open its gift details; taps from anyone else do
            // nothing.
            if (bean.getUserId().equals(SpUtils.getInstance().getString("userId"))) {
                GiftListDialog giftListDialog = new GiftListDialog(context, bean.getVideoId());
                giftListDialog.show();
            }
        });

    }

    /**
     * Has a side effect: with no token it starts LoginAct and returns false, so callers simply
     * stop.
     */
    public boolean isLogin() {
        if (TextUtils.isEmpty(AppApplication.getIntent().getToken())) {
            context.startActivity(new Intent(context, LoginAct.class));
            return false;
        }
        return true;
    }

    /**
     * 视频条目Holder
     */
    public class VideoViewHolder extends ItemViewHolder {
        //播放器
        public MyVideoPlayer player;

        private TextView nearbyButton;//相对论
        private LinearLayout authorLayout;//作者Layout
        private LinearLayout commentLayout;//评论Layout
        private TextView likeCountText;//点赞数
        private TextView commentCountText;//评论数
        /**
         * Package-visible so ShareResultCallback can hand it to forwardingCount.
         */
        TextView shareCountText;//分享数
        private LinearLayout shareLayout;//分享Layout
        private LinearLayout loveLayout;//爱心池Layout
        private TextView authorNameText;//作者名
        private TextView contentText;//描述内容
        private MarqueeTextView introductionText;//视频使用的音乐名
        private ImageView likeIcon;//点赞按钮
        public ImageView attentionIcon;//关注按钮
        /**
         * These three ad views are package-visible for TopGoodsCallback. adLayout's tag holds the
         * author id that the reply filter checks.
         */
        RelativeLayout adLayout;//广告的Layout
        RoundAngleImageView adImage;//广告的图片
        ImageView adCancelIcon;//广告的关闭按钮
        private LinearLayout giftAreaLayout;//礼物区域Layout
        private GiftView giftView;//送礼物View
        private Like likeView;//双击屏幕点赞View
        private TextView giftCountText;//礼物数
        private LinearLayout giftLayout;//礼物明细Layout
        private CircleImageView authorAvatar;//作者的头像
        public ImageView backgroundImage;//直播时播放的背景呼吸灯

        public VideoViewHolder(View view) {
            super(view);
            player = view.findViewById(R.id.mp_video);
            nearbyButton = itemView.findViewById(R.id.video_nearby);
            authorLayout = itemView.findViewById(R.id.video_author);
            commentLayout = itemView.findViewById(R.id.video_comment);
            likeCountText = itemView.findViewById(R.id.video_like__num);
            commentCountText = itemView.findViewById(R.id.video_comment_tv);
            shareCountText = itemView.findViewById(R.id.video_share_tv);
            shareLayout = itemView.findViewById(R.id.video_share);
            loveLayout = itemView.findViewById(R.id.video_love);
            authorNameText = itemView.findViewById(R.id.video_author_name);
            contentText = itemView.findViewById(R.id.video_content);
            introductionText = itemView.findViewById(R.id.video_introduction);
            likeIcon = itemView.findViewById(R.id.video_like_iv);
            attentionIcon = itemView.findViewById(R.id.video_attention);
            adLayout = itemView.findViewById(R.id.video_ad_rl);
            adImage = itemView.findViewById(R.id.video_ad);
            adCancelIcon = itemView.findViewById(R.id.video_ad_cancel);
            giftAreaLayout = itemView.findViewById(R.id.video_gift);
            giftView= itemView.findViewById(R.id.giftView);
            likeView= itemView.findViewById(R.id.like);
            giftCountText= itemView.findViewById(R.id.gift_video_num);
            giftLayout= itemView.findViewById(R.id.gift);
            authorAvatar= itemView.findViewById(R.id.video_userimg);
            backgroundImage= itemView.findViewById(R.id.img_bac);
        }
    }

    /**
     * The result is applied to the holder passed in only if it still shows this author's video
     * when the response arrives.
     */
    private void getTopGoods(String userId, VideoPlayAdapter.VideoViewHolder holder) {
        // The body is {"userId": id}. The filter runs after the error transformer and compares the
        // id with the holder's current tag. If a holder was rebound from author A to author B
        // before A's reply arrives, that reply is dropped and TopGoodsCallback never sees it.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getTopGoods(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .filter(result -> userId.equals(holder.adLayout.getTag()))
                .subscribe(new TopGoodsCallback(this, holder));
    }

    /**
     * Called by PassLiveCallback after the entrance dialog. AddMembersCallback stores the room
     * reply and opens the live screen when the stored room code is non-empty.
     */
    public void addLive(String roomCode) {

        //加入房间
        Map<String, String> params = new HashMap<>();
        params.put("roomCode", roomCode);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .addMembers(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AddMembersCallback(this));
    }

    /**
     * 函数功能: 关注用户
     */

    private void setAttention(String userId) {
        // The followed author's id is sent as "attentionUserId"; the reply is handled by
        // AttentionCallback.
        Map<String, String> params = new HashMap<>();
        params.put("attentionUserId", userId);//用户id
        //构建body
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .addAttention(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AttentionCallback(this));

    }

    /**
     * 函数功能: 喜欢视频
     */

    private void likeVideo(RecommendVideoListBean.VideoVoListBean bean, ImageView likeIcon, TextView likeCountText) {
        // The same request with "targetId" is sent for both like and unlike. Local state changes
        // only in LikeCallback after success, so taps made before a reply each send their own
        // request.
        Map<String, String> params = new HashMap<>();
        params.put("targetId", bean.getVideoId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .likeVideo(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new LikeCallback(this, likeIcon, bean, likeCountText));

    }

    /**
     * 转发作品
     *
     * @param bean 视频数据
     */
    final void forwardingCount(RecommendVideoListBean.VideoVoListBean bean, TextView shareCountText) {
        // Sends {"videoId": id}. Only a successful reply adds one to the bean's forwarding count
        // and refreshes the text, e.g. 9 becomes 10; a failure shows the message and leaves the
        // count unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("videoId", bean.getVideoId());//视频id
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .forwardingCount(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onResult(Object data) {
                        bean.setForwardingCount(bean.getForwardingCount() + 1);
                        shareCountText.setText(AppUtils.star2W(bean.getForwardingCount()));
                    }

                    @Override
                    public void handlerError(String code, String msg) {
                        ToastUtils.showShortSafe(msg);
                    }
                });
    }

    /**
     * The gift panel calls this with the gift's id and its extra URL.
     */
    public interface GiftShowListener {
        public void show(String bagId, String fanUrl);
    }
}
