package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static org.junit.Assert.assertArrayEquals;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(AppTestRunner.class)
public class UploadTest {

    @Test
    public void aPickedBackgroundIsUploadedToTheBackendAndServedBack() throws Exception {
        SpUtils.getInstance().put(AppConstants.GUIDE_SHOWN, true);
        LoginTest.logIn("13800000003", true);
        waitFor(() -> SpUtils.getInstance().getString("token").length() > 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        File picked = File.createTempFile("background", ".jpg");
        byte[] bytes = "not really a jpeg, but bytes all the same".getBytes("UTF-8");
        Files.write(picked.toPath(), bytes);
        AtomicReference<String> url = new AtomicReference<>();
        main.viewModel.imageUrlResult.observeForever(url::set);
        main.viewModel.getKey(picked.getPath());
        waitFor(() -> url.get() != null);

        try (InputStream in = new URL(url.get()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
