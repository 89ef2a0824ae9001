/*
 * Checks MultiCallbackHandler, whose behaviour is picked by the int kind given to its constructor;
 * each test builds throwaway handlers through h and exercises one group of kinds. Kinds 4 to 7 are
 * read through j, and kinds 21 and 22 through apply on an in-memory SQLite database and a cursor.
 * Kinds 23 to 28 go through parseJson, 3 and 8 through a with a provider, and 0 and 9 to 20
 * through a and apply on view and event objects. Robolectric supplies the Android SQLite,
 * JsonReader and view classes on the JVM.
 */
package app.welbedex.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;
import android.widget.FrameLayout;

import com.applovin.impl.adview.b_2;
import com.applovin.impl.tl;

import j4.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackHandlerTest {
    /**
     * A new handler on every call, so no assertion depends on state left in an earlier handler
     * instance.
     */
    private static MultiCallbackHandler h(int kind) {
        return new MultiCallbackHandler(kind);
    }

    private static Object parse(int kind, String json) throws Exception {
        return h(kind).parseJson(new JsonReader(new StringReader(json)));
    }

    /**
     * Runs the parse expecting IllegalStateException and returns its message, which names the
     * absent required keys.
     */
    private static String missing(int kind, String json) {
        return assertThrows(IllegalStateException.class, () -> parse(kind, json)).getMessage();
    }

    @Test
    public void executorsByKind() {
        Object a = h(4).j(null), c = h(5).j(null), b = h(6).j(null);
        // A second kind-4 handler returns the very same object, so that value is not held per
        // handler instance, while kinds 4, 5 and 6 each give a distinct one.
        assertSame(a, h(4).j(null));
        assertNotSame(a, b);
        assertNotSame(b, c);
        assertNotSame(a, c);
        // Kind 7 hands back the INSTANCE field of c4.j_2 itself.
        assertSame(c4.j_2.INSTANCE, h(7).j(null));
    }

    @Test
    public void transportContextsWithEventsAreReadFromTheDatabase() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts(_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events(_id INTEGER PRIMARY KEY, context_id INTEGER)");
        // Context 3 gets no rows in events below, so it is the one expected to drop out.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'AQI='), (2, 'log', 0, NULL), (3, 'idle', 1, NULL)");
        db.execSQL("INSERT INTO events(context_id) VALUES (1), (1), (2)");
        // Kind 21 returns only contexts with at least one event; the mapped strings are sorted so
        // row order does not matter, and they show priority 2 read as HIGHEST, 0 as DEFAULT, the
        // extras of context 1 as the bytes [1, 2] and NULL extras as null.
        List<?> contexts = (List<?>) h(21).apply(db);
        assertEquals(List.of("cct HIGHEST [1, 2]", "log DEFAULT null"), contexts.stream().map(o -> (b2.j_2) o)
                .map(t -> t.backendName() + " " + t.priority() + " " + Arrays.toString(t.extras())).sorted().collect(Collectors.toList()));
        // Kind 22 answers whether the cursor has a row: context 1 has two events, context 3 none.
        assertEquals(true, h(22).apply(db.rawQuery("SELECT * FROM events WHERE context_id = 1", null)));
        assertEquals(false, h(22).apply(db.rawQuery("SELECT * FROM events WHERE context_id = 3", null)));
    }

    @Test
    public void parseJsonBuildsEachValueAndNamesMissingKeys() throws Exception {
        // Unknown keys such as "x" are skipped even when their value is an array.
        assertEquals(new F_2("x86", "libc", "b1"), parse(23, "{\"arch\":\"x86\",\"x\":[1],\"libraryName\":\"libc\",\"buildId\":\"b1\"}"));
        assertEquals("Missing required properties: libraryName buildId", missing(23, "{\"arch\":\"x86\"}"));
        // The skipped "y" holds an object, and the "contents" text arrives as the bytes {1, 2}.
        I_2 file = (I_2) parse(24, "{\"filename\":\"f\",\"y\":{},\"contents\":\"AQI=\"}");
        assertEquals("f", file.filename());
        assertArrayEquals(new byte[] {1, 2}, file.contents());
        assertEquals("Missing required properties: filename contents", missing(24, "{}"));
        assertEquals(new g0_2(new h0_2("r", "v"), "k", "p", 3), parse(25, "{\"templateVersion\":3,\"rolloutVariant\":"
                + "{\"rolloutId\":\"r\",\"z\":0,\"variantId\":\"v\"},\"parameterKey\":\"k\",\"parameterValue\":\"p\"}"));
        // The nested object is checked as soon as it is read, so its missing variantId is reported
        // and the outer object's absent keys never are.
        assertEquals("Missing required properties: variantId", missing(25, "{\"rolloutVariant\":{\"rolloutId\":\"r\"}}"));
        // Absent keys are listed space-separated in a fixed order, rolloutVariant, parameterValue,
        // templateVersion, whatever order the JSON uses.
        assertEquals("Missing required properties: rolloutVariant parameterValue templateVersion", missing(25, "{\"parameterKey\":\"k\"}"));
        // Each frame becomes a map, and the whole number 1 is read as a Long.
        assertEquals(new X_2(List.of(Map.of("pc", 1L), Map.of("s", "x")), 0, "main"),
                parse(26, "{\"name\":\"main\",\"importance\":0,\"frames\":[{\"pc\":1},{\"s\":\"x\"}]}"));
        assertEquals("Missing required properties: name importance", missing(26, "{\"frames\":[]}"));
        assertEquals(new U_2("lib", "uu", 0, 4096), parse(27, "{\"baseAddress\":0,\"size\":4096,\"name\":\"lib\",\"uuid\":\"dXU=\"}"));
        // A missing uuid gives null, unlike the present one above that came back as "uu".
        assertEquals(new U_2("lib", null, 1, 2), parse(27, "{\"baseAddress\":1,\"size\":2,\"name\":\"lib\"}"));
        // name is present and uuid optional, so only the two numbers are reported.
        assertEquals("Missing required properties: baseAddress size", missing(27, "{\"name\":\"n\"}"));
        // Kind 28 reads any JSON value: whole numbers as Long, decimals as Double, null kept as an
        // element, objects as maps and arrays as lists.
        assertEquals(Arrays.asList(1L, 2.5, true, null, "s", Map.of("k", List.of())), parse(28, "[1,2.5,true,null,\"s\",{\"k\":[]}]"));
    }

    @Test
    public void providerIsTakenOnlyByKind3() {
        // A one-element array so the lambda can count its calls.
        int[] calls = {0};
        A4.b_2 provider = () -> ++calls[0];
        // Kind 3 accepts the provider without calling it.
        h(3).a(provider);
        assertEquals(0, calls[0]);
        // Kind 8 calls the provider once, as the count of 1 shows, and then throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> h(8).a(provider));
        assertEquals(1, calls[0]);
    }

    @Test
    public void applyReadsAdResponsesAndEncodesEvents() throws Exception {
        tl ad = new tl("zone", 9L, true);
        Object[] fields = {"zone", 9L, true};
        // Kinds 9 to 18 each return one of the three fields, cycling in order; kind 13 gives (13 -
        // 9) % 3 = 1, the 9L.
        for (int kind = 9; kind <= 18; kind++) {
            assertEquals("kind " + kind, fields[(kind - 9) % 3], h(kind).apply(ad));
        }
        assertEquals(9L, h(19).apply(ad));
        // Kind 20 encodes the event as UTF-8 JSON bytes holding its name and timestamp.
        JSONObject event = new JSONObject(new String((byte[]) h(20).apply(new P0_2("crash", 5L)), StandardCharsets.UTF_8));
        assertEquals("crash", event.getString("name"));
        assertEquals(5L, event.getLong("timestamp"));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        b_2 adView = new b_2(RuntimeEnvironment.getApplication());
        parent.addView(adView);
        // Kind 0 detaches the given view from its parent.
        h(0).a((Object) adView);
        assertNull(adView.getParent());
    }
}
