/*
 * Gives one object many callback roles, with kind choosing how each interface method behaves.
 * Consent failures are logged, and j() hands out scheduled executors. apply() sends its input to
 * static methods, a SQL query, a row check or a byte encoder, casting it to the type its kind
 * expects. parseJson() reads several JSON object shapes into F_2, I_2, X_2 and U_2 objects or a
 * builder result. A caller must pair the kind with the method it calls, because a kind with no
 * case falls into a default branch that expects different input.
 */
package app.welbedex.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import androidx.annotation.NonNull;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb;
import com.google.android.gms.internal.measurement.H0_2;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import j4.F_2;
import j4.I_2;
import j4.P0_2;
import j4.U_2;
import j4.X_2;
import j4.f0_2;
import j4.h0_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiCallbackHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, Y1.g_2, A4.a_2, b4.c_2, vb.b_2, q.a_2, i2.g_2, Y1.e_2 {
    public MultiCallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(@NonNull FormError formError) {
        // Only logs, with its own tag so that info-update failures can be told apart from
        // form-load failures.
        Log.e("TAGSplashConsentDi_2", formError.getErrorCode() + ": " + formError.getMessage());
    }

    @Override
    public void onConsentFormLoadFailure(@NonNull FormError formError) {
        Log.e("TAGSplashConsentDi_3", formError.getErrorCode() + ": " + formError.getMessage());
    }


    /**
     * Fixed at construction. Each switch handles only the values it has cases for and sends every
     * other value to its default branch; for example, kind 20 in apply() is encoded as an event.
     */
    public final int kind;

    @Override
    public void a(Object input) {
        tr.b((com.applovin.impl.adview.b_2) input);
    }

    @Override
    public void a(A4.b_2 provider) {
        // Only kind 3 returns normally. Every other kind calls H0_2.u with the provider's value
        // and then throws a NullPointerException through throw null.
        switch (kind) {
            case 3:
                return;
            default:
                H0_2.u(provider.get());
                throw null;
        }
    }

    @Override
    public void b(Exception exception) {

    }

    @Override
    public Object j(r2.n_2 container) {
        // The mapping is crossed: kind 5 reads the registrar's c field and kind 6 reads its b
        // field, so keep that order when adding kinds.
        switch (kind) {
            case 4:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 5:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 6:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default: {
                return c4.j_2.INSTANCE;
            }
        }
    }

    @Override
    public Object apply(Object input) {
        // Kinds 9 to 19 each cast the input to tl and pass it to one static method. Kind 20, kinds
        // below 9 and kinds above 22 go to the default branch, which expects a P0_2 event.
        switch (kind) {
            case 9:
                return com.applovin.impl.sdk.ad.b_2.G((tl) input);
            case 10:
                return com.applovin.impl.sdk.ad.b_2.S((tl) input);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.C((tl) input);
            case 12:
                return com.applovin.impl.sdk.ad.b_2.B((tl) input);
            case 13:
                return com.applovin.impl.sdk.ad.b_2.Q((tl) input);
            case 14:
                return com.applovin.impl.sdk.ad.b_2.I((tl) input);
            case 15:
                return com.applovin.impl.sdk.ad.b_2.P((tl) input);
            case 16:
                return com.applovin.impl.sdk.ad.b_2.y((tl) input);
            case 17:
                return com.applovin.impl.sdk.ad.b_2.N((tl) input);
            case 18:
                return com.applovin.impl.sdk.ad.b_2.x((tl) input);
            case 19:
                return AppLovinNativeAdImpl.x((tl) input);
            case 21: {
                SQLiteDatabase database = (SQLiteDatabase) input;
                // Lists each transport context that has at least one stored event. The join on
                // context_id drops contexts with no events, and DISTINCT stops a context with many
                // events from appearing more than once.
                Cursor cursor =
                        database.rawQuery(
                                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                new String[] {});
                // A raw list that gets one built value per returned row, in cursor order.
                ArrayList dbEvents = new ArrayList<>();
                try {
                    while (cursor.moveToNext()) {
                        B3.h_2 builder = b2.j_2.a();
                        // Column indexes follow the SELECT list: 1 is backend_name, 2 is priority
                        // and 3 is extras. The _id at index 0 makes DISTINCT work per context row.
                        builder.J(cursor.getString(1));
                        builder.K(l2.a_2.b(cursor.getInt(2)));
                        String extras = cursor.getString(3);
                        // A NULL extras column stays null rather than becoming an empty array.
                        // Flag 0 is Base64.DEFAULT, and malformed text throws
                        // IllegalArgumentException.
                        builder.d = extras == null ? null : Base64.decode(extras, 0);
                        dbEvents.add(builder.o());
                    }
                } finally {
                    // Closing in finally keeps the cursor from being left open when the builder or
                    // the decode throws. An empty result returns an empty list.
                    cursor.close();
                }
                return dbEvents;
            }
            case 22: {
               // True only when the cursor's query returned at least one row. Closing the cursor
               // stays with the caller.
               return ((Cursor) input).getCount() > 0;
            }
            default: {
                P0_2 event = (P0_2) input;
                n4.a_2.b.getClass();
                // Uses an explicit UTF-8 charset so the bytes do not depend on the platform
                // default.
                return k4.a_2.a.b(event).getBytes(Charset.forName("UTF-8"));
            }
        }
    }

    public Object parseJson(JsonReader reader) throws IOException {
        // Each case reads one JSON object in full and skips unknown keys with skipValue() so the
        // reader stays aligned. It throws IllegalStateException naming every missing required key,
        // not just the first.
        switch (kind) {
            case 23: {
                String arch = null;
                String libraryName = null;
                String buildId = null;
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // If a key appears twice, the later value overwrites the earlier one, since
                    // each key just reassigns its local.
                    switch (name) {
                        case "arch":
                            arch = reader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "libraryName":
                            libraryName = reader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        case "buildId":
                            buildId = reader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // Example: an object with only arch leaves libraryName and buildId null. The
                // missing list becomes " libraryName buildId", and H0_2.j combines it with the
                // prefix.
                if (arch != null && libraryName != null && buildId != null) {
                    return new F_2(arch, libraryName, buildId);
                }
                StringBuilder missingProperties = new StringBuilder();
                if (arch == null) {
                    missingProperties.append(" arch");
                }
                if (libraryName == null) {
                    missingProperties.append(" libraryName");
                }
                if (buildId == null) {
                    missingProperties.append(" buildId");
                }
                throw new IllegalStateException(H0_2.j(missingProperties, "Missing required properties:"));
            }
            case 24: {
                String fileName = null;
                byte[] contents = null;
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "filename":
                            fileName = reader.nextString();
                            if (fileName == null) {
                                throw new NullPointerException("Null filename");
                            }
                            break;
                        case "contents":
                            String encoded = reader.nextString();
                            // Decoded with NO_WRAP; malformed Base64 throws
                            // IllegalArgumentException from decode.
                            contents = Base64.decode(encoded, Base64.NO_WRAP);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                if (fileName != null && contents != null) {
                    // Both keys are required. An empty contents string decodes to an empty array,
                    // which is accepted.
                    return new I_2(fileName, contents);
                }
                StringBuilder missingProperties = new StringBuilder();
                if (fileName == null) {
                    missingProperties.append(" filename");
                }
                if (contents == null) {
                    missingProperties.append(" contents");
                }
                throw new IllegalStateException(H0_2.j(missingProperties, "Missing required properties:"));
            }
            case 25: {
                f0_2 builder = new f0_2();
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "templateVersion":
                            // templateVersion is a long whose default of 0 cannot show that the
                            // key was absent, so bit 1 of e records that it was read.
                            builder.d = reader.nextLong();
                            builder.e |= 1;
                            break;
                        case "rolloutVariant":
                            // rolloutVariant is a nested object that requires both ids. It is
                            // closed with endObject before the outer loop reads the next key.
                            reader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (reader.hasNext()) {
                                switch (reader.nextName()) {
                                    case "rolloutId":
                                        rolloutId = reader.nextString();
                                        if (rolloutId == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                        break;
                                    case "variantId":
                                        variantId = reader.nextString();
                                        if (variantId == null) {
                                            throw new NullPointerException("Null variantId");
                                        }
                                        break;
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                            reader.endObject();
                            if (rolloutId != null && variantId != null) {
                                builder.a = new h0_2(rolloutId, variantId);
                            } else {
                                StringBuilder missingProperties = new StringBuilder();
                                if (rolloutId == null) missingProperties.append(" rolloutId");
                                if (variantId == null) missingProperties.append(" variantId");
                                throw new IllegalStateException(H0_2.j(missingProperties, "Missing required properties:"));
                            }
                            break;
                        case "parameterKey":
                            String parameterKey = reader.nextString();
                            if (parameterKey == null) throw new NullPointerException("Null parameterKey");
                            builder.b = parameterKey;
                            break;
                        case "parameterValue":
                            String parameterValue = reader.nextString();
                            if (parameterValue == null) throw new NullPointerException("Null parameterValue");
                            builder.c = parameterValue;
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }

                reader.endObject();
                // Unlike the other cases, completeness is not checked here; the result is whatever
                // builder.a() returns from the fields set above.
                return builder.a();
            }
            case 26: {
                String name = null;
                List frames = null;
                int importance = 0;
                // importance is an int whose default of 0 could be a real value, so bit 1 of
                // seenImportance records that it was read.
                byte seenImportance = 0;
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "name":
                            name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "importance":
                            importance = reader.nextInt();
                            seenImportance |= 1;
                            break;
                        case "frames":
                            // This case has no kind 28, so any parseJson call on the kind-28
                            // handler goes to the default branch.
                            frames = k4.a_2.d(reader, new MultiCallbackHandler(28));

                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // Example: an object with name and frames but no importance key leaves
                // seenImportance at 0, so the message lists only importance.
                if (seenImportance == 1 && name != null && frames != null) {
                    return new X_2(frames, importance, name);
                }
                StringBuilder missingProperties = new StringBuilder();
                if (name == null) {
                    missingProperties.append(" name");
                }
                if ((seenImportance & 1) == 0) {
                    missingProperties.append(" importance");
                }
                if (frames == null) {
                    missingProperties.append(" frames");
                }
                throw new IllegalStateException(H0_2.j(missingProperties, "Missing required properties:"));
            }
            case 27: {
                String name = null;
                String uuid = null;
                long baseAddress = 0L;
                long size = 0L;
                // Bit 1 marks baseAddress and bit 2 marks size, since both longs default to 0. A
                // value of 3 means both were read.
                byte seenFlags = 0;
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "baseAddress":
                            baseAddress = reader.nextLong();
                            seenFlags |= 1;
                            break;
                        case "size":
                            size = reader.nextLong();
                            seenFlags |= 2;
                            break;
                        case "name":
                            name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "uuid":
                            String encodedUuid = reader.nextString();
                            // uuid is optional. It is Base64-decoded and turned into text with
                            // P0_2.a as the charset, and it stays null when the key is absent.
                            byte[] bytes = Base64.decode(encodedUuid, Base64.NO_WRAP);
                            uuid = new String(bytes, P0_2.a);
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // Example: name and baseAddress present but no size gives seenFlags 1. Since 1 & 2
                // is 0, the message lists size.
                if (seenFlags == 3 && name != null) {
                    return new U_2(name, uuid, baseAddress, size);
                }
                StringBuilder missingProperties = new StringBuilder();
                if ((seenFlags & 1) == 0) {
                    missingProperties.append(" baseAddress");
                }
                if ((seenFlags & 2) == 0) {
                    missingProperties.append(" size");
                }
                if (name == null) {
                    missingProperties.append(" name");
                }
                throw new IllegalStateException(H0_2.j(missingProperties, "Missing required properties:"));
            }
            default:
                // Every other kind, 28 included, passes the reader to k4.a_2.a.
                return k4.a_2.a(reader);
        }
    }
}
