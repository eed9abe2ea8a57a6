/*
 * Caches promise-to-pay details with a thirty-minute TimerRefreshStrategy. load pairs the account
 * id hash with the eligibility flag and calls the API only when the flag is true; otherwise it
 * emits a PromiseToPayDetailsResponse(null, null) without a network call.
 */
package rogers.platform.service.api.cache.v1.customer

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.microservices.service.AccountPaymentApi
import rogers.platform.service.api.microservices.service.response.PromiseToPayDetailsResponse

class PromiseToPayCache(
    val provider: Provider,
    val promiseToPayApi: AccountPaymentApi,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<PromiseToPayDetailsResponse>(
    loadingHandler,
    schedulerFacade,
    TimerRefreshStrategy(30, TimeUnit.MINUTES)
) {

    /**
     * Not deferred: the provider's two Singles are read when load() is called, then subscribed
     * together on each subscription.
     */
    override fun load(): Single<PromiseToPayDetailsResponse> {
        // zip waits for both values; an error from either fails the load. The pair holds the hash
        // first and the flag second.
        return Single.zip(
            provider.accountIdHash,
            provider.isEligibleToRequestPromiseToPay,
            BiFunction { t1, t2 -> Pair(t1, t2) }
        ).flatMap<PromiseToPayDetailsResponse> {
            // For example, ("abc", false) skips the API and emits the empty response.
            if (it.second) {
                // The account id hash goes in as accountAlias.
                promiseToPayApi.getPromiseToPay(accountAlias = it.first)
            } else {
                Single.just(PromiseToPayDetailsResponse(null, null))
            }
        }
    }

    interface Provider {
        val accountIdHash: Single<String>

        val isEligibleToRequestPromiseToPay: Single<Boolean>
    }
}
