// Stand-in for Audience Network's fallback invocation handler (minified Q5.a_2): answers proxy calls.
package Q5;

import com.facebook.ads.internal.dynamicloading.g_2;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class a_2 implements InvocationHandler {
    private final g_2 owner;
    private final int kind;

    public a_2(g_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // Notes the call in owner.a; kind 1 (SDK not loaded) answers with the return type's default.
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        owner.a = method;
        if (kind != 1) {
            throw new UnsupportedOperationException(method.getName());
        }
        Class<?> type = method.getReturnType();
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }
}
