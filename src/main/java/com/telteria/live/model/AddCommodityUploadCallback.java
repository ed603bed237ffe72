/*
 * Second step of an image upload for the add-commodity screen: once the upload token arrives, the
 * local image path captured at construction and that token are handed to
 * AddCommodityModel.upLoadImg.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UpLoadToken;

class AddCommodityUploadCallback extends ResponseObserver<UpLoadToken> {
    final AddCommodityModel addCommodityModel;
    final String imagePath;

    AddCommodityUploadCallback(AddCommodityModel model, String imagePath) {
        this.addCommodityModel = model;
        this.imagePath = imagePath;
    }

    @Override
    public void onResult(UpLoadToken upLoadToken) {
        addCommodityModel.upLoadImg(imagePath, upLoadToken);
    }

    @Override
    public void handlerError(String code, String error) {
        // On failure the image is not uploaded and only the server's error text is toasted.
        ToastUtils.showShortSafe(error);
    }
}
