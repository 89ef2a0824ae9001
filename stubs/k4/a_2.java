// Stand-in for Crashlytics' report JSON codec (minified k4.a_2): a writes events; d and a(reader) read JSON.
package k4;

import android.util.JsonReader;

import org.json.JSONObject;

import app.welbedex.ui.MultiCallbackHandler;
import j4.P0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    public static final a_2 a = new a_2();

    public String b(P0_2 event) {
        return new JSONObject(Map.of("name", event.name(), "timestamp", event.timestamp())).toString();
    }

    // Reads an array, each element through handler.parseJson.
    public static List<Object> d(JsonReader reader, MultiCallbackHandler handler) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(handler.parseJson(reader));
        }
        reader.endArray();
        return items;
    }

    // Reads any JSON value: objects as Map, arrays as List, numbers as Long or Double.
    public static Object a(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), a(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(a(reader));
                }
                reader.endArray();
                return list;
            }
            case NUMBER: {
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
