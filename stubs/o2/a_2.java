// Stand-in for the ad SDK's full-screen ad load callback (minified o2.a_2): e(ad) loaded, c(error) failed.
package o2;

import m2.j_2;

public abstract class a_2 {
    public abstract void e(Object ad);

    public abstract void c(j_2 error);
}
