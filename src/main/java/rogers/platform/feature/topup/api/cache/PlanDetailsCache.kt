/*
 * Caches plan details on a five-minute timer and takes each value entirely from the Provider's
 * planDetails Single.
 */
package rogers.platform.feature.topup.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy

class PlanDetailsCache(
    private val provider: Provider,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<PlanDetails>(
    loadingHandler,
    schedulerFacade,
    TimerRefreshStrategy(5, TimeUnit.MINUTES)
) {
    interface Provider {
        val planDetails: Single<PlanDetails>
    }

    /**
     * The work is deferred so the provider property is read again on every load, not once. Its
     * errors pass through unchanged.
     */
    override fun load(): Single<PlanDetails> =
        Single.defer { provider.planDetails }
}
