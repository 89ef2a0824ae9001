package actions;

import android.view.View;
import android.widget.Toast;

import app.welbedex.ui.ImageViewHolder;

/**
 * The carousel card's favourite button (kind 4): the same answer ShowMehndi's favourite button gives.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;
    public ActionClickListener(ImageViewHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(holder.itemView.getContext(), "Added to favorites", Toast.LENGTH_SHORT).show();
    }
}
