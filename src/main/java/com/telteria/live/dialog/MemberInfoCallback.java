/*
 * Fills MemberInfoDialog with a user's profile once the member-info request replies. It stores the
 * entity in the dialog, sets the avatar, texts, gender icon and follow state, and then decides
 * which action controls to show. Visibility depends on the logged-in user stored in SpUtils under
 * userInfo: the family id must match the dialog's, and the viewed user must not be the viewer. The
 * viewer's join flag, together with the target's identity, gates the left action. Both the success
 * and error paths end the loading state through showContent.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.ChatRoomUserInfoEntity;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class MemberInfoCallback extends ResponseObserver<ChatRoomUserInfoEntity> {
     final MemberInfoDialog dialog;

    MemberInfoCallback(MemberInfoDialog dialog) {
         this.dialog = dialog;
     }

     @Override
     public void onResult(ChatRoomUserInfoEntity chatRoomUserInfoEntity) {
         // Called first on both paths, so the loading view started in doOnSubscribe is replaced
         // whatever the outcome.
         this.dialog.showContent();
         // Stored on the dialog because the follow callbacks and the left and look-over actions
         // read this entity later.
         this.dialog.entity = chatRoomUserInfoEntity;
         // From here on the entity carries the requested userId, so listeners that receive it get
         // that id.
         this.dialog.entity.setUserId(dialog.userId);
         GlideUtils.lodeUrl(this.dialog.context, chatRoomUserInfoEntity.getHeadUrl(), this.dialog.headImage);
         this.dialog.nameText.setText(chatRoomUserInfoEntity.getUserName());
         this.dialog.statusText.setText("LV" + chatRoomUserInfoEntity.getUserLevel());
         this.dialog.genderText.setText(chatRoomUserInfoEntity.getBirthday());
         // Gender 1 shows the male icon, and any other value, including 0, shows the female icon.
         if (chatRoomUserInfoEntity.getGender() == 1) {
             this.dialog.genderImage.setImageResource(R.mipmap.male_1);
         } else {
             this.dialog.genderImage.setImageResource(R.mipmap.female_1);
         }
         this.dialog.accountText.setText("账号：" + chatRoomUserInfoEntity.getUserCode());
         this.dialog.addressText.setText(chatRoomUserInfoEntity.getRegion());
         this.dialog.distanceText.setText(chatRoomUserInfoEntity.getDistance() + "km");
         this.dialog.fansText.setText(chatRoomUserInfoEntity.getFansNumber() + "粉丝");
         this.dialog.praiseText.setText(chatRoomUserInfoEntity.getPraise() + "作品获赞");
         // A getInteger value of 1 marks the viewer as following, and any other value shows the
         // unfollowed label.
         if (chatRoomUserInfoEntity.getInteger() == 1) {
             this.dialog.focusText.setText("已关注");
         } else {
             this.dialog.focusText.setText("关注");
         }
         // An empty UserInfo is used when nothing is stored, so the family comparison below runs
         // on its default fields.
         UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
         if (userInfo == null) {
             userInfo = new UserInfo();
         }
         // All three controls are hidden when the viewer is outside the dialog's family or is
         // looking at their own card.
         if (userInfo.getFamilyId().equals(this.dialog.familyId)) {
             if (userInfo.getId().equals(this.dialog.userId)) {
                 this.dialog.leftText.setVisibility(View.GONE);
                 this.dialog.rightText.setVisibility(View.GONE);
                 this.dialog.focusLayout.setVisibility(View.GONE);
             } else {
                 // Join flag 1 shows the left action. Flag 2 shows it only for a target identity
                 // of 0 or 3, and any other flag hides it. For example, flag 2 with identity 1
                 // hides it.
                 if (userInfo.getJoinFamilyFlag() == 1) {
                     this.dialog.leftText.setVisibility(View.VISIBLE);
                 } else if (userInfo.getJoinFamilyFlag() == 2) {
                     if (this.dialog.identity == 0 || this.dialog.identity == 3) {
                         this.dialog.leftText.setVisibility(View.VISIBLE);
                     } else {
                         this.dialog.leftText.setVisibility(View.GONE);
                     }
                 } else {
                     this.dialog.leftText.setVisibility(View.GONE);
                 }
                 // For any other member of the same family, the right action and the follow row
                 // are always shown.
                 this.dialog.rightText.setVisibility(View.VISIBLE);
                 this.dialog.focusLayout.setVisibility(View.VISIBLE);
             }
         } else {
             this.dialog.leftText.setVisibility(View.GONE);
             this.dialog.rightText.setVisibility(View.GONE);
             this.dialog.focusLayout.setVisibility(View.GONE);
         }
     }

     @Override
     public void handlerError(String code, String message) {
         this.dialog.showContent();
         ToastUtils.showShortSafe(message);
     }
 }
