/*
 * Every instance opens favourites.db at version 1 whatever kind it is given, and SQLiteOpenHelper
 * runs onCreate the first time the file is opened.
 */
package com.rennerel.nail_artdesign;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourites database: one table of drawable resource ids.
 */
public final class FavouritesDatabaseHelper extends SQLiteOpenHelper {
    public FavouritesDatabaseHelper(Context context, int kind) {
        super(context, "favourites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id autoincrements per row; image_resource takes a drawable id and may repeat.
        db.execSQL("CREATE TABLE your_table_name (id INTEGER PRIMARY KEY AUTOINCREMENT, image_resource INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
