/*
 * Handles taps on images by an action code fixed at construction, and the target's type depends on
 * that code. Codes 0 and 2 open ShowSliderScreen with an "imageRes" extra, and code 1 records a
 * favourite row in SQLite. Any other code opens ShowFav_Images with the whole id list and the
 * tapped position.
 */
package app.welbedex.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.rennerel.nail_artdesign.FavouritesDatabaseHelper;
import com.rennerel.nail_artdesign.ShowFav_Images;
import com.rennerel.nail_artdesign.ShowSliderScreen;

import gallery.IconAdapter;

public final class ItemClickListener implements  View.OnClickListener{
    public final int action;

    /**
     * Holds an ImageAdapter for code 0 and the default case, a ShowSliderScreen for code 1, and an
     * IconAdapter for code 2.
     */
    public final Object target;

    public final int position;
    public  ItemClickListener(int position,int action, Object target){
        this.action=action;
        this.target=target;
        this.position=position;
    }

    @Override
    public final void onClick(View v) {
       int pos= position;
        Object obj= target;
        switch (this.action){

            case 0:{
                ImageAdapter imageAdapter=(ImageAdapter) obj;
                // Code 0 sends the resource id stored at the position, while code 2 sends the
                // position number itself.
                int imageResource = (int) imageAdapter.imageIds.get(pos);
                Intent intent = new Intent(imageAdapter.context, ShowSliderScreen.class);
                intent.putExtra("imageRes", imageResource);
                imageAdapter.context.startActivity(intent);
               break;
           }
            case 1:{
               ShowSliderScreen showSliderScreen=(ShowSliderScreen)  obj;
                // A writable database is opened on each click and closed again right after the
                // insert and the toast.
                SQLiteDatabase db = new FavouritesDatabaseHelper(showSliderScreen.getApplicationContext(), 1).getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("image_resource", pos);
                db.insert("your_table_name", null, values);
                Toast.makeText(showSliderScreen, "Added to favorite", Toast.LENGTH_SHORT).show();

                db.close();
                break;

        }
            case 2:{
                IconAdapter iconAdapter = (IconAdapter) obj;
                Intent intent = new Intent(iconAdapter.context, ShowSliderScreen.class);
                intent.putExtra("imageRes", pos);
                iconAdapter.context.startActivity(intent);
                break;
            }
            default:{
                ImageAdapter imageAdapter=(ImageAdapter) obj;
                Intent intent = new Intent( imageAdapter.context, ShowFav_Images.class);
                // The elements must be Integers for the receiver to read them back with
                // getIntegerArrayListExtra.
                intent.putIntegerArrayListExtra("imagesList",  imageAdapter.imageIds);
                intent.putExtra("position", pos);
                imageAdapter.context.startActivity(intent);
               break;
           }
        }
    }
}
