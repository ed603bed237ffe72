/*
 * Applies one LiveUserInfoEntity to HostPanelDialog2. It copies values into the panel's shared
 * fields for later taps and follow updates, and fills the views handed over by initView. It
 * decides which controls show by comparing the shown user with the current user and with the
 * viewer's room identity. Errors only show a toast, leaving the panel on its layout defaults.
 */
package com.telteria.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.LiveUserInfoEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.utils.CommonUtils;
import com.telteria.live.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

class UserInfoCallback2 extends ResponseObserver<LiveUserInfoEntity> {
    final HostPanelDialog2 owner;
    final CircleImageView avatarView;
    final TextView nameView;
    final TextView levelView;
    final TextView ageView;
    final ImageView genderImage;
    final TextView accountView;
    final TextView regionView;
    final TextView distanceView;
    final TextView praiseView;
    final ImageView tagImage;
    final TextView manageView;
    final String userId;
    final LinearLayout focusLayout;
    final int playMode;

    UserInfoCallback2(HostPanelDialog2 paramHostPanelDialog, CircleImageView avatarView, TextView nameView, TextView levelView, TextView ageView, ImageView genderImage, TextView accountView, TextView regionView, TextView distanceView, TextView praiseView, ImageView tagImage, TextView manageView, String userId, LinearLayout focusLayout, int playMode) {
        this.owner = paramHostPanelDialog;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.levelView = levelView;
        this.ageView = ageView;
        this.genderImage = genderImage;
        this.accountView = accountView;
        this.regionView = regionView;
        this.distanceView = distanceView;
        this.praiseView = praiseView;
        this.tagImage = tagImage;
        this.manageView = manageView;
        this.userId = userId;
        this.focusLayout = focusLayout;
        this.playMode = playMode;
    }

    @Override
    public void onResult(LiveUserInfoEntity LiveUserInfoEntity) {
        // These copies feed the fans-group dialogs and the follow callbacks, which read them after
        // this method returns.
        this.owner.headUrl = LiveUserInfoEntity.getHeadUrl();
        this.owner.userName = LiveUserInfoEntity.getUserName();
        // The count is kept as text for the fans dialogs.
        this.owner.fansGroupMemberCount = String.valueOf(LiveUserInfoEntity.getFansMemberCount());
        this.owner.userLevel = LiveUserInfoEntity.getUserLevel();
        this.owner.addFans = LiveUserInfoEntity.getIsFansGroupMember();
        this.owner.starAmount = LiveUserInfoEntity.getStarAmount();
        this.owner.fansGroupId = LiveUserInfoEntity.getFansGroupId();
        // The starting point for the one-step changes the follow callbacks make.
        this.owner.fansNumber = LiveUserInfoEntity.getFansNumber();
        GlideUtils.lodeUrl(this.owner.context, LiveUserInfoEntity.getHeadUrl(), this.avatarView);
        this.nameView.setText(LiveUserInfoEntity.getUserName());
        this.levelView.setText("LV" + LiveUserInfoEntity.getUserLevel());
        // Age is computed from the birthday by TimeUtils.
        this.ageView.setText(String.valueOf(TimeUtils.getAgeByBirth(LiveUserInfoEntity.getBirthday())));
        // Gender 1 shows the male icon; any other value shows the female one.
        if (LiveUserInfoEntity.getGender() == 1) {
            this.genderImage.setImageResource(R.mipmap.male);
        } else {
            this.genderImage.setImageResource(R.mipmap.female);
        }
        this.accountView.setText("账号：" + LiveUserInfoEntity.getUserCode());
        this.regionView.setText(LiveUserInfoEntity.getRegion());
        // Distance passes through CommonUtils.getDouble before "km" is appended.
        this.distanceView.setText(CommonUtils.getDouble(LiveUserInfoEntity.getDistance()) + "km");
        this.owner.fansView.setText(LiveUserInfoEntity.getFansNumber() + "粉丝");
        this.owner.fansGroupView.setText("粉丝团" + LiveUserInfoEntity.getFansMemberCount() + "人");
        this.praiseView.setText(LiveUserInfoEntity.getPraise() + "作品获赞");
        // Sets the label that HostPanelDialog2's follow tap reads as state: "1" shows "已关注", any
        // other value shows "关注".
        if (LiveUserInfoEntity.getCheckAttention().equals("1")) {
            this.owner.followView.setText("已关注");
        } else {
            this.owner.followView.setText("关注");
        }
        // Only the first tag's image is loaded; with an empty list the tag view keeps its layout
        // image.
        if (LiveUserInfoEntity.getUserTagList().size() > 0) {
            GlideUtils.lodeUrl(this.owner.getContext(), LiveUserInfoEntity.getUserTagList().get(0).getTagImageUrl(), this.tagImage);
        }
        // Replaces any identity set earlier by setIdentity, or the default "0".
        this.owner.identity = LiveUserInfoEntity.getIdentity();
        // Starts visible; each branch below then sets the final state.
        this.manageView.setVisibility(View.VISIBLE);
        // The manage entry is hidden on one's own panel and for viewers without room rights
        if (this.userId.equals(ImManager.getCurrentUser().getUserId())) {
            this.manageView.setVisibility(View.GONE);
        } else {
            // The fans-group view is only ever turned visible, and only for other users who have a
            // fans group.
            if (LiveUserInfoEntity.getHaveFansGroup()) {
                this.owner.fansGroupView.setVisibility(View.VISIBLE);
            }
            // The follow row is shown only for other users.
            this.focusLayout.setVisibility(View.VISIBLE);
            // For a viewer with identity "1" or "2", broadcaster mode always shows manage;
            // otherwise a target with "1" or "2" hides it. For example, viewer "2", not
            // broadcaster, target "1" gives hidden, and target "0" gives shown.
            if (ImManager.getRoomMes().getIdentity().equals("1") || ImManager.getRoomMes().getIdentity().equals("2")) {
                if (ImManager.isBroadcaster(this.playMode)) {
                    this.manageView.setVisibility(View.VISIBLE);
                } else {
                    if (LiveUserInfoEntity.getIdentity().equals("1") || LiveUserInfoEntity.getIdentity().equals("2")) {
                        this.manageView.setVisibility(View.GONE);
                    } else {
                        this.manageView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                this.manageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        // The shared fields keep their defaults, for example userName stays null and addFans stays
        // false.
        ToastUtils.showShortSafe(errorMsg);
    }

}
