/*
 * A tap on the carousel's back icon runs the activity's own onBackPressed, as the system Back key
 * would; the kind argument is not kept.
 */
package listeners;

import android.view.View;

import com.rennerel.nail_artdesign.ShowImages;

/**
 * The carousel screen's back icon (kind 3).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final ShowImages activity;
    public ActivityClickListener(ShowImages activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
