package tasks;

import com.rennerel.nail_artdesign.MainActivity;

import events.ListenerHost;

/** Run 30 s after the main screen starts (kind 12): sets up the in-app update check. */
public final class DelayedTask implements Runnable {
    private final MainActivity activity;

    public DelayedTask(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ListenerHost manager = new ListenerHost(activity);
        activity.eventSource = manager;
        manager.listenerRegistry.register(activity.activityListener);
        if (manager.isUpdateAvailable()) {
            manager.startFlexibleUpdate(activity, 100);
        }
    }
}
