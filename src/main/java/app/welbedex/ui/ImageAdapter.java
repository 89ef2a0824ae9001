/*
 * Feeds a RecyclerView from a list of drawable resource ids in one of two layouts, picked once by
 * the constructor used. In mode 0 each card shows the image plus share, save and favorite areas,
 * whose clicks go to ImageCardClickListener and ActionClickListener. In mode 1 each cell is a
 * plain grid image. Tapping an image hands its position and this adapter to ItemClickListener,
 * which reads imageIds and context back from here.
 */
package app.welbedex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import actions.ActionClickListener;
import com.rennerel.nail_artdesign.R;
import com.rennerel.nail_artdesign.ShowImages;
import gallery.IconViewHolder;

import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter {
    // 0: images with share/save/favorite actions, 1: favorites grid
    public final int mode;
    /**
     * This raw list's elements are unboxed to int when bound, so each must be a non-null Integer
     * resource id.
     */
    public ArrayList imageIds;
    public Context context;

    public ImageAdapter(ShowImages showImages, ArrayList clickedPositions) {
        this.mode = 0;
        this.context = showImages;
        this.imageIds = clickedPositions;
    }

    /**
     * Leaves imageIds and context unset, so both must be assigned before the RecyclerView asks for
     * the item count.
     */
    public ImageAdapter() {
        this.mode = 1;
    }



    @Override
    public final int getItemCount() {
        return imageIds.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image1, parent, false);
                // Child views are looked up once per created holder and kept in its fields, so
                // binding does not search the layout again.
                ImageViewHolder viewHolder = new ImageViewHolder(view);
                viewHolder.image = view.findViewById(R.id.image);
                viewHolder.shareLayout = view.findViewById(R.id.ShareLayout);
                viewHolder.saveLayout = view.findViewById(R.id.SaveLayout);
                viewHolder.favoriteLayout = view.findViewById(R.id.FavoriteLayout);
                return viewHolder;
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid, parent, false);
                IconViewHolder iconHolder = new IconViewHolder(view);
                iconHolder.image = (ImageView) view.findViewById(R.id.grid_image);
                return iconHolder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                ImageViewHolder viewHolder = (ImageViewHolder) holder;
                int imageResource = (int) imageIds.get(position);
                viewHolder.image.setImageResource(imageResource);

                // A new listener is set on every bind, so a recycled view always carries the
                // position it was last bound to.
                viewHolder.image.setOnClickListener(new ItemClickListener(position, 0, this));

                viewHolder.shareLayout.setOnClickListener(new  ImageCardClickListener(this, viewHolder, 0));


                viewHolder.saveLayout.setOnClickListener(new  ImageCardClickListener(this, viewHolder, 1));


               viewHolder.favoriteLayout.setOnClickListener(new ActionClickListener(viewHolder, 4));
                return;
            }
            default: {
                IconViewHolder iconHolder = (IconViewHolder) holder;
                int imageResource = (int) imageIds.get(position);
                iconHolder.image.setImageResource(imageResource);
                iconHolder.image.setOnClickListener(new ItemClickListener(position, 3, this));
                return;
            }
        }
    }


}
