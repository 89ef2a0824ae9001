package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * kind 1: the favourites list's back icon (target an Activity); kind 2: dismisses the start dialog (target a Dialog).
 */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            ((Dialog) target).dismiss();
        } else {
            ((Activity) target).onBackPressed();
        }
    }
}
