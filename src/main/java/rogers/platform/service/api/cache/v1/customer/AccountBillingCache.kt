/*
 * Caches account billing details through RefreshableCache with a five-minute TimerRefreshStrategy.
 * load takes the first account id hash from the Provider and hands it to
 * AccountBillingCacheGetSourceLambda, which asks accountBillingApi for the details of that
 * account.
 */
package rogers.platform.service.api.cache.v1.customer

import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.microservices.service.AccountBillingApi
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

class AccountBillingCache(
    val provider: Provider,
    val accountBillingApi: AccountBillingApi,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<AccountBillingDetailsResponse>(loadingHandler, schedulerFacade,
    TimerRefreshStrategy(5, TimeUnit.MINUTES)
) {
    override fun load(): Single<AccountBillingDetailsResponse> {
        // Deferred so the provider stream and the lambda are read again on each subscription,
        // giving every reload the current hash.
        return Single.defer {
            val getSourceLambda = AccountBillingCacheGetSourceLambda(this)

            // Only the first hash is used; a stream that completes without emitting fails the
            // Single with NoSuchElementException.
            provider.accountIdHash.take(1).singleOrError().flatMap(getSourceLambda)
        }
    }

    interface Provider {
        val accountIdHash: Observable<String>
    }
}
