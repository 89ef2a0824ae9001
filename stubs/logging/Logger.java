// Stand-in for Play Core's logger: lines under the PlayCore tag, prefixed with the component's tag.
package logging;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String fmt, Object... args) {
        return tag + " : " + String.format(Locale.US, fmt, args);
    }

    public void info(String fmt, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, fmt, args));
        }
    }
}
