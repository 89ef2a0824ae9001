// Stand-in for the ad SDK's InterstitialAd (minified w2.a_2); shown as a full-screen dialog, once.
package w2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import m2.AdNetwork;
import m2.e_2;
import m2.q_2;

public class a_2 {
    // The full-screen content callback.
    public q_2 b = new q_2();
    private boolean shown;

    public static void a(Context context, String unit, e_2 request, o2.a_2 callback) {
        AdNetwork.load(unit, () -> callback.e(new a_2()), callback::c);
    }

    public void b(q_2 callback) {
        b = callback;
    }

    // Show: f() when shown, b() when the dialog is dismissed, d() if already shown.
    public void c(Activity activity) {
        if (shown) {
            b.d();
            return;
        }
        shown = true;
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER);
        text.setText("Ad");
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> b.b());
        dialog.show();
        b.f();
    }
}
