/*
 * Drives an in-app update. showDialog shows the version notes, and its download button opens a
 * second dialog that requests storage permission before downloadApk runs. downloadApk either
 * reports an APK already at the target path at once or starts a FileDownloader load whose callback
 * posts progress, success and failure messages to updateHandler. The view fields are filled by
 * showDownloadDialog and read by the handler and the listener classes, so that dialog must exist
 * before any message is handled. On success the handler stores downloadedFile and calls
 * checkIsAndroidO to install.
 */
package com.telteria.live.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.baseutilslib.http.FileDownloader;
import com.telteria.live.bean.entity.VersionInfo;
import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.utils.Downloader;
import com.telteria.live.utils.PathConfig;
import com.telteria.live.utils.PermissionUtils;
import com.telteria.live.widget.BubbleProgressView;

import java.io.File;
import java.io.IOException;

/**
 * APP更新接口
 */
public class AppUpdater {

    private static final String LOG_TAG = "af";
    private Context context;//上下文
    VersionInfo versionInfo;
    //下载的apk文件
    File downloadedFile = null;
    /**
     * Set in showDownloadDialog and null until then; UpdateHandler and the button listeners use
     * them directly.
     */
    TextView fileNameView;
    View reDownloadButton;
    View downloadButton;
    TextView installButton;
    BubbleProgressView progressView;

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * constructs this AppUpdater, and every dialog update runs there.
     */
    Handler updateHandler = new UpdateHandler(this);

    private String apkFileName;

    public AppUpdater(Context context, VersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    /**
     * When getForceUpdate() returns 1 the dialog ignores back and outside touches and the close
     * icon is hidden, so the download button is the only way out.
     */
    public void showDialog(){
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(versionInfo.getForceUpdate() != 1);//是否强制升级
        dialog.setCanceledOnTouchOutside(versionInfo.getForceUpdate() != 1);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable());
        window.setContentView(R.layout.dialog_upload);
        TextView versionName = (TextView) window.findViewById(R.id.version_name);
        TextView versionContent = (TextView) window.findViewById(R.id.version_content);
        TextView downView = (TextView) window.findViewById(R.id.down_btn);
        ImageView closeView = (ImageView) window.findViewById(R.id.close_iv);
        closeView.setVisibility(versionInfo.getForceUpdate() == 1 ? View.GONE : View.VISIBLE);
        versionName.setText("最新版本：V" + versionInfo.getAppVersion());
        versionContent.setText(Html.fromHtml(versionInfo.getAppUpdateRemark()));//更新日志
        downView.setOnClickListener(new UpdateConfirmListener(this, dialog));
        closeView.setOnClickListener(new UpdateDismissListener(this, dialog));
    }

    /**
     * Builds the non-cancellable progress dialog and stores its views in the shared fields. All
     * three action buttons start hidden until a handler message shows them. The version argument
     * only feeds labels and listeners; downloadApk later reads versionInfo through
     * UpdatePermissionCallback.
     */
    protected void showDownloadDialog(VersionInfo version) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_download_dialog);
        reDownloadButton = window.findViewById(R.id.tv_download_re);
        downloadButton = window.findViewById(R.id.tv_download);
        fileNameView = (TextView) window.findViewById(R.id.file_name);
        installButton = (TextView) window.findViewById(R.id.an_zhuang_view);
        progressView = (BubbleProgressView) window.findViewById(R.id.progressBar_id);

        installButton.setVisibility(View.INVISIBLE);
        reDownloadButton.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        apkFileName = Downloader.getNameFromUrl(version.getAppUpdateUrl());
        fileNameView.setText("App版本：" + version.getAppVersion());
        fileNameView.setVisibility(View.VISIBLE);

        installButton.setOnClickListener(new UpdateOpenFileListener(this));
        reDownloadButton.setOnClickListener(new UpdateRetryListener(this, version));
        downloadButton.setOnClickListener(new UpdateRestartListener(this, version));

        // 权限申请
        permission();
    }


    /**
     * The context must be an Activity, or the cast throws ClassCastException; a grant reaches
     * downloadApk through UpdatePermissionCallback.
     */
    final void permission() {
        PermissionUtils.requestPermission((Activity)
                        context, new UpdatePermissionCallback(this)
                , android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    /**
     * Builds the local APK path from the URL name and the version. Example: if getNameFromUrl
     * returns app.apk and the version is 1.2.3, the file is app_1_2_3.apk in
     * PathConfig.downloadDir.
     */
    protected void downloadApk(VersionInfo version) {
        String url = version.getAppUpdateUrl();
        String path = PathConfig.downloadDir;
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        String fileName = Downloader.getNameFromUrl(url);
        // Only the last extension is stripped; a name with no dot is kept whole.
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex >= 0) {
            fileName = fileName.substring(0, dotIndex);
        }
        String appVersion = version.getAppVersion();
        // An empty version is kept as is, giving name_.apk, and a null one gives name_null.apk.
        appVersion = !TextUtils.isEmpty(appVersion) ? appVersion.replace(".", "_") : appVersion;
        fileName = fileName + "_" + appVersion + ".apk";
        File file = new File(dirFile.getAbsolutePath(), fileName);
        // A file already at that path counts as a finished download and goes straight to the
        // success message without downloading again.
        if (file.exists()) {
            Message msg = updateHandler.obtainMessage();
            msg.what = 1;
            msg.obj = file;
            updateHandler.sendMessage(msg);
        } else {
            FileDownloader.getInstance().load(version.getAppUpdateUrl(),
                    new ApkDownloadCallback(this, dirFile.getAbsolutePath(), fileName, file));
        }
    }

    /**
     * On Android O and later the install starts only if this app may request package installs.
     * Otherwise the foreground activity, if there is one and it is not finishing, shows a dialog
     * that can open the unknown-sources settings with request code 2018.
     */
    public void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android O Apps are required to hold "Install Unknown Apps" permission to install other apps
            if (context.getPackageManager().canRequestPackageInstalls()) {
                installAPk(context, downloadedFile);
            } else {
                Activity activity = AppManagerHolder.getAppManager().currentActivity();
                if(null != activity && !activity.isFinishing()){
                    startApkInstallActivity(activity, 2018);
                }
            }
        } else {
            installAPk(context, downloadedFile);
        }
    }

    public void startApkInstallActivity(final Activity activity, final int request) {
        new ConfirmDialog(
                context,
                "",
                "安装应用需要打开未知来源权限，请去设置中开启权限",
                "取消",
                "确定",
                new UnknownSourcesDialogCallback(this, activity, request)
        ).show();
    }

    public static MaterialDialog getDialogCtrlView(Context context, boolean cancelTouchOutside) {
        return new MaterialDialog.Builder(context)
                .cancelable(cancelTouchOutside)
                .canceledOnTouchOutside(cancelTouchOutside)
                .titleGravity(GravityEnum.CENTER)
                .contentColor(ContextCompat.getColor(context, R.color.black))
                .positiveColor(ContextCompat.getColorStateList(context, R.color.white))
                .negativeColor(ContextCompat.getColor(context, R.color.gray))
                .backgroundColor(ContextCompat.getColor(context, R.color.white))
                .build();
    }

    public File getDownLoadfile() {
        return downloadedFile;
    }

    public void installAPk(Context context, File file) {
        context.startActivity(getApkInStallIntent(context, file));
    }

    public Intent getApkInStallIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //高于7.0安装方式一样
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // The authority must match a FileProvider declared as packageName +
            // ".update.provider", and the file must lie under a path it exposes, or getUriForFile
            // throws IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".update.provider", file);//获取文件路径uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//给目标应用一个临时授权
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(getApkUri(file), "application/vnd.android.package-archive");
        }
        return intent;
    }

    public Uri getApkUri(File file) {
        Log.d(LOG_TAG, file.toString());
        try {
            String[] command = {"chmod", "644", file.toString()};
            Process process = new ProcessBuilder(command).start();
            try {
                process.waitFor();
            } finally {
                process.getOutputStream().close();
                process.getInputStream().close();
                process.getErrorStream().close();
            }
        } catch (IOException e) {
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        Uri uri = Uri.fromFile(file);
        Log.d(LOG_TAG, uri.toString());
        return uri;
    }
}
