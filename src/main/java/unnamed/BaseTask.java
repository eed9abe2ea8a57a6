/*
 * Shares one task executor and one main-thread Handler across all tasks; each task keeps a numeric
 * state starting at 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class BaseTask<Params, Result> {
    public static final TaskExecutor executor = new TaskExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int state = 1;
}
