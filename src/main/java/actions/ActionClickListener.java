/*
 * On a tap, looks up the design id at the card's adapter position in the carousel activity's image
 * list, inserts it as a new favourites row through a freshly opened writable database, closes the
 * database and confirms with a toast.
 */
package actions;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.rennerel.nail_artdesign.FavouritesDatabaseHelper;
import com.rennerel.nail_artdesign.ShowImages;

import app.welbedex.ui.ImageViewHolder;

/**
 * The carousel card's favourite button (kind 4): stores the card's design id in the favourites
 * table, as the design viewer's favourite button does.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;
    public ActionClickListener(ImageViewHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ShowImages showImages = (ShowImages) holder.itemView.getContext();
        SQLiteDatabase db = new FavouritesDatabaseHelper(showImages.getApplicationContext(), 1).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("image_resource", showImages.images.get(holder.getAdapterPosition()));
        // The table has no unique constraint on image_resource, so a second tap on the same card
        // adds a second row.
        db.insert("your_table_name", null, values);
        db.close();
        Toast.makeText(showImages, "Added to favorites", Toast.LENGTH_SHORT).show();
    }
}
