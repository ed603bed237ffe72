/*
 * Handles a tap on the music screen's shoot button. It pauses preview playback if running, then
 * looks for a cached tune file named from the music id in the music directory. If the file exists
 * it opens FUBaseAct at once; otherwise it downloads the tune under that name, and
 * MusicDownloadCallback opens FUBaseAct on success.
 */
package com.telteria.live.ui;

import android.content.Intent;
import android.view.View;

import com.telteria.live.baseutilslib.http.FileDownloader;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.utils.FileUtils2;
import com.telteria.live.utils.PathConfig;

class MusicDownloadClickListener implements View.OnClickListener {
    final MusicInfoCallback musicCallback;

    MusicDownloadClickListener(MusicInfoCallback musicInfoCallback) {
        musicCallback = musicInfoCallback;
    }

    @Override
    public void onClick(View v) {
        LogUtils.d("musicId", musicCallback.activity.musicId);
        // The play button is deselected with the pause so that its selected state, used by
        // MusicInfoCallback's toggle as the playing flag, matches the player.
        if (musicCallback.activity.mMediaPlayer.isPlaying()) {
            musicCallback.activity.mMediaPlayer.pause();
            musicCallback.activity.binding.musicIsStart.setSelected(false);
        }
        //检测本地有没有保存这首歌曲,没有就去下载
        if (FileUtils2.getIngent().fileIsExists(PathConfig.MUSIC_DIR + musicCallback.activity.musicId + "_tune" +
                ".mp3")) {
            Intent intent = new Intent(musicCallback.activity, FUBaseAct.class);
            intent.putExtra("musicId", musicCallback.activity.musicId);
            intent.putExtra("musicName", musicCallback.activity.mVideoMusicInfoVO.getMusicName());
            intent.putExtra("musicAddress", musicCallback.activity.mVideoMusicInfoVO.getTuneAaddress());
            intent.putExtra("resourceType", musicCallback.activity.mVideoMusicInfoVO.getResourceType());
            musicCallback.activity.startActivity(intent);
            return;
        }
        // The file name must match the one checked above, so that id 42 yields 42_tune.mp3 in both
        // places; a mismatch would download on every tap.
        FileDownloader.getInstance().load(musicCallback.activity.mVideoMusicInfoVO.getTuneAaddress(),
                new MusicDownloadCallback(this, PathConfig.MUSIC_DIR, musicCallback.activity.musicId + "_tune" +
                        ".mp3"));

    }
}
