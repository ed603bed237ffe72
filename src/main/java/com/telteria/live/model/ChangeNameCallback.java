/*
 * Finishes a profile-field edit once the server accepts it. It closes the dialog, rewrites the IM
 * user data when the field is the name, and copies inputText into the userInfo field chosen by
 * type. It then saves userInfo under the "userInfo" key with SpUtils and ends through
 * finishResult. Errors close the dialog and toast the server's message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ChatUserInfoManager;
import com.telteria.live.imUtils.ImManager;

import io.rong.imlib.model.UserInfo;

class ChangeNameCallback extends ResponseObserver {
    final ChangeNameModel chatModel;
    ChangeNameCallback(ChangeNameModel chactModel){
        this.chatModel = chactModel;
    }

    @Override
    public void onResult(Object response) {
        chatModel.dismissDialog();

        UserInfo currentUser = ImManager.getCurrentUser();
        // Type 1 is the name edit, as the userName branch below shows; no IM data is touched when
        // there is no current user.
        if (currentUser != null && chatModel.type == 1) {
            // After a name change, the IM current user is replaced by a copy with inputText as
            // its name and the old id and portrait.
            UserInfo u = new UserInfo(currentUser.getUserId(), chatModel.inputText.get(), currentUser.getPortraitUri());
            ChatUserInfoManager.setUserInfoList(u);
            ImManager.setCurrentUser(u);
            // The entry that ChatUserInfoManager returns for that id also gets the new name in
            // place; a null lookup is skipped.
            UserInfo uInfo = ChatUserInfoManager.getUserInfo(currentUser.getUserId());
            if (uInfo != null) {
                uInfo.setName(chatModel.inputText.get());
            }
        }


        ToastUtils.showShortSafe("修改成功！");
        // Type selects the field: 1 name, 2 personal sign, 3 personal description, 4 profession;
        // any other type leaves userInfo unchanged but it is still saved and the screen still
        // finishes.
        if(chatModel.type==1){
            chatModel.userInfo.setUserName(chatModel.inputText.get());
        }else if(chatModel.type==2){
            chatModel.userInfo.setPersonalSign(chatModel.inputText.get());

        }else if(chatModel.type==3){
            chatModel.userInfo.setPersonalDesc(chatModel.inputText.get());

        }else if(chatModel.type==4){
            chatModel.userInfo.setProfessional(chatModel.inputText.get());

        }


        // A failed save is only printed, so finishResult still runs and the edit survives in
        // memory only.
        try {
            SpUtils.getInstance().putSaveObject("userInfo" , chatModel.userInfo);


        } catch (Exception e) {
            e.printStackTrace();
        }
        chatModel.finishResult(null);

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        chatModel.dismissDialog();
    }
}
