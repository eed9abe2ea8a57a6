/*
 * Permits a reload when no load has started since creation or reset, or when more than the
 * interval has elapsed since the last load began. The clock function is injectable.
 */
package rogers.platform.service.api.cache

import android.os.SystemClock
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Refresh when the time is past a set interval
 */
class TimerRefreshStrategy(
        interval: Long,
        timeUnit: TimeUnit,
        private val getCurrentTimeMethod: () -> Long = SystemClock::elapsedRealtime
) : RefreshStrategy {

    private val intervalMillis = timeUnit.toMillis(interval)
    private var lastRefreshTime: Long = 0

    override fun call(): Boolean {
        val now = getCurrentTimeMethod()
        // Zero marks "never loaded". For example, with a 300000 ms interval, a load that began at
        // 1000 allows the next reload only once now exceeds 301000.
        return lastRefreshTime == 0L || now - lastRefreshTime > intervalMillis
    }

    override fun onSubscribe(d: Disposable) {}
    override fun onError(e: Throwable) {}
    override fun onComplete() {}

    override fun onReset() {
        lastRefreshTime = 0
    }

    override fun onNewCall() {
        lastRefreshTime = getCurrentTimeMethod()
    }
}
