/*
 * Handles two buttons on the ShowFav_Images screen, chosen by an action code fixed at
 * construction. Code 0 writes the bitmap shown in the screen's imageView to a PNG in the app's
 * external cache, turns that file into a content URI through FileProvider, and opens a share
 * chooser with it. Any other code acts like the Back key.
 */
package app.welbedex.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.rennerel.nail_artdesign.ShowFav_Images;

import java.io.File;
import java.io.FileOutputStream;

public final class FavImageShareListener implements View.OnClickListener {
    public final ShowFav_Images images;
        public final int action;
    public FavImageShareListener(ShowFav_Images images, int action){
        this.action=action;
        this.images=images;
    }
    @Override
    public final void onClick(View v) {
        switch (this.action){
            case 0:{
                ShowFav_Images showFavImages=this.images;
               // The image view must hold a BitmapDrawable: another drawable type makes the cast
               // throw, and an empty view makes getBitmap throw, both before the try block.
               Bitmap bitmap = ((BitmapDrawable) showFavImages.binding.imageView.getDrawable()).getBitmap();
                Uri imageUri = null;
                try {
                    File cacheDir = showFavImages.getExternalCacheDir();
                    // The same file name is used every time, so each share overwrites the previous
                    // copy.
                    File sharedImageFile = new File(cacheDir, "shared_image.png");
                    try (FileOutputStream outputStream = new FileOutputStream(sharedImageFile)) {
                        // PNG is lossless, so the quality value 90 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                        outputStream.flush();
                    }
                    sharedImageFile.setReadable(true, false);
                    // The authority must match a provider declared for the app, and the cache path
                    // must be one that provider exposes; otherwise getUriForFile throws and the
                    // catch below shows the error text.
                    imageUri = FileProvider.getUriForFile(showFavImages, "com.dga.welbedex.naildesigns.girlsnail.fileprovider", sharedImageFile);
                } catch (Exception e) {
                    Toast.makeText(showFavImages, "Failed to share image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // After a caught failure imageUri is still null, so the user sees this second
                // toast as well.
                if (imageUri != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                    intent.setType("image/png");
                    showFavImages.startActivity(Intent.createChooser(intent, "Share Via"));
                } else {
                    Toast.makeText(showFavImages, "Failed to get image for sharing", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            default:{

                this.images.onBackPressed();
                break;

            }

        }

    }
}
