/*
 * Caches the digital account details response, passing a five-minute TimerRefreshStrategy to
 * RefreshableCache.
 */
package rogers.platform.service.api.cache.v1.customer

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.microservices.account.DigitalAccountApi
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse

class AccountDetailsCache(
    val digitalAccountApi: DigitalAccountApi,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<DigitalAccountDetailsResponse>(
    loadingHandler,
    schedulerFacade,
    TimerRefreshStrategy(5, TimeUnit.MINUTES)
) {

    /**
     * load takes no account input from outside: getAccountDetails has no arguments here.
     */
    override fun load(): Single<DigitalAccountDetailsResponse> {
        // Deferred so no request is built until subscription, and each subscription issues its own
        // call to digitalAccountApi.
        return Single.defer {
            // The product-inventory branch has no endpoint in this build; the account details
            // endpoint answers (as CacheSourceDispatcher kind 1 does).
            digitalAccountApi.getAccountDetails()
        }
    }
}
