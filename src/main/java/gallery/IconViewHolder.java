package gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.nail_artdesign.R;

/** Holder of one grid cell (R.layout.item_grid): the design's image. */
public final class IconViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public IconViewHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.grid_image);
    }
}
