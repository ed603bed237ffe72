/*
 * Fills the player screen once a video's details arrive: it sets up and maybe starts playback,
 * loads images and counts, sets the follow, like and live state, and binds every click on the
 * screen to that same bean. Clicks change the bean in place (likes, comments, gift value), so
 * later handlers see the new numbers. It also triggers follow-up work through the activity: a play
 * count when logged in, top goods when a token and user id exist, and like, follow and forward
 * requests on click.
 */
package com.telteria.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.baseutilslib.http.ApiConfig;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.GiftBean;
import com.telteria.live.bean.VideoShareBean;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.bean.entity.VideoInfoBean;
import com.telteria.live.dialog.CommentDialog;
import com.telteria.live.dialog.CommentInputDialog;
import com.telteria.live.dialog.EntranceDialog;
import com.telteria.live.dialog.GiftListDialog;
import com.telteria.live.dialog.GiftPanelDialog2;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.AppUtils;
import com.telteria.live.utils.CryptoUtil;
import com.telteria.live.utils.GiftAnimationManager;
import com.telteria.live.utils.ShareDialog;

import unnamed.EventBus2;

class VideoInfoCallback extends ResponseObserver<VideoInfoBean> {
    final PlayVideoAct activity;

    VideoInfoCallback(PlayVideoAct act) {
        this.activity = act;
    }

    @Override
    public void onResult(VideoInfoBean bean) {
        // Kept on the activity and read back below to hide the follow button on one's own video.
        activity.userId = bean.getUserId();
        //视频
        activity.binding.videoPlayer.setType(true);
        activity.binding.videoPlayer.setUp(bean.getStorageAddress(), 0);
        // An unset autoplayStatus counts as 2, which starts playback only on Wi-Fi; a value
        // outside 1 to 3 leaves the video stopped with no prompt.
        switch (SpUtils.getInstance().getInt("autoplayStatus", 2)) {
            //允许自动播放
            case 1:
                activity.binding.videoPlayer.startVideo();
                break;
            //非wifi提示播放
            case 2:
                if (ApiConfig.isWifi(activity)) {
                    activity.binding.videoPlayer.startVideo();
                } else {
                    AppConstants.playDialog(activity);
                }
                break;
            //不允许自动播放
            case 3:
                AppConstants.playDialog(activity);
                break;
            default:
                break;
        }
        //播放量增加接口
        if (activity.isLogin(false)) {
            activity.playCount(bean.getVideoId());
        }
        //缩略图
        GlideUtils.lodeUrls(activity, bean.getVideoCover(), activity.binding.videoPlayer.thumbImageView);
        //用户头像
        GlideUtils.lodeUrls(activity, bean.getHeadUrl(), activity.binding.videoUserImage);
        // When isLike is 1, the shown count is one above the server's (for example, 41 shows as
        // 42), and the bean keeps 42 for later like changes.
        if (1 == bean.getIsLike()) {
            bean.setLikeCount(bean.getLikeCount() + 1);
        }
        // Labels show counts through AppUtils.star2W, while the bean keeps the raw numbers for the
        // updates below.
        activity.binding.videoLikeNum.setText(AppUtils.star2W(bean.getLikeCount()));
        activity.binding.videoCommentText.setText(AppUtils.star2W(bean.getCommentCount()));
        activity.binding.videoShareText.setText(AppUtils.star2W(bean.getForwardingCount()));
        activity.binding.giftVideoNum.setText(AppUtils.star2W(bean.getSumXiHaZhi()));
        activity.binding.videoAuthorName.setText(bean.getEditorV());
        // One's own video never shows the follow button; for other videos, attention 0 shows it,
        // the same rule AttentionCheckCallback uses.
        if (activity.userId.equals(SpUtils.getInstance().getString("userId"))) {
            activity.binding.videoAttention.setVisibility(View.GONE);
        } else {
            if (bean.getAttention() == 0) {
                activity.binding.videoAttention.setVisibility(View.VISIBLE);
            } else {
                activity.binding.videoAttention.setVisibility(View.GONE);
            }
        }

        activity.binding.videoContent.setText(bean.getVideoDesc());
        activity.binding.videoIntroduction.setText(bean.getEditorM());
        activity.binding.videoIntroduction.setMarqueeEnable(true);
        //点赞动画
        activity.binding.likeView.setCallBack(() -> { if (!activity.binding.videoLikeIcon.isSelected()) activity.likeVideo(bean); });
        activity.binding.videoLikeIcon.setSelected(1 == bean.getIsLike());
        // Top goods are requested only with a login token and an author id; otherwise the ad strip
        // stays as the layout left it.
        if (!TextUtils.isEmpty(AppApplication.getIntent().getToken()) && !TextUtils.isEmpty(bean.getUserId())) {
            activity.getTopGoods(bean.getUserId());
        }
        // isBroadcast "0" means the author is live. It shows the live badge, and tapping the head
        // opens the room entry dialog (or switches an open live room) instead of the author page.
        activity.binding.imgBac.setVisibility("0".equals(bean.getIsBroadcast()) ? View.VISIBLE : View.GONE);
        activity.binding.videoAuthorLayout.setOnClickListener(v -> {
            // Switching rooms needs both a live author and an open LiveAct; a live author with no
            // open room gets the entry dialog instead.
            if ("0".equals(bean.getIsBroadcast()) && AppManagerHolder.getAppManager().getActivity(LiveAct.class) != null) {
                // An open live room switches to the author's room, as the author page's entry does,
                // unless it is that room already.
                if (bean.getUserId().equals(ImManager.getRoomMes().getBroadcastId())) {
                    ToastUtils.showShort("你已经在该直播间了");
                    return;
                }
                // Posted on EventBus2 under TOKEN_SWITCH_ROOM with the author id, so no new screen
                // starts from here.
                EventBus2.getDefault().send(bean.getUserId(), AppConstants.TOKEN_SWITCH_ROOM);
            } else if ("0".equals(bean.getIsBroadcast())) {
                // The password field must hold an integer for parseInt; when the dialog reports a
                // pass, LiveRoomPassCallback joins by the video's room code.
                new EntranceDialog(activity, Integer.parseInt(bean.getPassword()), bean.getTicketPrice(), bean.getRoomCode(), bean.getBroadcastId(), "0", null, new LiveRoomPassCallback(this, bean));
            } else {
                // Any isBroadcast value other than "0" opens the author page with the user id.
                Bundle bundle = new Bundle();
                bundle.putString("userId", bean.getUserId());
                Intent intent = new Intent(activity, VideoAuthorAct.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
        activity.binding.videoCommentLayout.setOnClickListener(v -> {
            // The comment area stays unclickable while the dialog is open, so repeated taps open
            // only one dialog; dismissing the dialog makes the area clickable again.
            activity.binding.videoCommentLayout.setClickable(false);
            CommentDialog commentDialog = new CommentDialog(activity, bean.getUserId(), bean.getVideoId(), bean.getCommentCount(), () -> {
                // Each posted comment adds one to both the bean and the label (for example, 9 to
                // 10), so the next dialog opens with the new count.
                bean.setCommentCount(bean.getCommentCount() + 1);
                activity.binding.videoCommentText.setText(AppUtils.star2W(bean.getCommentCount()));
            });
            commentDialog.show();
            commentDialog.setOnDismissListener(dialog -> activity.binding.videoCommentLayout.setClickable(true));
        });
        // The input dialog's result handler is empty, so a comment sent this way changes no count
        // here.
        activity.binding.dialogEdit.setOnClickListener(v -> new CommentInputDialog(activity, false, activity.videoId, "", "", "", "", result -> {
        }));
        activity.binding.videoAttention.setOnClickListener(v -> {
            // Following needs an author id; with an empty id, the tap does nothing.
            if (!TextUtils.isEmpty(bean.getUserId())) {
                activity.setAttention(bean.getUserId());
            }
        });

        activity.binding.videoLikeIcon.setOnClickListener(v -> activity.likeVideo(bean));

        activity.binding.videoGiftLayout.setOnClickListener(view -> {
            // The gift panel opens only when isLogin(true) passes.
            if (activity.isLogin(true)) {
                new GiftPanelDialog2(activity, bean.getUserId(), bean.getVideoId(), bean1 -> {
                    // The gift value grows locally by the price of a star gift (type 3), e.g. 500
                    // plus a 20 gift shows 520, without reloading the video; peas count elsewhere.
                    if (bean1.getType() == 3) {
                        long sumXiHaZhi = bean.getSumXiHaZhi() + bean1.getGiftPrice();
                        bean.setSumXiHaZhi(sumXiHaZhi);
                        activity.binding.giftVideoNum.setText(AppUtils.star2W(sumXiHaZhi));
                    }
                    // Every sent gift goes to the gift view; only a gift with an animation URL
                    // also plays an animation.
                    activity.binding.giftView.addGift(bean1);
                    if (!TextUtils.isEmpty(bean1.getGiftUrlExt())) {
                        // The animation manager and gift bean are created once and kept on the
                        // activity; each gift overwrites the bean's URL and id, with an empty user
                        // id, before starting.
                        if (activity.mSvgaUtils == null) {
                            activity.mSvgaUtils = new GiftAnimationManager(activity);
                        }
                        activity.mSvgaUtils.setSvgaImage(activity.binding.svgaImage);
                        if (activity.mGiftBean == null) {
                            activity.mGiftBean = new GiftBean();
                        }
                        activity.mGiftBean.setGiftUrlExt(bean1.getGiftUrlExt());
                        activity.mGiftBean.setId(bean1.getGift_id());
                        activity.mGiftBean.setUserId("");
                        activity.mSvgaUtils.startAnimator(activity.mGiftBean);
                    }
                }).show();
            }
        });
        activity.binding.videoShareLayout.setOnClickListener(v -> {
            // Sharing needs a login token; without one, a toast asks the user to log in and no
            // dialog opens.
            if (TextUtils.isEmpty(AppApplication.getIntent().getToken())) {
                ToastUtils.showShort("请登录！");
                return;
            }
            // The stored userInfo supplies the sharer's invite code as shareid; the other fields
            // come from the video bean.
            UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
            VideoShareBean videoShareBean = new VideoShareBean();
            videoShareBean.setVideoAddress(bean.getStorageAddress());
            videoShareBean.setShareid(userInfo.getUserSelfInviteCode());
            videoShareBean.setUserName(bean.getEditorV());
            videoShareBean.setUserNo(bean.getUserCode());
            videoShareBean.setHeadPic(bean.getHeadUrl());
            try {
                CryptoUtil cryptoUtil = new CryptoUtil();
                // The link is SHARE_VIDEO_URL followed by the encrypted JSON of the share bean and
                // the address that 保存 downloads. If encryption fails, the error is printed and no
                // dialog opens.
                String s = cryptoUtil.encrypt(JsonUtils.beanToJson(videoShareBean))
                        + "&videoAddress=" + bean.getStorageAddress();
                // A successful share reaches ShareResultCallback, which asks the activity to
                // record a forward.
                new ShareDialog(activity, bean.getUserId(), AppConstants.SHARE_VIDEO_URL + s, bean.getEditorV(), bean.getVideoDesc(), bean.getHeadUrl(), new ShareResultCallback(this, bean));
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        activity.binding.videoIntroduction.setOnClickListener(v -> {
            // The introduction text opens the music page for the video's music id.
            Intent intent = new Intent(activity, MusicAct.class);
            intent.putExtra("musicId", bean.getMusicId());
            activity.startActivity(intent);
        });
        //爱心池
        activity.binding.videoLoveLayout.setOnClickListener(v -> {
            // Opens the web view screen on LOVE_POOL_URL with a title and an empty remark.
            Bundle bundle1 = new Bundle();
            bundle1.putString("title", "爱心池");
            bundle1.putString("url", AppConstants.LOVE_POOL_URL);
            bundle1.putString("remark", "");
            activity.startActivity(BaseWebviewAct.class, bundle1);
        });
        activity.binding.giftLayout.setOnClickListener(view -> {
            // The gift list opens only on one's own video; on other videos, the tap does nothing.
            if (bean.getUserId().equals(SpUtils.getInstance().getString("userId"))) {
                new GiftListDialog(activity, bean.getVideoId()).show();
            }
        });
    }

    @Override
    public void handlerError(String code, String msg) {
        // An error only shows the server message; the screen keeps whatever it showed before.
        ToastUtils.showShortSafe(msg);
    }
}
