package com.telteria.live.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.SVGAVideoEntity;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads SVGA animations from a file on disk or from a URL.
 * <p>
 * An SVGA file in the zip form (it starts with "PK") is unpacked into a cache folder named after
 * its source, and its "movie.spec" (JSON) with the images beside it becomes the SVGAVideoEntity.
 * The protobuf forms ("movie.binary" in the zip, or a deflated stream) need the protobuf runtime,
 * which this build does not have: they end in onError.
 * <p>
 * Loading runs on a background thread; the callback runs on the main thread.
 */
public class SvgaParser {

    public interface ParseCallback {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /**
     * Fetches the bytes of a URL. The default opens the URL on a new thread; replace it with
     * setFileDownloader to fetch another way.
     */
    public static class FileDownloader {
        public void resume(URL url, Function1<? super InputStream, Unit> complete, Function1<? super Exception, Unit> failure) {
            new Thread(() -> {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(20 * 1000);
                    connection.setReadTimeout(20 * 1000);
                    try (InputStream in = connection.getInputStream()) {
                        complete.invoke(in);
                    }
                } catch (Exception e) {
                    failure.invoke(e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }).start();
        }
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FileDownloader fileDownloader = new FileDownloader();

    public SvgaParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setFileDownloader(FileDownloader fileDownloader) {
        this.fileDownloader = fileDownloader;
    }

    /**
     * Loads the SVGA file at this path.
     */
    public void parse(String path, ParseCallback callback) {
        TaskExecutor.getInstance().execute(() -> {
            try (InputStream in = new FileInputStream(path)) {
                deliver(decode(readAll(in), path), callback);
            } catch (Exception e) {
                e.printStackTrace();
                deliver(null, callback);
            }
        });
    }

    /**
     * Loads the SVGA file at this URL through the file downloader.
     */
    public void parse(URL url, ParseCallback callback) {
        fileDownloader.resume(url, in -> {
            try {
                deliver(decode(readAll(in), url.toString()), callback);
            } catch (Exception e) {
                e.printStackTrace();
                deliver(null, callback);
            }
            return Unit.INSTANCE;
        }, e -> {
            deliver(null, callback);
            return Unit.INSTANCE;
        });
    }

    private void deliver(SVGAVideoEntity entity, ParseCallback callback) {
        mainHandler.post(() -> {
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                callback.onError();
            }
        });
    }

    /**
     * The entity of a zip-form SVGA file, or null for any other form.
     */
    private SVGAVideoEntity decode(byte[] bytes, String source) throws Exception {
        if (bytes.length < 4 || bytes[0] != 'P' || bytes[1] != 'K' || bytes[2] != 3 || bytes[3] != 4) {
            return null;
        }
        File cacheDir = new File(context.getCacheDir(), "svga" + File.separator + md5(source));
        unzip(bytes, cacheDir);
        File spec = new File(cacheDir, "movie.spec");
        if (!spec.isFile()) {
            return null;
        }
        String json;
        try (InputStream in = new FileInputStream(spec)) {
            json = new String(readAll(in), StandardCharsets.UTF_8);
        }
        return new SVGAVideoEntity(new JSONObject(json), cacheDir);
    }

    private static void unzip(byte[] bytes, File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                // Entries must stay inside the cache folder.
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("bad entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.isDirectory()) {
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = zip.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
