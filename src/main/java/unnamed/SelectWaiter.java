/*
 * Interface that combines SelectInstance and Waiter and declares nothing further.
 */
package unnamed;

import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.selects.SelectInstance;

public interface SelectWaiter<R> extends SelectInstance<R>, Waiter {
}
