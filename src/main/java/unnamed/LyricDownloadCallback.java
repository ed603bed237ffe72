/*
 * Both outcomes hide the row's progress bar and show its button again. Only success relabels the
 * button "使用" and returns the track through startAct, which ends the screen.
 */
package unnamed;

import android.view.View;

import com.telteria.live.baseutilslib.http.download.DownloadCallback;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.PathConfig;

import okhttp3.ResponseBody;

/**
 * Second step of a download, run after the tune. It reaches the row, adapter and track through
 * the tune callback it was created with.
 */
class LyricDownloadCallback extends DownloadCallback<ResponseBody> {

    /**
     * Provides the row holder, the adapter and the track that was captured when the tune download
     * began.
     */
    final TuneDownloadCallback tuneCallback;


    LyricDownloadCallback(TuneDownloadCallback tuneCallback, String path, String fileName) {
        super(path, fileName);
        this.tuneCallback = tuneCallback;
    }

    @Override
    public void onError(Throwable e) {
        // The label is left as "下载", so the next tap on the button runs the whole download again,
        // starting with the tune.
        tuneCallback.holder.progressBar.setVisibility(View.GONE);
        tuneCallback.holder.useButton.setVisibility(View.VISIBLE);
        ToastUtils.showShort("下载失败！");
    }

    @Override
    public void onSuccess(ResponseBody bytes) {
        tuneCallback.holder.progressBar.setVisibility(View.GONE);
        tuneCallback.holder.useButton.setVisibility(View.VISIBLE);
        tuneCallback.holder.useButton.setText("使用");
        LogUtils.i("下载完成---" + PathConfig.MUSIC_DIR + tuneCallback.music.getMusicId() + ".lrc");
        // startAct sets the result intent and closes the hosting Activity.
        tuneCallback.adapter.startAct(tuneCallback.music);
    }
}
