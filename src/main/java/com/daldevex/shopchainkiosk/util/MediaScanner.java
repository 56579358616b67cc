package com.daldevex.shopchainkiosk.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Hands a newly written file to the media scanner, so that it shows up in the media store.
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private final MediaScannerConnection mConnection;
    private String mFilePath;

    public MediaScanner(Context context) {
        mConnection = new MediaScannerConnection(context, this);
    }

    /**
     * Scans the file at path. The scan runs once the connection to the scanner is up.
     */
    public void mediaScanning(String path) {
        mFilePath = path;
        mConnection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        mConnection.scanFile(mFilePath, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        mConnection.disconnect();
    }
}
