package compat;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the favourites list screen.
 */
public final class ViewRefs {
    public FrameLayout adFrame;
    public ImageView icon;
    public RecyclerView recyclerView;
}
