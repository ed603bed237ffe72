package com.telteria.live.control;

import android.view.View;

import com.faceunity.entity.Effect;
import com.telteria.live.baseutilslib.http.download.DownloadCallback;
import com.telteria.live.utils.FileUtils2;
import com.telteria.live.utils.PathConfig;

import okhttp3.ResponseBody;

class EffectDownloadCallback extends DownloadCallback<ResponseBody> {
    final Effect effect;
    final EffectItemClickListener clickListener;

    EffectDownloadCallback(EffectItemClickListener effectItemClickListener, String path, String fileName, Effect effect) {
        super(path, fileName);
        this.clickListener = effectItemClickListener;
        this.effect = effect;
    }

    @Override
    public void onError(Throwable e) {
        // Removes whatever was written, so the next click finds no file and downloads again
        // instead of loading a partial one.
        FileUtils2.deleteFile(PathConfig.effectPath + effect.path());
        // Gives back the selection and the download icon, so a new click on this item retries.
        if (clickListener.player.selectedPosition == clickListener.position) {
            clickListener.player.selectedPosition = clickListener.previousPosition;
        }
        clickListener.holder.progressBar.setVisibility(View.GONE);
        clickListener.holder.downloadIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(ResponseBody response) {
        // Same steps as a click on a file already on disk: notify the listener, play music,
        // rebind, then update the description. An item the user has since left is only rebound.
        if (clickListener.player.selectedPosition != clickListener.position) {
            clickListener.player.notifyDataSetChanged();
            return;
        }
        if (clickListener.player.effectControlView.fuControlListener != null) {
            clickListener.player.effectControlView.fuControlListener.onEffectSelected(effect);
        }
        clickListener.player.playMusic(effect);
        clickListener.player.notifyDataSetChanged();
        if (clickListener.player.effectControlView.descriptionListener != null) {
            clickListener.player.effectControlView.descriptionListener.onDescriptionChangeListener(effect.description());
        }
    }

}
