// Stand-in for Firebase's direct executor (minified c4.j_2): runs each task at once on the calling thread.
package c4;

import java.util.concurrent.Executor;

public enum j_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
