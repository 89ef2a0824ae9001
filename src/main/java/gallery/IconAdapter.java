/*
 * Binds each position by the runtime type of its item: an Integer is set as a drawable resource
 * with an ItemClickListener for that id, and anything else is cast to String, loaded by Glide and
 * given an ImageCardClickListener for the URL. Both listeners receive this adapter, whose list and
 * context are public.
 */
package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennerel.nail_artdesign.R;

import java.util.List;

import app.welbedex.ui.ImageCardClickListener;
import app.welbedex.ui.ItemClickListener;

/**
 * Grid of designs. Integer items are drawable ids (a tap opens ShowSliderScreen); String items are
 * image URLs from the network tab, loaded with Glide (a tap opens ShowMehndi).
 */
public class IconAdapter extends RecyclerView.Adapter<IconViewHolder> {
    /**
     * Raw List: the same field carries drawable ids or URL strings, and it is the caller's list,
     * not a copy.
     */
    public final List list;
    public final Context context;

    public IconAdapter(List list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {
        Object item = list.get(position);
        if (item instanceof Integer) {
            int imageRes = (Integer) item;
            holder.image.setImageResource(imageRes);
            holder.image.setOnClickListener(new ItemClickListener(imageRes, 2, this));
        } else {
            // An item that is neither Integer nor String throws ClassCastException here.
            String url = (String) item;
            Glide.with(context).load(url).into(holder.image);
            holder.image.setOnClickListener(new ImageCardClickListener(this, url, 2));
        }
    }
}
