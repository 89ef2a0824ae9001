// Stand-in for a Crashlytics event (minified j4.P0_2): a named event at a time; a is the report charset.
package j4;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public record P0_2(String name, long timestamp) {
    public static final Charset a = StandardCharsets.UTF_8;
}
