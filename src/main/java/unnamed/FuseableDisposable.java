/*
 * Interface that combines QueueFuseable and Disposable and adds no members.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.QueueFuseable;

public interface FuseableDisposable<T> extends QueueFuseable<T>, Disposable {
}
