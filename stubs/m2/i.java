// Stand-in for the ad SDK's BaseAdView (minified m2.i): loads through AdNetwork and, when filled, shows "Ad" at its size.
package m2;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class i extends TextView {
    private String unit;
    private f_2 size;
    private b_2 listener = new b_2();

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String unit) {
        this.unit = unit;
    }

    public void setAdSize(f_2 size) {
        this.size = size;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    // Load: the listener set by the time the answer arrives gets it.
    public void a(e_2 request) {
        if (unit == null || size == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        AdNetwork.load(unit, () -> {
            float density = getResources().getDisplayMetrics().density;
            setWidth(Math.round(size.a * density));
            setHeight(Math.round(size.b * density));
            setGravity(Gravity.CENTER);
            setText("Ad");
            listener.e();
        }, error -> listener.c(error));
    }
}
