// Stand-in for an AppLovin holder class (minified vb) of the callback type b_2.
package com.applovin.impl;

public final class vb {
    public interface b_2 {
        void a(Object input);
    }
}
