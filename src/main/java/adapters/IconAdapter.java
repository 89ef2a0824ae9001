package adapters;

import android.content.Context;
import android.content.Intent;

import com.rennerel.nail_artdesign.ShowImages;

import java.util.ArrayList;

import gallery.IconViewHolder;

/**
 * The Party and Popular grids: a tap opens the carousel of the whole list at the tapped design.
 */
public final class IconAdapter extends gallery.IconAdapter {
    public IconAdapter(ArrayList<Integer> list, Context context) {
        super(list, context);
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.image.setOnClickListener(v -> {
            Intent intent = new Intent(context, ShowImages.class);
            intent.putIntegerArrayListExtra("imagesList", (ArrayList<Integer>) list);
            intent.putExtra("position", position);
            context.startActivity(intent);
        });
    }
}
