package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.WalletTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telteria.live.server.TestServer;
import com.telteria.live.utils.PathConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(AppTestRunner.class)
public class UpdateTest {

    @Before
    public void storageAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aNewerEditionIsDownloadedAndInstalledOnceUnknownSourcesAreAllowed() throws Exception {
        // The package's host drops the first download part-way.
        byte[] apkBytes = "apk 1.1.0".getBytes("UTF-8");
        AtomicBoolean broken = new AtomicBoolean(true);
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", ex -> {
            ex.sendResponseHeaders(200, apkBytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(apkBytes, 0, broken.getAndSet(false) ? 4 : apkBytes.length);
            } catch (IOException dropped) {
                ex.close();
            }
        });
        host.start();
        TestServer.publishEditionAt("1.1.0", "http://127.0.0.1:" + host.getAddress().getPort() + "/telteria-1.1.0.apk",
                "修复直播间卡顿<br>新增K歌房", 0);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        MainActivity main = HomeTest.logIn("13800000004").get();
        waitFor(() -> main.viewModel.versionResult.getValue() != null);
        Dialog offer = shown(R.id.version_name);
        assertEquals("最新版本：V1.1.0", text(offer, R.id.version_name));
        assertEquals("修复直播间卡顿\n新增K歌房", text(offer, R.id.version_content));

        offer.findViewById(R.id.down_btn).performClick();
        Dialog download = shown(R.id.progressBar_id);
        waitFor(() -> "下载失败，请重新尝试".equals(text(download, R.id.file_name)));
        File apk = new File(PathConfig.downloadDir, "telteria-1.1.0_1_1_0.apk");
        assertFalse(apk.exists());
        // 重新下载 fetches the package again rather than offering the broken part.
        download.findViewById(R.id.tv_download_re).performClick();
        waitFor(() -> download.findViewById(R.id.an_zhuang_view).getVisibility() == View.VISIBLE);
        host.stop(0);
        assertEquals("apk 1.1.0", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        // Installs from unknown sources are not allowed yet: the user is sent to allow them.
        Dialog ask = shown(R.id.dialog_content);
        assertEquals("安装应用需要打开未知来源权限，请去设置中开启权限", text(ask, R.id.dialog_content));
        ask.findViewById(R.id.dialog_btn2).performClick();
        assertEquals("package:com.telteria.live", started(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).getData().toString());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        download.findViewById(R.id.an_zhuang_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = started(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer is given the downloaded package, and leave to read it.
        assertTrue(install.getData().getPath().endsWith("/" + apk.getName()));
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aForcedEditionCannotBeClosedOrBackedOutOf() throws Exception {
        TestServer.publishEdition("2.0.0", "必须更新", 1);
        try {
            MainActivity main = HomeTest.logIn("13800000004").get();
            waitFor(() -> main.viewModel.versionResult.getValue() != null);
            Dialog offer = shown(R.id.version_name);
            assertEquals(View.GONE, offer.findViewById(R.id.close_iv).getVisibility());
            offer.onBackPressed();
            assertTrue(offer.isShowing());
            assertFalse(shadowOf(offer).isCancelable());
        } finally {
            TestServer.withdrawEdition("2.0.0");
        }
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The next started screen with that action, past the others. */
    private static Intent started(String action) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (action.equals(i.getAction())) {
                return i;
            }
        }
        throw new AssertionError("not started: " + action);
    }
}
