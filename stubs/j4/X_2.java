// Stand-in for a Crashlytics report value (minified j4.X_2): a thread with its frames.
package j4;

import java.util.List;

public record X_2(List<?> frames, int importance, String name) {
}
