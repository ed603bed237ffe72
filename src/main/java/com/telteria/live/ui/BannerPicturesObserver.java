/*
 * Observes the author's picture list and feeds its URLs to the author screen's banner. A null or
 * empty list shows one default background image instead, so the banner is never given an empty
 * list. On every change the banner's click listener is set again to toast the tapped position.
 */
package com.telteria.live.ui;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.PictureEntity;
import com.telteria.live.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

class BannerPicturesObserver implements Observer<List<PictureEntity>> {
    final VideoAuthorAct authorAct;

    BannerPicturesObserver(VideoAuthorAct videoAuthorActivity) {
        authorAct = videoAuthorActivity;
    }

    @Override
    public void onChanged(@Nullable List<PictureEntity> pictureEntityList) {
        List<String> mImagePaths = new ArrayList<>();
        if (pictureEntityList == null || pictureEntityList.size() == 0) {
            // The fallback goes through AppUtils.drawleToUrl, so the banner receives a String,
            // just as it does for remote pictures.
            mImagePaths.add(AppUtils.drawleToUrl(authorAct, R.mipmap.my_bac));
        } else {
            for (PictureEntity picturesList : pictureEntityList) {
                mImagePaths.add(picturesList.getPictureUrl());
            }
        }
        authorAct.binding.bannerView.update(mImagePaths);
        authorAct.binding.bannerView
            .setOnBannerListener(position -> ToastUtils.showShort("点击封面 " + position));
    }
}
