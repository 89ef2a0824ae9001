/*
 * Handles taps on ShowSliderScreen controls, with action picking the behaviour. 0 starts the
 * Fav_Item activity, 1 goes back, 2 shares the picture on screen, and any other value saves it to
 * a folder under the public Pictures directory. Sharing and saving both read the bitmap from the
 * image view in the screen's binding, so that view must hold a BitmapDrawable.
 */
package app.welbedex.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.rennerel.nail_artdesign.Fav_Item;
import com.rennerel.nail_artdesign.ShowSliderScreen;

import java.io.File;
import java.io.FileOutputStream;

/**
 *  Clicks / Taps
 */
public final class ImageActionListener implements View.OnClickListener {
    public final ShowSliderScreen screen;
    public final int action;

    public ImageActionListener(ShowSliderScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Image Favorite
            case 0: {
                    Intent intent = new Intent(screen, Fav_Item.class);
                    screen.startActivity(intent);
            }
            break;
            // Image Go Back
            case 1:
                screen.onBackPressed();
            break;

            // Image Share
            case 2: {
                ImageView imageView = screen.binding.imageView;
                // Needs a loaded image, because the drawable is read here without a null check.
                final Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                screen.getClass();
                Uri uri = null;
                try {
                    // Every share writes to the same cache file name, so each share overwrites the
                    // last and only the latest image is kept.
                    File file = new File(screen.getExternalCacheDir(), "shared_image.png");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        // PNG is lossless, so Bitmap.compress ignores the quality value 90.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    file.setReadable(true, false);
                    // The authority must match a FileProvider declared for the app. A mismatch
                    // throws, and the catch turns that into a toast and a null uri.
                    uri = FileProvider.getUriForFile(screen, "com.dga.welbedex.naildesigns.girlsnail.fileprovider", file);
                } catch (Exception e) {
                    Toast.makeText(screen, "Failed to share image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // After a failure in the try block uri stays null, so the user sees both the error
                // toast and this one.
                if (uri != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                    intent.setType("image/png");
                    screen.startActivity(Intent.createChooser(intent, "Share Via"));
                } else {
                    Toast.makeText(screen, "Failed to get image for sharing", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            // Download Image
            default: {
                ImageView imageView = screen.binding.imageView;
                BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                // If the screen has no image yet, nothing happens and no toast is shown.
                if (drawable != null) {
                    Bitmap bitmap = drawable.getBitmap();
                    screen.getClass();
                    File publicPictureFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    // Create a subfolder for your app
                    File appFolder = new File(publicPictureFolder, "Nail Paint Designs");

                    // If mkdirs() returns false the folder could not be made, so the save is
                    // skipped and a toast is shown instead.
                    if (!appFolder.exists()) {
                        boolean folderCreated = appFolder.mkdirs();
                        if (folderCreated) {
                            screen.saveImage(appFolder, bitmap);
                        } else {
                            Toast.makeText(screen, "Failed to create folder", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        screen.saveImage(appFolder, bitmap);
                    }
                }
            }
            break;
        }
    }
}
