package com.telteria.live.utils;

import com.telteria.live.baseutilslib.http.download.DownloadCallback;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import okhttp3.ResponseBody;

/**
 * When the download succeeds, the saved file is handed to MediaScanner and a toast is shown.
 */
class VideoDownloadCallback extends DownloadCallback<ResponseBody> {
    final ShareDialog dialog;
    final String fileName;

    /**
     * 构造方法
     *
     * @param fileDir 文件下载保存目录
     * @param tempFileName 临时文件名称
     */
    VideoDownloadCallback(ShareDialog dialog, String fileDir, String tempFileName, String fileName) {
        super(fileDir, tempFileName);
        this.dialog = dialog;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(ResponseBody body) {
        // No separator is added between SAVE_DIR and fileName; PathConfig.SAVE_DIR ends with one.
        new MediaScanner(dialog.context, PathConfig.SAVE_DIR + fileName);
        ToastUtils.showShort("保存成功！");
    }

    @Override
    public void progress(long currentBytes, long totalBytes) {

    }
}
