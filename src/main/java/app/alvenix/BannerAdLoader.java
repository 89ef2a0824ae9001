/*
 * Builds a fallback chain of banner loads. When a load fails, a new view is created for the next
 * ad unit, sized with m2.f_2.k or AppControllerNail.computeAdSize, and given the same request and
 * a listener for the next step. A non-zero type retries with banner_unit_retry and a type 0
 * BannerAdLoader. Type 0 retries once more with banner_unit_last and an AdEventForwarder of type
 * 0, which has no further retry. On success, the loaded view is added to the container shared by
 * every step.
 */
package app.alvenix;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;
import com.rennerel.nail_artdesign.R;

import m2.i;
import m2.j_2;

public final class BannerAdLoader extends m2.b_2 {

    /**
     * Not read here except to be handed on to the next loader in the chain.
     */
    public final AppControllerNail controller;
    public final FrameLayout container;
    public final m2.g_2 adView;
    public final m2.e_2 adRequest;
    public final Activity activity;
    /**
     * True gives every view in the chain m2.f_2.k; false computes the size from the activity on
     * each retry.
     */
    public final boolean useAdaptiveSize;
    /**
     * Non-zero selects the first retry step; 0 selects the last step before AdEventForwarder takes
     * over.
     */
    public final int type;


    public BannerAdLoader(AppControllerNail controller, FrameLayout container, m2.g_2 adView, m2.e_2 adRequest, Activity activity, boolean useAdaptiveSize, int type) {
        this.type = type;
        this.controller = controller;
        this.container = container;
        this.adView = adView;
        this.adRequest = adRequest;
        this.activity = activity;
        this.useAdaptiveSize = useAdaptiveSize;
    }

    // On failure, retries with the next banner ad unit in the chain
    @Override
    public final void c(j_2 error) {
        int mode = this.type;
        AppControllerNail appControllerNail = this.controller;
        switch (mode) {
            case 0:
                Activity activity = this.activity;
                i adView1 = new m2.g_2(activity);
                adView1.setAdUnitId(activity.getString(R.string.banner_unit_last));
                adView1.setAdSize(this.useAdaptiveSize ? m2.f_2.k : AppControllerNail.computeAdSize(activity));
                adView1.a(this.adRequest);
                // The new view goes in as target and the container as extra, which is the pairing
                // AdEventForwarder type 0 casts to in e.
                adView1.setAdListener(new AdEventForwarder(this.container, 0, adView1));
                Log.e("AdLoadFailed", "Failed to load ad: " + error.a);
                break;
            default:
                Activity activity1 = this.activity;
                m2.g_2 adView2 = new m2.g_2(activity1);
                adView2.setAdUnitId(activity1.getString(R.string.banner_unit_retry));


                m2.f_2 adSize = this.useAdaptiveSize ?  m2.f_2.k :  AppControllerNail.computeAdSize(activity1);


                adView2.setAdSize(adSize);
                m2.e_2 request = this.adRequest;
                adView2.a(request);
                // The new loader holds adView2, so its e attaches the view that actually loaded
                // rather than this failed one.
                adView2.setAdListener(new BannerAdLoader(appControllerNail,this.container ,adView2, request, activity1,this.useAdaptiveSize,0));
                Log.e("AdLoadFailed", "Failed to load ad: " + error.a);
                break;
        }
    }


    @Override
    public final void e() {
        // Both types add the loaded view to the container once, since a refresh loads the same view
        // again; only the log tag differs.
        switch (this.type) {
            case 0:
                if (this.adView.getParent() == null) {
                    this.container.addView(this.adView);
                }
                Log.d("AdLoadBanner2", "Ad loaded successfully");
                break;
            default:
                if (this.adView.getParent() == null) {
                    this.container.addView(this.adView);
                }
                Log.d("AdLoadBanner", "Ad loaded successfully");
                break;
        }
    }
}
