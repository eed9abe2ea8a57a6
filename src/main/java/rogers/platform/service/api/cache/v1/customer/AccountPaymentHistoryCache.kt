/*
 * Caches payment history with a thirty-minute TimerRefreshStrategy. load waits for the provider's
 * link, then builds an AccountPaymentHistoryCacheGetSourceLambda that reads the first account id
 * hash and requests history with both values. hasPaymentHistory reads the same link without
 * calling the payment API.
 */
package rogers.platform.service.api.cache.v1.customer

import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.microservices.service.AccountPaymentApi
import rogers.platform.service.api.microservices.service.response.PaymentHistoryList

class AccountPaymentHistoryCache(
    val provider: Provider,
    val accountPaymentApi: AccountPaymentApi,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<PaymentHistoryList>(
    loadingHandler,
    schedulerFacade,
    TimerRefreshStrategy(30, TimeUnit.MINUTES)
) {

    override fun load(): Single<PaymentHistoryList> {
        return Single.defer {
            // The link must emit before the hash is read; a failed link fails the whole load.
            provider.link
                .flatMap {
                    // `this` here is the cache, since the flatMap lambda has no receiver of its
                    // own.
                    val getSourceLambda = AccountPaymentHistoryCacheGetSourceLambda(this)
                    return@flatMap getSourceLambda.invoke(it)
                }
        }
    }

    fun hasPaymentHistory(): Single<Boolean> {
        // Subscribes to link on its own, so an empty link such as "" gives false.
        return provider.link
            .map(String::isNotEmpty)
    }

    /**
     * Only the first accountIdHash item is used by the payment history lambda.
     */
    interface Provider {
        val accountIdHash: Observable<String>

        val link: Single<String>
    }
}
