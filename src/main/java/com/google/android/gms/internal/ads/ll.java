/*
 * Wraps a cx list built from an sx and answers whether it holds an entry of a given type that
 * reports itself as supported. Equality and hash code delegate to that list.
 */
package com.google.android.gms.internal.ads;

public final class ll {
    /**
     * Shared instance built from sx.g when the class is initialised.
     */
    public static final ll b;
    public final cx a;
    static {
        ax sharedInstance = cx.c;
        b = new ll(sx.g);

        Integer.toString(0, 36);
    }

    public ll(sx sx) {
        this.a = cx.w(sx);
    }

    // True if an entry of the given type exists and reports itself as supported
    public final boolean a(int itemType) {
        // Linear scan that returns on the first al whose b() is true and whose a() equals
        // itemType; an empty list gives false.
        for(int i = 0; i < this.a.size(); ++i) {
            al item = (al) this.a.get(i);
            if (item.b() && item.a() == itemType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj == null || ll.class != obj.getClass()) return false;
            ll other = (ll) obj;
            return this.a.equals(other.a);
        }
    }

    @Override
    public final int hashCode() {
        // Derived from the same list that equals compares, so equal instances get equal hash
        // codes.
        return this.a.hashCode();
    }
}
