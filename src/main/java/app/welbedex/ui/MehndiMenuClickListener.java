/*
 * Handles the ShowMehndi screen's buttons by an action code fixed at construction. Code 0 starts
 * Fav_Item and code 1 acts as the Back key. Code 2 shares the bitmap in the screen's imageView
 * through a cached PNG and FileProvider. Code 3 saves that bitmap to a folder under the shared
 * Pictures directory through the screen's saveImage. Any other code only shows a toast.
 */
package app.welbedex.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.rennerel.nail_artdesign.Fav_Item;
import com.rennerel.nail_artdesign.ShowMehndi;

import java.io.File;
import java.io.FileOutputStream;

public final class MehndiMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ShowMehndi mehndi;

    public MehndiMenuClickListener(ShowMehndi mehndi,  int action) {
        this.action=action;
        this.mehndi=mehndi;
    }

    @Override
    public final void onClick(View v) {
   switch (this.action){

       case 0:{
           ShowMehndi showMehndi=mehndi;
           Intent intent = new Intent(showMehndi, Fav_Item.class);
           showMehndi.startActivity(intent);
           break;

       }
       case 1:{
           mehndi.onBackPressed();
           break;

       }
       case 2:{
           ShowMehndi showMehndi=mehndi;
           // The view must hold a BitmapDrawable; another drawable type or an empty view throws
           // here, outside the try block.
           Bitmap bitmap = ((BitmapDrawable) showMehndi.binding.imageView.getDrawable()).getBitmap();
           Uri imageUri = null;
           try {
               File cacheDir = showMehndi.getExternalCacheDir();
               // The fixed name means every share replaces the previous cached file, and the PNG
               // quality value 90 is ignored because PNG is lossless.
               File sharedImageFile = new File(cacheDir, "shared_image.png");
               try (FileOutputStream outputStream = new FileOutputStream(sharedImageFile)) {
                   bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                   outputStream.flush();
               }
               sharedImageFile.setReadable(true, false);
               // A failure here, such as an authority with no matching provider, is caught while
               // imageUri is still null, so two toasts appear in turn.
               imageUri = FileProvider.getUriForFile(showMehndi, "com.dga.welbedex.naildesigns.girlsnail.fileprovider", sharedImageFile);
           } catch (Exception e) {
               Toast.makeText(showMehndi, "Failed to share image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
           }

           if (imageUri != null) {
               Intent intent = new Intent(Intent.ACTION_SEND);
               intent.putExtra(Intent.EXTRA_STREAM, imageUri);
               intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
               intent.setType("image/png");
               showMehndi.startActivity(Intent.createChooser(intent, "Share Via"));
           } else {
               Toast.makeText(showMehndi, "Failed to get image for sharing", Toast.LENGTH_SHORT).show();
           }
           break;
       }

       case 3:{
           ShowMehndi showMehndi=mehndi;
           BitmapDrawable drawable = (BitmapDrawable) showMehndi.binding.imageView.getDrawable();
           // Saving is skipped silently when the view has no drawable.
           if (drawable != null) {
               Bitmap bitmap = drawable.getBitmap();
               File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Nail Paint Designs");
               // The folder is created on first save; if mkdirs fails, saveImage is not called and
               // only the toast shows.
               if (!file.exists()) {
                   boolean wasSuccessful = file.mkdirs();
                   if (wasSuccessful) {
                      showMehndi.saveImage(file, bitmap);
                   } else {
                       Toast.makeText(showMehndi, "Failed to create folder", Toast.LENGTH_SHORT).show();
                   }
               } else {
                   showMehndi.saveImage(file, bitmap);
               }
           }
           break;

       }
       default:Toast.makeText(mehndi, "Added to favorites", Toast.LENGTH_SHORT).show();



   }

    }
}
