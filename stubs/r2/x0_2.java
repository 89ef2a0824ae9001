// Stand-in for the ad SDK's request parameters (minified r2.x0_2): j is the HTTP timeout in ms.
package r2;

public final class x0_2 {
    public int j;
}
