// Stand-in for the ad SDK's AdRequest under another name (m2.e_2).
package adrequest;

import options.RequestBuilder;

public final class NativeAdRequest extends m2.e_2 {
    public NativeAdRequest(RequestBuilder builder) {
        super(builder);
    }
}
