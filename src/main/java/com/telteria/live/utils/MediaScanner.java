package com.telteria.live.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Adds one saved file to the media store, so it shows in the gallery. Scanning starts when the
 * object is made and runs in the background; the connection closes once the file is scanned.
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private final MediaScannerConnection connection;
    private final String path;

    public MediaScanner(Context context, String path) {
        this.path = path;
        connection = new MediaScannerConnection(context.getApplicationContext(), this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null mime type lets the scanner pick one from the file extension.
        connection.scanFile(path, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
    }
}
