package com.telteria.live.ui;

import com.telteria.live.bean.entity.PictureEntity;
import com.telteria.live.dialog.PictureMoreDialog;
import com.telteria.live.model.CompileModel;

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
            ((CompileModel) activity.viewModel).setChange(picture.getPictureUrl(), 3);
        } else if (position == 2) {
            if (((CompileModel) activity.viewModel).userInfoField != null
                    &&
                    ((CompileModel) activity.viewModel).userInfoField.get() != null
                    &&
                    ((CompileModel) activity.viewModel).userInfoField.get().getPictureList().size() > 0) {
                
                for (int i = 0; i < ((CompileModel) activity.viewModel).userInfoField.get().getPictureList().size(); i++) {
                    if (picture.getPictureUrl().equals(((CompileModel) activity.viewModel).userInfoField.get().getPictureList().get(i).getPictureUrl())) {
                        ((CompileModel) activity.viewModel).userInfoField.get().getPictureList().remove(i--);
                    }
                }
                ((CompileModel) activity.viewModel).addPicture(((CompileModel) activity.viewModel).userInfoField.get().getPictureList());
    
            }
        }
    
    }
}
