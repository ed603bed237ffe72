package com.telteria.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ChatRoomUserInfoEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.utils.CommonUtils;
import com.telteria.live.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fills the chat-room member card with the user's room info and keeps the entity on the dialog,
 * where the manage button reads it.
 */
class RemoveBlacklistObserver extends ResponseObserver<ChatRoomUserInfoEntity> {
    final UserCardDialog dialog;
    final CircleImageView avatarView;
    final TextView nameView;
    final TextView levelView;
    final TextView ageView;
    final ImageView genderImage;
    final TextView accountView;
    final TextView regionView;
    final TextView distanceView;
    final TextView praiseView;
    final String userId;
    final TextView manageView;
    final LinearLayout focusLayout;

    RemoveBlacklistObserver(UserCardDialog dialog, CircleImageView avatarView, TextView nameView, TextView levelView, TextView ageView, ImageView genderImage, TextView accountView, TextView regionView, TextView distanceView, TextView praiseView, String userId, TextView manageView, LinearLayout focusLayout) {
        this.dialog = dialog;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.levelView = levelView;
        this.ageView = ageView;
        this.genderImage = genderImage;
        this.accountView = accountView;
        this.regionView = regionView;
        this.distanceView = distanceView;
        this.praiseView = praiseView;
        this.userId = userId;
        this.manageView = manageView;
        this.focusLayout = focusLayout;
    }

    @Override
    public void onResult(ChatRoomUserInfoEntity entity) {
        dialog.userInfo = entity;
        GlideUtils.lodeUrl(dialog.context, entity.getHeadUrl(), avatarView);
        nameView.setText(entity.getUserName());
        levelView.setText("LV" + entity.getUserLevel());
        ageView.setText(String.valueOf(TimeUtils.getAgeByBirth(entity.getBirthday())));
        // Gender 1 shows the male icon; any other value the female one.
        if (entity.getGender() == 1) {
            genderImage.setImageResource(R.mipmap.male);
        } else {
            genderImage.setImageResource(R.mipmap.female);
        }
        accountView.setText("账号：" + entity.getUserCode());
        regionView.setText(entity.getRegion());
        distanceView.setText(CommonUtils.getDouble(entity.getDistance()) + "km");
        dialog.fansView.setText(entity.getFansNumber() + "粉丝");
        praiseView.setText(entity.getPraise() + "作品获赞");
        // 1 means the viewer already follows this user; the follow button tests this text.
        if (entity.getInteger() == 1) {
            dialog.followButton.setText("已关注");
        } else {
            dialog.followButton.setText("关注");
        }
        // One's own card offers no follow, manage or mic actions.
        if (userId.equals(ImManager.getCurrentUser().getUserId())) {
            focusLayout.setVisibility(View.GONE);
            manageView.setVisibility(View.GONE);
            dialog.fansGroupView.setVisibility(View.GONE);
            return;
        }
        focusLayout.setVisibility(View.VISIBLE);
        // checkRoomOwner 1 gives the viewer the management entry for this member.
        if ("1".equals(String.valueOf(entity.getCheckRoomOwner()))) {
            manageView.setVisibility(View.VISIBLE);
        } else {
            manageView.setVisibility(View.GONE);
        }
        // Only the room owner invites to or takes off the mic; the label picks the action.
        if (ImManager.getCurrentUser().getUserId().equals(ImManager.getSelectRoomRootEntity().getChatRoonuserID())) {
            dialog.fansGroupView.setVisibility(View.VISIBLE);
            dialog.fansGroupView.setText(entity.getWheatTand() == 1 ? "取消上麦" : "邀请上麦");
        } else {
            dialog.fansGroupView.setVisibility(View.GONE);
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
