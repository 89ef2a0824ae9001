// Stand-in for the ad SDK's AdListener (minified m2.b_2): c failed, e loaded, d impression, f opened, a closed; no-ops.
package m2;

public class b_2 {
    public void c(j_2 error) {
    }

    public void e() {
    }

    public void d() {
    }

    public void f() {
    }

    public void a() {
    }

    public void onAdClicked() {
    }
}
