package app.welbedex.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int index;


    public   MediaScanListener(int i) {
        this.index=i;
    }

    private final void scanStarted(Uri uri, String str) {
    }

    private final void scanFailed(Uri uri, String str) {
    }

    private final void scanSkipped(Uri uri, String str) {
    }

    /**
     * MediaScannerConnection calls this once the path is scanned. uri is null when the scan
     * failed.
     */
    @Override
    public final void onScanCompleted(String s, Uri uri) {
        int index = this.index;
    }
}
