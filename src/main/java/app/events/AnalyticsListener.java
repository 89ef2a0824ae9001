/*
 * Declares a single callback that receives an analytics event as a Bundle.
 */
package app.events;

import android.os.Bundle;

public interface AnalyticsListener {
    void onAnalyticsEvent(Bundle bundle);
}
