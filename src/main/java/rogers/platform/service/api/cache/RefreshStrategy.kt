/*
 * Decides through call() whether a cache reloads, and observes each refresh run.
 */
package rogers.platform.service.api.cache

import io.reactivex.CompletableObserver
import java.util.concurrent.Callable

interface RefreshStrategy : Callable<Boolean>, CompletableObserver {
    fun onReset()

    fun onNewCall()
}
