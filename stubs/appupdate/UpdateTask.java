// Stand-in for Play Core's update requests: kind 2 runs the request (payload) for the binder, failing source if it
// throws; kind 1 is the store completing the update of package payload, answered on result.
package appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class UpdateTask implements Runnable {
    private final TaskCompletionSource<Void> source;
    private final TaskCompletionSource<Void> result;
    private final Object payload;
    private final int kind;

    public UpdateTask(Object owner, TaskCompletionSource<Void> source, TaskCompletionSource<Void> result, Object payload, int kind) {
        this.source = source;
        this.result = result;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            try {
                ((Runnable) payload).run();
            } catch (RuntimeException e) {
                source.trySetException(e);
            }
            return;
        }
        UpdateService.logger.info("Completing the update of %s.", payload);
        result.trySetResult(null);
    }
}
