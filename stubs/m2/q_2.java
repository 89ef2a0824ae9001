// Stand-in for the ad SDK's FullScreenContentCallback (minified m2.q_2): b() dismissed, d() failed to show, f() shown.
package m2;

public class q_2 {
    public void b() {
    }

    public void d() {
    }

    public void f() {
    }
}
