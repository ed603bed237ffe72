/*
 * Fills the user panel from the profile reply and stores the user record in hostPanel.userInfo,
 * which the follow, unfollow and manage callbacks read. Most views come in through the
 * constructor, while the fan count and the follow button are reached through the panel's fields.
 * Gender "1" shows the male icon, and every other value shows the female one. An error only shows
 * a toast, leaving userInfo unset and the views as the layout set them.
 */
package com.telteria.live.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.queryUserByHeadEntity;
import com.telteria.live.utils.CommonUtils;
import com.telteria.live.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

class UserInfoCallback extends ResponseObserver<queryUserByHeadEntity> {

    final HostPanelDialog hostPanel;
    final CircleImageView avatarView;
    final TextView nameView;
    final TextView levelView;
    final TextView ageView;
    final ImageView genderImageView;
    final TextView accountView;
    final TextView regionView;
    final TextView distanceView;
    final TextView praiseView;

    UserInfoCallback(HostPanelDialog hostPanel, CircleImageView avatarView, TextView nameView, TextView levelView, TextView ageView, ImageView genderImageView, TextView accountView, TextView regionView, TextView distanceView, TextView praiseView) {
        this.hostPanel = hostPanel;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.levelView = levelView;
        this.ageView = ageView;
        this.genderImageView = genderImageView;
        this.accountView = accountView;
        this.regionView = regionView;
        this.distanceView = distanceView;
        this.praiseView = praiseView;
    }

    @Override
    public void onResult(queryUserByHeadEntity object) {
        // Every later line reads the record through this field.
        hostPanel.userInfo = object.getUserByHeadVO();

        //更新头像
        GlideUtils.lodeUrl(hostPanel.context, hostPanel.userInfo.getHeadUrl(), avatarView);
        //更新名字
        nameView.setText(hostPanel.userInfo.getUserName());
        //更新等级
        levelView.setText("LV" + hostPanel.userInfo.getUserLevel());
        //更新年龄
        ageView.setText(String.valueOf(TimeUtils.getAgeByBirth(hostPanel.userInfo.getBirthday())));
        //更新性别
        if (hostPanel.userInfo.getGender().equals("1"))
            genderImageView.setImageResource(R.mipmap.male);
        else
            genderImageView.setImageResource(R.mipmap.female);



        //更新账号
        accountView.setText("账号：" + hostPanel.userInfo.getUserCode());
        //更新地区
        regionView.setText(hostPanel.userInfo.getRegion());
        //更新距离
        distanceView.setText(CommonUtils.getDouble(hostPanel.userInfo.getDistance()) + "km");
        //更新粉丝数量
        if (hostPanel.userInfo.getFansNumber() > 0) {
            // Zero and negative counts both show as "0粉丝"; a count of 5 shows "5粉丝".
            hostPanel.fansCountView.setText(hostPanel.userInfo.getFansNumber() + "粉丝");
        } else {
            hostPanel.fansCountView.setText("0粉丝");
        }
        //更新作品获赞数
        praiseView.setText(hostPanel.userInfo.getPraise() + "作品获赞");
        //更新是否关注
        if (hostPanel.userInfo.getFollow() == 1) {
            // Only a follow value of 1 counts as followed. The panel's follow button later tests
            // this text to choose between follow and unfollow.
            hostPanel.attentionButton.setText("已关注");
        } else {
            hostPanel.attentionButton.setText("关注");
        }

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }

}
