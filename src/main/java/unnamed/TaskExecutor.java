package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs the collection tasks on a cached thread pool. shutdown() stops the current pool (a running
 * collection is abandoned); the next task starts a fresh pool.
 */
public final class TaskExecutor {
    public ExecutorService executorService = Executors.newCachedThreadPool();

    private ExecutorService current() {
        synchronized (this) {
            if (executorService.isShutdown()) {
                executorService = Executors.newCachedThreadPool();
            }
            return executorService;
        }
    }

    public final void execute(Runnable task) {
        current().execute(task);
    }

    /**
     * Returns false when the pool refuses the task (it was shut down meanwhile).
     */
    public final boolean submit(Runnable task) {
        try {
            synchronized (this) {
                if (executorService.isShutdown()) {
                    return false;
                }
                executorService.execute(task);
            }
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }

    public final void shutdown() {
        synchronized (this) {
            executorService.shutdown();
        }
    }
}
