/*
 * Handles clicks on a card's action areas by an action code fixed at construction, and the
 * payload's type depends on that code. Code 0 shares and code 1 saves the bitmap shown in an
 * ImageViewHolder, taking the host ShowImages activity from the ImageAdapter's context. Any other
 * code treats the adapter as an IconAdapter and the payload as a String, which it passes to
 * ShowMehndi under the "imageRes" extra.
 */
package app.welbedex.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.nail_artdesign.ShowImages;
import com.rennerel.nail_artdesign.ShowMehndi;

import gallery.IconAdapter;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageCardClickListener  implements  View.OnClickListener{
    public final int action;

    public  final RecyclerView.Adapter adapter;
     /**
      * Holds an ImageViewHolder for codes 0 and 1 and a String for every other code; a mismatch
      * fails with ClassCastException in onClick.
      */
     public final Object payload;
     public ImageCardClickListener( RecyclerView.Adapter adapter, Object payload, int action){
        this.action=action;
        this.adapter=adapter;
        this.payload=payload;
    }
    @Override
    public final void onClick(View v) {
        Object inner=this.payload;
        RecyclerView.Adapter adapterOuter=this.adapter  ;
        switch (this.action) {

            case 0:{

                Bitmap bitmap = ((BitmapDrawable) ((ImageViewHolder) inner).image.getDrawable()).getBitmap();
               // This cast holds because ImageAdapter's mode-0 constructor stores a ShowImages as
               // its context.
               ShowImages activities =(ShowImages) ((ImageAdapter) adapterOuter).context;
                Uri imageUri = null;

                try {
                    File cacheDir = activities.getExternalCacheDir();
                    // Each share writes over the same cache file, and PNG ignores the quality
                    // value 90.
                    File sharedImageFile = new File(cacheDir, "shared_image.png");
                    try (FileOutputStream outputStream = new FileOutputStream(sharedImageFile)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                        outputStream.flush();
                    }
                    sharedImageFile.setReadable(true, false);
                    // If the authority has no matching provider or the path is outside what it
                    // exposes, this throws and the catch shows the error text. imageUri then stays
                    // null, so the toast below also appears.
                    imageUri = FileProvider.getUriForFile(activities, "com.dga.welbedex.naildesigns.girlsnail.fileprovider", sharedImageFile);
                } catch (Exception e) {
                    Toast.makeText(activities, "Failed to share image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                if (imageUri != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                    intent.setType("image/png");
                    activities.startActivity(Intent.createChooser(intent, "Share Via"));
                } else {
                    Toast.makeText(activities, "Failed to get image for sharing", Toast.LENGTH_SHORT).show();
                }


                break;

            }

            case 1:{
                BitmapDrawable drawable = (BitmapDrawable) ((ImageViewHolder) inner).image.getDrawable();
                // The cast above passes a missing drawable through as null, which this check
                // catches; the save is then skipped with no message.
                if (drawable != null) {
                    Bitmap bitmap = drawable.getBitmap();
                    ShowImages showImages=(ShowImages)((ImageAdapter) adapterOuter).context;
                    // The target is a "Nail Paint Designs" folder under the shared Pictures
                    // directory. It is created on first use, and saveImage runs only when the
                    // folder exists or mkdirs reports success.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Nail Paint Designs");
                    if (!file.exists()) {
                        boolean wasSuccessful = file.mkdirs();
                        if (wasSuccessful) {
                            showImages.saveImage(file, bitmap);
                        } else {
                            Toast.makeText(showImages, "Failed to create folder", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        showImages.saveImage(file, bitmap);
                    }
                }
                break;

            }
            default:{

                IconAdapter iconAdapter = (IconAdapter) adapterOuter;
                Intent intent = new Intent(iconAdapter.context, ShowMehndi.class);
                intent.putExtra("imageRes", (String) inner);
                Log.d("getImage", "onClick: " + ((String) inner));
                iconAdapter.context.startActivity(intent);
                return;

            }
        }

    }

}
