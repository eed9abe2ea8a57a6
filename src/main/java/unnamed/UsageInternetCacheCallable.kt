/*
 * For kind 0 it returns a Single deferred on a kind-1 instance of itself, and other kinds return
 * getInternetDailyUsage's result directly.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.concurrent.Callable
import rogers.platform.feature.usage.api.cache.UsageDetailsInternetCache

class UsageInternetCacheCallable(val cache: UsageDetailsInternetCache, val kind: Int) : Callable<Any> {

    override fun call(): Any =
        when (kind) {
            // Defers the request until subscription
            0 -> Single.defer(UsageInternetCacheCallable(cache, 1) as Callable<SingleSource<Any>>)
            else -> cache.internetUsageProvider.getInternetDailyUsage()
        }
}
