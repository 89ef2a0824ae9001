/*
 * Robolectric tests that call library classes through their short-named entry points and check the
 * state each call leaves behind. They cover a WebView's named message listeners, a proxy that
 * records the last method invoked on it, value equality and hashing of objects built from equal
 * parts, forwarding calls to a swappable listener, and the code and cause kept by an error object.
 */
package libpieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.facebook.ads.internal.dynamicloading.g_2;
import com.google.android.gms.internal.ads.*;
import com.iab.omid.library.applovin.utils.i;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.Set;
import java.util.function.IntSupplier;

import webmessages.MessageHandler;
import webmessages.MessageListenerSupport;
import webviewsupport.FeatureCheck;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void webMessageListenersAreAddedAndRemovedByName() {
        WebView web = new WebView(RuntimeEnvironment.getApplication());
        MessageHandler handler = new MessageHandler() { };
        i utils = new i();
        // The three-argument a adds a listener under a name, and the test then finds it in the
        // per-WebView map in MessageListenerSupport.LISTENERS. The two-argument a removes it by
        // that name.
        utils.a(web, "bridge", Set.of("https://a.test"), handler);
        Map<String, MessageListenerSupport.Listener> named = MessageListenerSupport.LISTENERS.get(web);
        // The stored entry is a separate instance, so this only passes if Listener compares by its
        // origins and handler.
        assertEquals(new MessageListenerSupport.Listener(Set.of("https://a.test"), handler), named.get("bridge"));
        utils.a(web, "bridge");
        assertTrue(named.isEmpty());
        utils.a(web, "bridge", Set.of("*"), handler);
        // With the feature marked unsupported, removal must throw and leave the entry in place.
        // The finally block puts the static flag back so later tests in the same JVM see the
        // feature as supported.
        FeatureCheck.MESSAGE_LISTENER.supported = false;
        try {
            assertThrows(UnsupportedOperationException.class, () -> utils.a(web, "bridge"));
            assertEquals(Set.of("bridge"), named.keySet());
        } finally {
            FeatureCheck.MESSAGE_LISTENER.supported = true;
        }
    }

    @Test
    public void proxyCallsReachTheFallbackHandler() {
        g_2 loader = new g_2();
        ((Runnable) loader.a(Runnable.class)).run();
        assertEquals("run", loader.a.getName());
        assertEquals(0, ((IntSupplier) loader.a(IntSupplier.class)).getAsInt());
        assertEquals("getAsInt", loader.a.getName());
    }

    @Test
    public void adsPieces() {
        // The test expects a(2) to be true and a(1) false for these parts, while the shared ll.b,
        // which equals an ll built from sx.g, answers false.
        ll tracks = new ll(new sx(new al(1, false), new al(2, true)));
        assertTrue(tracks.a(2));
        assertFalse(tracks.a(1));
        assertFalse(ll.b.a(2));
        ll same = new ll(new sx(new al(1, false), new al(2, true)));
        assertEquals(tracks, same);
        assertEquals(tracks.hashCode(), same.hashCode());
        assertEquals(ll.b, new ll(sx.g));

        Il forwarder = new Il();
        // Calling o before h is set must not throw. Once h is set, o and then s each reach it
        // once, in order, giving "os".
        forwarder.o();
        StringBuilder calls = new StringBuilder();
        forwarder.h = new Gj() {
            public void o() {
                calls.append('o');
            }

            public void s() {
                calls.append('s');
            }
        };
        forwarder.o();
        forwarder.s();
        assertEquals("os", calls.toString());

        pI cause = new pI();
        lI error = new lI(cause);
        // Wrapping pI in lI must keep it as the cause and set field b to 6001.
        assertEquals(6001, error.b);
        assertSame(cause, error.getCause());
    }
}
