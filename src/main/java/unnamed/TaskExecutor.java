/*
 * Wraps a cached thread pool, with shutdown and submission sharing the executor's lock. Once
 * shutdown has run, execute returns false instead of submitting.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {

    public final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * shutdownNow also interrupts running tasks.
     */
    public final void shutdown() {
        synchronized (executor) {
            executor.shutdownNow();
        }
    }

    public final boolean execute(Runnable runnable) {
        synchronized (executor) {
            if (executor.isShutdown()) {
                return false;
            } else {
                executor.execute(runnable);
                return true;
            }
        }
    }

}
