/*
 * Fills MusicAct from a music-info response. The first response, while mVideoMusicInfoVO is null,
 * sets up the header, collection state, media player and click handlers once. Every response then
 * adds its videos to a three-column grid, clearing the list first when page is 1.
 * MusicRefreshListener sets page before each request, and the download and share listeners reach
 * the activity through this callback.
 */
package com.telteria.live.ui;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MusicBean;
import com.telteria.live.utils.ShareDialog;

import java.io.IOException;
import java.util.List;

import unnamed.MusicListAdapter;

class MusicInfoCallback extends ResponseObserver<MusicBean> {
    final MusicAct activity;

    MusicInfoCallback(MusicAct musicAct) {
        activity = musicAct;
    }

    @Override
    public void onResult(final MusicBean musicBean) {

        // The null check limits the header, player and listener setup to the first response; later
        // pages do not overwrite them.
        if (activity.mVideoMusicInfoVO == null) {
            activity.mVideoMusicInfoVO = musicBean.getVideoMusicInfoVO();
            GlideUtils.lodeUrl(activity, activity.mVideoMusicInfoVO.getHeadUrl(), activity.binding.musicHead);
            activity.binding.musicName.setText(activity.mVideoMusicInfoVO.getMusicName());
            activity.binding.userName.setText(activity.mVideoMusicInfoVO.getUserName());
            activity.binding.userName.setText(activity.mVideoMusicInfoVO.getUserName());
            // Uses the same mapping as CollectStatusCallback: 0 deselects the icon, 1 selects it,
            // and other values keep the layout's default.
            switch (activity.mVideoMusicInfoVO.getIsCollection()){
                case 0:
                    //未收藏
                    activity.binding.collectionImg.setSelected(false);
                    activity.binding.collectionTv.setText("收藏");
                    break;
                case 1:
                    //已收藏
                    activity.binding.collectionImg.setSelected(true);
                    activity.binding.collectionTv.setText("已收藏");
                    break;
            }
            if (activity.mVideoMusicInfoVO.getTuneAaddress() != null) {
                Uri uri = Uri.parse(activity.mVideoMusicInfoVO.getTuneAaddress());
                try {
                    activity.mMediaPlayer.setDataSource(activity, uri);
                    // prepare() is synchronous and blocks this thread until the source is ready.
                    // An IOException is logged, shown to the user and disables the play button.
                    activity.mMediaPlayer.prepare();//准备播放音乐
                } catch (IOException e) {
                    e.printStackTrace();
                    activity.binding.musicIsStart.setEnabled(false);
                    ToastUtils.showShortSafe("音乐加载失败");
                }
            }
            // The button's selected state serves as the playing flag. Unselected starts playback
            // and selected pauses, then the flag flips, so the first tap starts playback and
            // selects the button.
            activity.binding.musicIsStart.setOnClickListener(view -> {
                //此处选择状态
                boolean selected = activity.binding.musicIsStart.isSelected();
                if (!selected) {
                    activity.mMediaPlayer.start();
                } else {
                    activity.mMediaPlayer.pause();
                }
                activity.binding.musicIsStart.setSelected(!selected);
            });

            // The play button is reset on completion, and the player goes back to the start (a
            // completed player may start again, a stopped one only after another prepare), so the
            // next tap starts playback again.
            activity.mMediaPlayer.setOnCompletionListener(mediaPlayer -> {

                mediaPlayer.seekTo(0);
                activity.binding.musicIsStart.setSelected(false);

            });
            // The share dialog is built on each tap from the stored music info, with a
            // MusicShareListener receiving its result.
            activity.binding.shareLayout.setOnClickListener(v -> new ShareDialog(activity, activity.mVideoMusicInfoVO.getUserId(),
                    activity.mVideoMusicInfoVO.getTuneAaddress(), activity.mVideoMusicInfoVO.getMusicName(),
                    activity.mVideoMusicInfoVO.getMusicDes(), activity.mVideoMusicInfoVO.getHeadUrl(),
                    new MusicShareListener(this)));
            activity.binding.collectionBox.setOnClickListener(v -> {
                activity.getCollectionMusicList();
            });
            // The download-or-open listener reads mVideoMusicInfoVO, so it is attached only after
            // that field is filled above.
            activity.binding.psImage.setOnClickListener(new MusicDownloadClickListener(this));
        }
        // The adapter and grid layout are created on the first response and reused for every later
        // page.
        if (activity.mAdapter == null) {
            activity.mAdapter = new MusicListAdapter(activity);
            activity.binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            activity.binding.recyclerView.setAdapter(activity.mAdapter);
        }
        List<MusicBean.VideoListVOListBean> list = activity.mAdapter.getList();
        // Page 1 replaces the list and later pages append. A refresh returning 9 items shows 9,
        // and page 2 with 9 more shows 18.
        if (activity.page == 1){
            list.clear();
        }
        list.addAll(musicBean.getVideoListVOList());
        // The list is modified in place through getList, so the adapter is told that its whole
        // data set changed.
        activity.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void handlerError(String code, String msg) {
        // Errors only toast; the header and list keep their current state.
        ToastUtils.showShortSafe(msg);
    }
}
