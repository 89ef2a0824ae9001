// Stand-in for the ad SDK's LoadAdError (minified m2.j_2): code a, message b.
package m2;

public final class j_2 {
    public final int a;
    public final String b;

    public j_2(int a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "Code: " + a + ", Message: " + b;
    }
}
