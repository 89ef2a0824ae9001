/*
 * Shows a screen with a grid of favourite images whose resource ids are read from a local SQLite
 * table. onCreate inflates the layout and checks each required child view in order. If one is
 * missing, it throws a NullPointerException naming that view. Once every view is found, it sets up
 * insets, a native ad, an event log entry and a possible interstitial. It then reads every
 * image_resource value into a list that feeds an ImageAdapter on a four-column grid. onResume sets
 * a static flag on AppControllerNail, and MainActivity clears the same flag.
 */
package com.rennerel.nail_artdesign;

import insets.InsetsListener;


import views.ViewFinder;

import app.welbedex.ui.ImageAdapter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import app.alvenix.BaseAdActivity;

import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;

import compat.ViewRefs;

import options.RequestBuilder;

import java.util.ArrayList;

import adrequest.NativeAdRequest;

import listeners.ClickAction;

public class Fav_Item extends BaseAdActivity {
    /**
     * Holds the ad frame, back icon and recycler. It is set only after every lookup succeeds, so
     * it stays null if onCreate throws.
     */
    public ViewRefs binding;

    public static final int INITIAL_STATE = 0;
    public NativeAdRequest adController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Bind the layout's views; the first missing one is reported below
        View root = getLayoutInflater().inflate(R.layout.activity_fav_item, null, false);
        // missingId is moved forward before each lookup, so a null result leaves it holding that
        // view's id. For example, if back_icon is absent, the flow falls through to the throw with
        // missingId equal to R.id.back_icon.
        int missingId = R.id.ad_container;
        FrameLayout adFrame = (FrameLayout) ViewFinder.findChildView(R.id.ad_container, root);
        if (adFrame != null) {
            missingId = R.id.back_icon;
            ImageView icon = (ImageView) ViewFinder.findChildView(R.id.back_icon, root);
            if (icon != null) {
                missingId = R.id.title_text;
                if ((TextView) ViewFinder.findChildView(R.id.title_text, root) != null) {
                    // The inflated root is cast directly, so the layout's root element must be a
                    // ConstraintLayout or a ClassCastException follows.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    if ((ConstraintLayout) ViewFinder.findChildView(R.id.top_bar, root) != null) {
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(R.id.fav_recycler, root);
                        if (recyclerView != null) {
                            ViewRefs viewRefs = new ViewRefs();
                            viewRefs.adFrame = adFrame;
                            viewRefs.icon = icon;
                            viewRefs.recyclerView = recyclerView;
                            this.binding = viewRefs;
                            // setContentView has to come before findViewById(R.id.fav_main),
                            // because that lookup searches the activity's content view.
                            setContentView(rootLayout);
                            View insetsTarget = findViewById(R.id.fav_main);
                            InsetsListener insetsCallback = new InsetsListener(23);
                            ViewCompat.setOnApplyWindowInsetsListener(insetsTarget, insetsCallback);
                            this.adController = new NativeAdRequest(new RequestBuilder(2));
                            // binding must already be assigned here, because the ad is placed into
                            // binding.adFrame.
                            AppControllerNail.getInstance().showNativeAd(this.adController, this.binding.adFrame, this, false);
                            AppControllerNail.getInstance().logEvent("NailDesign_Fav_Item");
                            BaseAdActivity.maybeShowInterstitial(this);
                            SQLiteOpenHelper dbHelper = new FavouritesDatabaseHelper(this, 1);
                            ArrayList<Integer> imageIds = new ArrayList<>();
                            SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
                            // The query has no selection and reads only the image_resource column
                            // from every row, in cursor order. Try-with-resources closes the
                            // cursor. If the table is empty, the list stays empty and the grid
                            // shows nothing. If an exception occurs part way, it is logged and the
                            // ids read so far are still shown.
                            try (Cursor query = readableDatabase.query("your_table_name", new String[]{"image_resource"}, null, null, null, null, null)) {
                                while (query.moveToNext()) {
                                    // If the column is absent, getColumnIndex returns -1, getInt
                                    // then throws, and the catch block logs the error.
                                    int imageResource = query.getInt(query.getColumnIndex("image_resource"));
                                    imageIds.add(Integer.valueOf(imageResource));
                                    Log.d("DatabaseLog", "getImageFilePaths: Error retrieving image file paths" + imageResource);
                                }
                            } catch (Exception e2) {
                                Log.e("DatabaseLog", "getImageFilePaths: Error retrieving image file paths", e2);
                            } finally {
                                // Try-with-resources closes the cursor before finally runs, so the
                                // database is closed only after the cursor.
                                readableDatabase.close();
                            }
                            ImageAdapter imageAdapter = new ImageAdapter();
                            imageAdapter.imageIds = imageIds;
                            imageAdapter.context = this;
                            this.binding.recyclerView.setAdapter(imageAdapter);
                            // The grid uses four spans. For example, ten images are laid out as
                            // rows of 4, 4 and 2.
                            this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                            this.binding.icon.setOnClickListener(new ClickAction(this, 1));
                            return;
                        }
                        missingId = R.id.fav_recycler;
                    } else {
                        missingId = R.id.top_bar;
                    }
                }
            }
        }
        // Turns the id of the first missing view into its full "package:type/entry" resource name
        // for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // MainActivity.onResume sets this flag back to false, so it records which of the two
        // activities resumed last.
        AppControllerNail.awayFromMain = true;
    }
}
