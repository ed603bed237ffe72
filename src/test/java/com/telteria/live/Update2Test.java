package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.WalletTest.shown;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.telteria.live.server.TestServer;
import com.telteria.live.utils.PathConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/** The update's download, in a JVM of its own: the download folder is kept from the first test of a JVM. */
@RunWith(AppTestRunner.class)
public class Update2Test {

    @Test
    public void aPackageWhoseAddressEndsWithoutAnExtensionIsDownloadedToo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        byte[] apkBytes = "apk 1.2.0".getBytes("UTF-8");
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", ex -> {
            ex.sendResponseHeaders(200, apkBytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(apkBytes);
            }
        });
        host.start();
        TestServer.publishEditionAt("1.2.0", "http://127.0.0.1:" + host.getAddress().getPort() + "/download", "", 0);
        try {
            MainActivity main = HomeTest.logIn("13800000004").get();
            waitFor(() -> main.viewModel.versionResult.getValue() != null);
            shown(R.id.version_name).findViewById(R.id.down_btn).performClick();
            Dialog download = shown(R.id.progressBar_id);
            waitFor(() -> download.findViewById(R.id.an_zhuang_view).getVisibility() == View.VISIBLE);
            assertTrue(new File(PathConfig.downloadDir, "download_1_2_0.apk").exists());
        } finally {
            host.stop(0);
        }
    }
}
