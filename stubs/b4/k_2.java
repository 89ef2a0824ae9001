// Stand-in for Firebase's Lazy (minified b4.k_2): makes its value on the first get() and keeps it.
package b4;

import java.util.function.Supplier;

public final class k_2 {
    private Supplier<?> factory;
    private Object value;

    public k_2(Supplier<?> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (factory != null) {
            value = factory.get();
            factory = null;
        }
        return value;
    }
}
