/*
 * Holds the image view and the three action layouts of one card; the adapter fills these fields
 * after inflation, not the constructor.
 */
package app.welbedex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class  ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public RelativeLayout shareLayout;
    public RelativeLayout saveLayout;
    public RelativeLayout favoriteLayout;


    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
