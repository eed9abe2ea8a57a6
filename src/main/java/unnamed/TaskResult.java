/*
 * Records whether a task succeeded plus any exception; the shared success constant carries a null
 * error.
 */
package unnamed;

public class TaskResult {
    public final Throwable error;
    public final boolean succeeded;

    public static final TaskResult success = new TaskResult(true, null, null);

    public TaskResult(boolean succeeded, String message, Exception error) {
        this.succeeded = succeeded;
        this.error = error;
    }

    public void finish() {

    }
}
