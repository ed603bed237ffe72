/*
 * Handles the menu for one picture on the profile edit screen. Option 1 passes its URL to
 * setChange with the value 3. Option 2 removes every entry with the same URL from the user's
 * picture list and passes the shortened list to addPicture.
 */
package com.telteria.live.ui;

import com.telteria.live.bean.entity.PictureEntity;
import com.telteria.live.dialog.PictureMoreDialog;

/**
 * 图片操作回调：1 更换，2 删除
 */
class PictureChangeListener implements PictureMoreDialog.PictureChangeListener {
    
    final CompileDataAct activity;
    final PictureEntity picture;
    
    PictureChangeListener(CompileDataAct activity, PictureEntity picture) {
        this.activity = activity;
        this.picture = picture;
    }
    
    @Override
    public void change(int position) {
        if (position == 1) {
            activity.viewModel.setChange(picture.getPictureUrl(), 3);
        } else if (position == 2) {
            if (activity.viewModel.userInfoField != null
                    &&
                    activity.viewModel.userInfoField.get() != null
                    &&
                    activity.viewModel.userInfoField.get().getPictureList().size() > 0) {
                
                for (int i = 0; i < activity.viewModel.userInfoField.get().getPictureList().size(); i++) {
                    if (picture.getPictureUrl().equals(activity.viewModel.userInfoField.get().getPictureList().get(i).getPictureUrl())) {
                        // remove(i--) steps the index back so the entry that shifts into slot i is
                        // checked next. With URLs X, X, Y and a match on X, both X entries are
                        // removed.
                        activity.viewModel.userInfoField.get().getPictureList().remove(i--);
                    }
                }
                activity.viewModel.addPicture(activity.viewModel.userInfoField.get().getPictureList());
    
            }
        }
    
    }
}
