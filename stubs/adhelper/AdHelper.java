// Stand-in for the ad SDK's AdRequest under another name (m2.e_2).
package adhelper;

import adconfig.AdConfig;

public final class AdHelper extends m2.e_2 {
    public AdHelper(AdConfig builder) {
        super(builder);
    }
}
