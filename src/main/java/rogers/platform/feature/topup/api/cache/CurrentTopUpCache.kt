/*
 * Caches the subscription's current top-ups and refreshes them on a 30-minute timer. It loads from
 * session data and TopUpApi, then passes the lists through the Provider. The session lookup takes
 * no alias argument, and load never emits an error.
 */
package rogers.platform.feature.topup.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.topup.TopUpSession
import rogers.platform.feature.topup.api.topup.TopUpApi
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy

class CurrentTopUpCache(
    private val topUpSession: TopUpSession,
    private val topUpApi: TopUpApi,
    private val provider: Provider,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<TopUpLists>(
    loadingHandler,
    schedulerFacade,
    TimerRefreshStrategy(30, TimeUnit.MINUTES)
) {
    interface Provider {
        fun getTopUpLists(topUpLists: TopUpLists): Single<TopUpLists>
    }

    /**
     * The work is deferred so each refresh queries the session again. A Provider failure falls
     * back to the raw API lists. Any other failure yields four empty lists, so subscribers see an
     * empty result instead of an error.
     */
    override fun load(): Single<TopUpLists> = Single.defer {
        topUpSession.getMicroServiceSessionData()
            .flatMap { topUpApi.getCurrentTopUps(it.accountId, it.serviceType, it.serviceId) }
            .flatMap { provider.getTopUpLists(it).onErrorReturnItem(it) }
            .onErrorReturnItem(TopUpLists(emptyList(), emptyList(), emptyList(), emptyList()))
    }
}
