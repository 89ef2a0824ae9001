package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class g_2 {
    public final Q5.a_2 b;
    public Method a;

    public g_2() {
        this.b = new Q5.a_2(this, 1);
    }

    // Creates a proxy of the given interface that is backed by the fallback invocation handler
    public final Object a(Class type) {
        // Every method call on the result goes to b; type must be an interface.
        return type.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{type}, this.b));
    }

}
