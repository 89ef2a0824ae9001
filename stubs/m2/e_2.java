// Stand-in for the ad SDK's AdRequest (minified m2.e_2), built from its builder h0.i; the stand-in network reads nothing from it.
package m2;

public class e_2 {
    public e_2(h0.i builder) {
    }
}
