/*
 * Caches the usage payload from its Provider behind a 5-minute TimerRefreshStrategy. resetCache()
 * clears both this cache and the provider's own state.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy

class UsageDetailsCache(
    private val provider: Provider,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<UsagePayload>(loadingHandler, schedulerFacade, TimerRefreshStrategy(5, TimeUnit.MINUTES)) {

    interface Provider {
        val usage: Single<UsagePayload>

        fun resetCache(): Completable
    }

    /**
     * Single.defer reads provider.usage on each subscription, so every refresh takes a fresh
     * Single from the provider.
     */
    override fun load(): Single<UsagePayload> = Single.defer(provider::usage)

    /**
     * andThen starts the provider reset only after clear() completes, and skips it if clear()
     * fails.
     */
    fun resetCache(): Completable =
        clear().andThen(provider.resetCache())
}
