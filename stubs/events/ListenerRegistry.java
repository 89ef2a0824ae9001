// Stand-in for Play Core's install state listener registry.
package events;

import appupdate.UpdateManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {
    private final Set<UpdateManager.StateListener> listeners = new LinkedHashSet<>();

    public synchronized void register(UpdateManager.StateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(UpdateManager.StateListener listener) {
        listeners.remove(listener);
    }

    // Test hook (the store's download reports): gives installStatus to every registered listener.
    public void publishForTest(int installStatus) {
        ArrayList<UpdateManager.StateListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (UpdateManager.StateListener listener : current) {
            listener.onStateUpdate(installStatus);
        }
    }
}
