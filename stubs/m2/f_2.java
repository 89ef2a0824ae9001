// Stand-in for the ad SDK's AdSize (minified m2.f_2): width a and height b in dp; k is the standard banner.
package m2;

public final class f_2 {
    public static final f_2 k = new f_2(320, 50);

    public final int a;
    public final int b;

    public f_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
