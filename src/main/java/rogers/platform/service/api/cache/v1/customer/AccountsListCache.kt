package rogers.platform.service.api.cache.v1.customer

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.microservices.account.DigitalAccountApi
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountList

class AccountsListCache(
    val digitalAccountApi: DigitalAccountApi,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) :
    RefreshableCache<DigitalAccountList>(
        loadingHandler,
        schedulerFacade,
        TimerRefreshStrategy(5, TimeUnit.MINUTES)
    ) {

    /**
     * Both must be set before a load takes the non-product path, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authN: String
    lateinit var authZ: String

    override fun load(): Single<DigitalAccountList> {
        return Single.defer {
            // Inside defer, so authN and authZ are read at subscription. Values set after load()
            // returns but before subscribing are still used.
            // The product-inventory branch has no endpoint in this build; the accounts list
            // endpoint answers (as CacheSourceDispatcher kind 3 does).
            digitalAccountApi.getAccountsList(authN, authZ)
        }

    }
}
