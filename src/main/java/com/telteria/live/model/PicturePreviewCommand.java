/*
 * Click action for a picture item. If StringUtils.isNullString flags the URL, or the URL does not
 * start with http in any letter case, the parent's itemClick runs. Otherwise the picture info is
 * posted to pictureResults.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.utils.StringUtils;

import unnamed.Action2;

class PicturePreviewCommand implements Action2 {
    final PictureItemViewModel model;

    PicturePreviewCommand(PictureItemViewModel model) {
        this.model = model;
    }

    @Override
    public void call() {

        if(StringUtils.isNullString(model.pictureInfo.get().getPictureUrl())){
            ((CompileModel)model.model).itemClick();
        }else if(!model.pictureInfo.get().getPictureUrl().toLowerCase().startsWith("http")){
            ((CompileModel)model.model).itemClick();
        }else {
            ((CompileModel)model.model).pictureResults.setValue(model.pictureInfo.get());
        }

    }
}
