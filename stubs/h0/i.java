// Stand-in for the ad SDK's AdRequest.Builder (minified h0.i); kind is an R8 merge tag, c the request parameters.
package h0;

import r2.x0_2;

public class i {
    public final x0_2 c = new x0_2();

    public i(int kind) {
    }
}
