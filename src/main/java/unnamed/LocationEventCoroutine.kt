/*
 * Forwards a location event to the lifecycle observer instance got from appContext, which must be
 * an Application or the cast throws.
 */
package unnamed

import android.app.Application
import com.obridex.accountprotection.collection.dynamic.TSAppLifecycleObserver

internal suspend fun RiskIdConfigManager.sendLocationEvent(
) {
    val lifecycleObserver =
        TSAppLifecycleObserver.getInstance(appContext as Application)
    lifecycleObserver.sendLocationEvent()
}
