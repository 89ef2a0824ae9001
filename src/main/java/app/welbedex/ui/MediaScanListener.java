/*
 * Callback for MediaScannerConnection scan completion; its body is empty, so a finished scan
 * triggers nothing.
 */
package app.welbedex.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int index;


    public   MediaScanListener(int index) {
        this.index=index;
    }

    @Override
    public final void onScanCompleted(String s, Uri uri) {
    }
}
