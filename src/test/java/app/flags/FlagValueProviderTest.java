/*
 * Robolectric tests of FlagValueProvider. Each loadSync kind is checked against a table of flags
 * whose values are swapped and then restored, and span-aware deletion is checked against fresh
 * spanned text and a recording input connection. The analytics hook is checked against log levels.
 */
package app.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.google.android.gms.internal.measurement.*;

import f0.ReplaceableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlagValueProviderTest {
    /**
     * Index i is the flag kind i reads; kind -1 reads the same flag as kind 27.
     */
    private static final Flag[] FLAGS = {U2_2.A, U2_2.u, U2_2.S, V3_2.a, V3_2.f, U2_2.d, U2_2.o, U2_2.G, U2_2.H, U2_2.f,
            y3_2.a, U2_2.i, U2_2.E, U2_2.Q, U2_2.e, a3_2.a, r3_2.a, i4_2.b, U2_2.M, D3_2.a, P3_2.a, b4_2.g, U2_2.U,
            b4_2.h, h4_2.a, g3_2.a, U2_2.L, Z2_2.b};
    /**
     * Kinds expected as an Integer: a Long of 2^32 + kind keeps only kind in its low 32 bits, so
     * kind 13 set to 4294967309 must load as 13.
     */
    private static final List<Integer> NARROWED = List.of(6, 13, 15, 18, 22, 26);
    private final StringBuilder batch = new StringBuilder();
    private Editable text;
    /**
     * No target connection; only the batch calls are recorded, as '<' and the text when a batch
     * starts, then '|', the text and '>' when it ends.
     */
    private final InputConnection connection = new InputConnectionWrapper(null, false) {
        @Override
        public boolean beginBatchEdit() {
            batch.append('<').append(text);
            return true;
        }

        @Override
        public boolean endBatchEdit() {
            batch.append('|').append(text).append('>');
            return true;
        }
    };

    private static Object load(int kind) {
        return new FlagValueProvider(kind).loadSync();
    }

    @Test
    public void loadSyncReadsTheCurrentFlagOfEachKind() {
        Object[] saved = new Object[FLAGS.length];
        try {
            for (int kind = 0; kind < FLAGS.length; kind++) {
                Object v = saved[kind] = FLAGS[kind].value;
                // Each new value keeps the old one's type but differs from it: a Long becomes 2^32
                // + kind, a Boolean is negated, and anything else becomes "s" plus the kind.
                FLAGS[kind].value = v instanceof Long ? (1L << 32) + kind : v instanceof Boolean ? !(Boolean) v : "s" + kind;
                Object want = NARROWED.contains(kind) ? (Object) kind : FLAGS[kind].value;
                assertEquals("kind " + kind, want, load(kind));
            }
            assertEquals(Z2_2.b.value, load(-1));
            // With a null value these kinds throw NullPointerException, while kind 4 returns null.
            for (int kind : new int[] {0, 3, 6, 15, 27}) {
                FLAGS[kind].value = null;
                assertThrows(NullPointerException.class, () -> load(kind));
            }
            FLAGS[4].value = null;
            assertNull(load(4));
        } finally {
            for (int kind = 0; kind < FLAGS.length; kind++) {
                FLAGS[kind].value = saved[kind];
            }
        }
    }

    private String delete(String s, int start, int end, int before, int after, boolean codePoints, int... spans) {
        text = new SpannableStringBuilder(s);
        Selection.setSelection(text, start, end);
        for (int i = 0; i < spans.length; i += 2) {
            text.setSpan(new ReplaceableSpan(), spans[i], spans[i + 1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return FlagValueProvider.deleteSurroundingText(connection, text, before, after, codePoints) + ":" + text;
    }

    @Test
    public void deleteSurroundingTextRemovesTouchedSpansWhole() {
        // Deleting the f after the cursor touches span 3..8, so all of defgh goes, not just f.
        assertEquals("true:abcij", delete("abcdefghij", 5, 5, 0, 1, false, 3, 8));
        assertEquals("<abcdefghij|abcij>", batch.toString());
        // Five before a cursor at 2 clamps to 0..2, which covers span 0..1, and both characters
        // go.
        assertEquals("true:cdef", delete("abcdef", 2, 2, 5, 0, false, 0, 1));
        // With no touched span, with a selection, or with a negative count, nothing changes and
        // false is returned.
        assertEquals("false:abcdef", delete("abcdef", 2, 2, 1, 1, false));
        assertEquals("false:abcdef", delete("abcdef", 1, 3, 1, 1, false, 0, 6));
        assertEquals("false:abcdef", delete("abcdef", 2, 2, -1, 1, false, 0, 6));
        // Counting code points, one before the cursor is the whole surrogate pair at 1..3.
        assertEquals("true:ab", delete("a\uD83D\uDE00b", 3, 3, 1, 0, true, 1, 3));
        assertEquals("true:a", delete("a\uD83D\uDE00b", 1, 1, 0, 2, true, 3, 4));
        // An unpaired surrogate where a code point is counted makes it return false with the text
        // unchanged.
        assertEquals("false:a\uDE00b", delete("a\uDE00b", 2, 2, 1, 0, true, 0, 3));
        assertEquals("false:a\uD83Db", delete("a\uD83Db", 1, 1, 0, 1, true, 0, 3));
        assertFalse(FlagValueProvider.deleteSurroundingText(connection, null, 0, 0, false));
    }

    @Test
    public void analyticsEventLogsOnlyWhenTheTagIsLoggable() {
        // The hook writes one entry only when the tag is loggable at DEBUG.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.INFO);
        new FlagValueProvider(0).onAnalyticsEvent(null);
        assertEquals(0, ShadowLog.getLogsForTag("FirebaseCrashlytics").size());
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        new FlagValueProvider(0).onAnalyticsEvent(null);
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseCrashlytics").size());
    }
}
