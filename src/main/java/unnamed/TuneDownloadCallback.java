package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.telteria.live.baseutilslib.http.download.DownloadCallback;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.baseutilslib.http.FileDownloader;
import com.telteria.live.bean.entity.RecommendMusicListBean;
import com.telteria.live.utils.PathConfig;

import okhttp3.ResponseBody;

/**
 * Callback for a tune download. It keeps the holder so it can update that row's progress UI, and
 * the track at the tapped position, taken at the tap because the list may have moved by the time
 * the download ends, to chain the lyric download and hand the track back.
 */
class TuneDownloadCallback extends DownloadCallback<ResponseBody> {
    final MusicAdapter adapter;
    final MusicAdapter.MusicViewHolder holder;
    final RecommendMusicListBean music;

    TuneDownloadCallback(MusicAdapter adapter, String path, String fileName, MusicAdapter.MusicViewHolder holder, int position) {
        super(path, fileName);
        this.adapter = adapter;
        this.holder = holder;
        this.music = adapter.musicList.get(position);
    }

    /**
     * The progress bar takes the use button's place while downloading.
     */
    @Override
    public void onStart() {
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.useButton.setVisibility(View.GONE);
        ToastUtils.showLong("下载中！");
    }


    @Override
    public void onError(Throwable e) {
        holder.progressBar.setVisibility(View.GONE);
        holder.useButton.setVisibility(View.VISIBLE);
        ToastUtils.showShort("下载失败！");
    }

    /**
     * Once the tune is saved, the lyric file is fetched if the music has a lyric address.
     * Otherwise the selection is returned at once, with no lyric file saved.
     */
    @Override
    public void onSuccess(ResponseBody bytes) {
        LogUtils.i("下载完成---" + PathConfig.MUSIC_DIR + music.getMusicId() + "_tune.mp3");
        if (!TextUtils.isEmpty(music.getLyricsAddress())) {
            FileDownloader.getInstance().load(music.getLyricsAddress(),
                    new LyricDownloadCallback(this, PathConfig.MUSIC_DIR, music.getMusicId() + ".lrc"));
        } else {
            adapter.startAct(music);
        }
    }

}
