/*
 * Reads stored configuration values and also acts as an analytics sink, with behavior chosen by
 * the kind fixed at construction. loadSync switches on kind to read one stored value and returns
 * it as a Long, Boolean, String or int, with any kind outside 0 to 26 falling to the default read.
 * onAnalyticsEvent ignores its Bundle and at most writes a debug log line. The static
 * deleteSurroundingText uses neither kind nor any instance state: it widens a deletion around the
 * cursor to cover whole ReplaceableSpans and applies it inside one batch edit of the
 * InputConnection.
 */
package app.flags;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.S3;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.e3;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.w3;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;

import f0.ReplaceableSpan;
import app.events.AnalyticsListener;

/**
 * kind is the only state and it is final, so a given instance reads the same slot on every
 * loadSync call.
 */
public final class FlagValueProvider implements FlagSource, AnalyticsListener {
    /**
     * Selects the branch in loadSync; no range check is made, and values other than 0 to 26 use
     * the default branch.
     */
    public final int kind;

    public FlagValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object loadSync() {
        // Each branch first fetches its holder object and casts it, so a null or wrongly typed
        // holder raises an exception before the value is read; the read itself goes through a() on
        // a static field of the holder's type.
        switch (this.kind) {
            case 0: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                Long value = (Long) U2_2.A.a();
                // getClass on the result throws NullPointerException when a() returned null, so
                // the Long and Boolean branches never return null; the String branches skip this
                // check and can return null.
                value.getClass();
                return value;
            }
            case 1: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                Long value = (Long) U2_2.u.a();
                value.getClass();
                return value;
            }
            case 2: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                Long value = (Long) U2_2.S.a();
                value.getClass();
                return value;
            }
            case 3: {
                ((V3_2) (S3) T3_2.c.get()).getClass();
                Boolean value = (Boolean) V3_2.a.a();
                value.getClass();
                return value;
            }
            case 4: {
                ((V3_2) (S3) T3_2.c.get()).getClass();
                return (String) V3_2.f.a();
            }
            case 5: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                Long value = (Long) U2_2.d.a();
                value.getClass();
                return value;
            }
            case 6: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                // Narrowed to int by dropping the high 32 bits: a stored 4294967297 becomes 1,
                // while a stored -1 stays -1. Kinds 13, 15, 18, 22 and 26 narrow the same way, and
                // a null Long throws on longValue.
                return (int) ((Long) U2_2.o.a()).longValue();
            }
            case 7: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                Long value = (Long) U2_2.G.a();
                value.getClass();
                return value;
            }
            case 8: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                Long value = (Long) U2_2.H.a();
                value.getClass();
                return value;
            }
            case 9: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                return (String) U2_2.f.a();
            }
            case 10: {
                ((y3_2) (z3_2) w3.c.get()).getClass();
                Boolean value = (Boolean) y3_2.a.a();
                value.getClass();
                return value;
            }
            case 11: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                return (String) U2_2.i.a();
            }
            case 12: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                return (String) U2_2.E.a();
            }
            case 13: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                return (int) ((Long) U2_2.Q.a()).longValue();
            }
            case 14: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                return (String) U2_2.e.a();
            }
            case 15: {
                ((a3_2) (b3_2) Y2_2.c.get()).getClass();
                return (int) ((Long) a3_2.a.a()).longValue();
            }
            case 16: {
                ((r3_2) (o3_2) p3_2.c.get()).getClass();
                Boolean value = (Boolean) r3_2.a.a();
                value.getClass();
                return value;
            }
            case 17: {
                ((i4_2) (j4_2) g4_2.c.get()).getClass();
                Boolean value = (Boolean) i4_2.b.a();
                value.getClass();
                return value;
            }
            case 18: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                return (int) ((Long) U2_2.M.a()).longValue();
            }
            case 19: {
                ((D3_2) (A3_2) B3_2.c.get()).getClass();
                Boolean value = (Boolean) D3_2.a.a();
                value.getClass();
                return value;
            }
            case 20: {
                ((P3_2) (M3_2) N3_2.c.get()).getClass();
                Boolean value = (Boolean) P3_2.a.a();
                value.getClass();
                return value;
            }
            case 21: {
                ((b4_2) (Y3_2) Z3_2.c.get()).getClass();
                Boolean value = (Boolean) b4_2.g.a();
                value.getClass();
                return value;
            }
            case 22: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                return (int) ((Long) U2_2.U.a()).longValue();
            }
            case 23: {
                ((b4_2) (Y3_2) Z3_2.c.get()).getClass();
                Boolean value = (Boolean) b4_2.h.a();
                value.getClass();
                return value;
            }
            case 24: {
                ((h4_2) (e4_2) f4_2.c.get()).getClass();
                Boolean value = (Boolean) h4_2.a.a();
                value.getClass();
                return value;
            }
            case 25: {
                ((g3_2) (h3_2) e3.c.get()).getClass();
                Boolean value = (Boolean) g3_2.a.a();
                value.getClass();
                return value;
            }
            case 26: {
                ((U2_2) (V2_2) S2_2.c.get()).getClass();
                return (int) ((Long) U2_2.L.a()).longValue();
            }
            // Reached for any kind not listed, including negative ones, so an out-of-range kind
            // reads this Boolean instead of failing.
            default: {
                ((Z2_2) (W2_2) X2_2.c.get()).getClass();
                Boolean value = (Boolean) Z2_2.b.a();
                value.getClass();
                return value;
            }
        }
    }

    @Override // app.events.AnalyticsListener
    public void onAnalyticsEvent(Bundle bundle) {
        // Priority 3 is Log.DEBUG, so the message appears only when debug logging is enabled for
        // this tag; the Bundle is never read and nothing is forwarded.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    // Deletes text around a collapsed selection; any ReplaceableSpan touching the range is removed whole.
    public static boolean deleteSurroundingText(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        int start;
        // A null argument or a negative count returns false before anything is read or changed.
        if (editable == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // A missing selection reports -1, and a non-empty selection is rejected, so the method
        // acts only on a bare cursor where start equals end.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (inCodePoints) {
            // Walk back over code points; -1 marks a broken surrogate pair.
            int max = Math.max(beforeLength, 0);
            int length = editable.length();
            // If the cursor lies outside the text, start stays -1 and the call returns false.
            if (selectionStart >= 0 && length >= selectionStart && max >= 0) {
                start = -1;
                boolean pendingHigh = false;
                while (true) {
                    if (max == 0) {
                        start = selectionStart;
                        break;
                    }
                    // A plain char costs one code point; a low surrogate is held until its high
                    // half is found before it, and the pair together costs one. A high surrogate
                    // seen with nothing pending is unpaired, so the loop exits with start still
                    // -1. Example: text a, high, low, b with the cursor at 4 and beforeLength 2
                    // consumes b, then the pair, and stops with start 1.
                    selectionStart--;
                    if (selectionStart < 0) {
                        // Running off the front is allowed when more code points were asked for
                        // than exist, giving start 0, but a low surrogate at index 0 has no
                        // partner and leaves start at -1.
                        if (!pendingHigh) {
                            start = 0;
                        }
                        break;
                    }
                    char charAt = editable.charAt(selectionStart);
                    if (pendingHigh) {
                        if (!Character.isHighSurrogate(charAt)) {
                            break;
                        }
                        max--;
                        pendingHigh = false;
                    } else {
                        if (!Character.isSurrogate(charAt)) {
                            max--;
                        } else if (Character.isHighSurrogate(charAt)) {
                            break;
                        } else {
                            pendingHigh = true;
                        }
                    }
                }
            } else {
                start = -1;
            }
            // Walk forward over code points; -1 marks a broken surrogate pair.
            int max2 = Math.max(afterLength, 0);
            int length2 = editable.length();
            int end;
            // Mirrors the backward walk: a high surrogate is held until its low half follows, and
            // a low surrogate met first exits with end -1. Example: text high, low, x with the
            // cursor at 0 and afterLength 1 steps over both halves and ends at 2.
            if (selectionEnd >= 0 && length2 >= selectionEnd && max2 >= 0) {
                end = -1;
                boolean pendingLow = false;
                while (true) {
                    if (max2 == 0) {
                        end = selectionEnd;
                        break;
                    } else if (selectionEnd >= length2) {
                        // Reaching the end of the text clamps end to the length, unless a high
                        // surrogate is still waiting for its low half.
                        if (!pendingLow) {
                            end = length2;
                        }
                        break;
                    } else {
                        char charAt2 = editable.charAt(selectionEnd);
                        if (pendingLow) {
                            if (!Character.isLowSurrogate(charAt2)) {
                                break;
                            }
                            max2--;
                            selectionEnd++;
                            pendingLow = false;
                        } else if (!Character.isSurrogate(charAt2)) {
                            max2--;
                            selectionEnd++;
                        } else if (Character.isLowSurrogate(charAt2)) {
                            break;
                        } else {
                            pendingLow = true;
                            selectionEnd++;
                        }
                    }
                }
            } else {
                end = -1;
            }
            // A broken pair in either direction aborts the whole call, so no text is deleted.
            if (start == -1 || end == -1) {
                return false;
            }
            selectionStart = start;
            selectionEnd = end;
        } else {
            // Char mode clamps instead of checking pairs: cursor 3 with beforeLength 5 gives start
            // 0, and end never passes the text length.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            selectionEnd = Math.min(selectionEnd + afterLength, editable.length());
        }
        // With no ReplaceableSpan in the range the method returns false and leaves the text alone,
        // so plain deletions are not handled here.
        ReplaceableSpan[] replaceableSpanArr = (ReplaceableSpan[]) editable.getSpans(selectionStart, selectionEnd, ReplaceableSpan.class);
        if (replaceableSpanArr == null || replaceableSpanArr.length <= 0) {
            return false;
        }
        // Widens the range to each span's full extent: deleting 5 to 6 inside a span covering 2 to
        // 8 removes 2 to 8.
        for (ReplaceableSpan replaceableSpan : replaceableSpanArr) {
            int spanStart = editable.getSpanStart(replaceableSpan);
            int spanEnd = editable.getSpanEnd(replaceableSpan);
            selectionStart = Math.min(spanStart, selectionStart);
            selectionEnd = Math.max(spanEnd, selectionEnd);
        }
        // Clamps again to the text bounds before deleting.
        int max3 = Math.max(selectionStart, 0);
        int min = Math.min(selectionEnd, editable.length());
        // Wrapping the delete in begin and end batch calls lets the input connection treat it as
        // one edit; returning true reports that the deletion was handled here.
        inputConnection.beginBatchEdit();
        editable.delete(max3, min);
        inputConnection.endBatchEdit();
        return true;
    }
}
