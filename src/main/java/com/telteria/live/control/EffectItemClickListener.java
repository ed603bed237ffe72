/*
 * Handles a click on one effect in the EffectControlView adapter. A click on the current item is
 * ignored. Otherwise music is paused and the item becomes selected. It is applied at once when it
 * is the first item or its file is already under PathConfig.effectPath. Applying means notifying
 * the control listener, playing its music, rebinding the list and updating the description. A
 * missing file is downloaded first, and EffectDownloadCallback then either applies it or gives the
 * selection back.
 */
package com.telteria.live.control;

import android.view.View;

import com.faceunity.entity.Effect;
import com.telteria.live.baseutilslib.http.FileDownloader;
import com.telteria.live.utils.BaseClickListener;
import com.telteria.live.utils.FileUtils2;
import com.telteria.live.utils.PathConfig;

class EffectItemClickListener extends BaseClickListener {
    final EffectControlView.EffectAdapter player;
    final int position;
    final EffectControlView.EffectAdapter.EffectViewHolder holder;
    /**
     * Selection before this click, kept so that a failed download can restore it.
     */
    int previousPosition;

    EffectItemClickListener(EffectControlView.EffectAdapter effectAdapter, int position, EffectControlView.EffectAdapter.EffectViewHolder effectViewHolder) {
        this.player = effectAdapter;
        this.position = position;
        this.holder = effectViewHolder;
    }

    @Override
    protected void onSingleClick(View v) {

        // Because the selection is set before a download starts, this also keeps a second click
        // from starting another download of an item still loading.
        if (player.selectedPosition == position) {
            return;
        }

        player.onPause();    //暂停播放音乐

        // selectedPosition is set here, before any download finishes, so an item still downloading
        // already counts as selected; a failed download gives the selection back.
        previousPosition = player.selectedPosition;
        // The assignment inside get sets the selection and reads the effect in one step.
        Effect effect = (Effect) player.effects.get(player.selectedPosition = position);
        // Position 0 is applied without a file check.
        if (position == 0) {
            if (player.effectControlView.fuControlListener != null) {
                player.effectControlView.fuControlListener.onEffectSelected(effect);
            }
            player.playMusic(effect);
            player.notifyDataSetChanged();
            if (player.effectControlView.descriptionListener != null) {
                player.effectControlView.descriptionListener.onDescriptionChangeListener(effect.description());
            }
        } else {
            FileUtils2.getIngent();
            // The path is effectPath plus the effect's path, which is the same name the download
            // saves to and the error path deletes.
            if (FileUtils2.fileIsExists(PathConfig.effectPath + effect.path())) {
                if (player.effectControlView.fuControlListener != null) {
                    player.effectControlView.fuControlListener.onEffectSelected(effect);
                }
                player.playMusic(effect);
                player.notifyDataSetChanged();
                if (player.effectControlView.descriptionListener != null) {
                    player.effectControlView.descriptionListener.onDescriptionChangeListener(effect.description());
                }
            } else {
                // The progress bar replaces the download icon while loading; the callback restores
                // the icon on error.
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.downloadIcon.setVisibility(View.GONE);
                FileDownloader.getInstance()
                              .load("https://img.media.example/" + effect.path(), new EffectDownloadCallback(this, PathConfig.effectPath, effect.path(), effect));
            }
        }
    }
}
