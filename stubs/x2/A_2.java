// Stand-in for the ad SDK's native ad mapper (minified x2.A_2): p overrides impression recording, q click handling.
package x2;

public class A_2 {
    public boolean p;
    public boolean q;
}
