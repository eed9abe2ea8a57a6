/*
 * Adapts a Callable into a TaskResult whose finish step runs that callable. The superclass is
 * given false and two nulls.
 */
package unnamed;

import com.google.android.gms.common.zze;

import java.util.concurrent.Callable;

public final class CallableTask extends TaskResult {

    public final Callable callable;

    public CallableTask(zze callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override // unnamed.TaskResult
    public final void finish() {
        try {
            String result = (String) callable.call();
        } catch (Exception e) {
            // Any exception from call is rethrown wrapped in a RuntimeException. This includes a
            // ClassCastException when the result is not a String, so finish declares no checked
            // exceptions.
            throw new RuntimeException(e);
        }
    }
}
