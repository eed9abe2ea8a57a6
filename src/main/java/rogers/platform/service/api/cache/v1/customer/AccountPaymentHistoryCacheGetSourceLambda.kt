/*
 * Given the link as p1, reads the first account id hash from the cache's provider and calls
 * getPaymentHistory with (link, hash), in that order.
 */
package rogers.platform.service.api.cache.v1.customer

import io.reactivex.Single
import io.reactivex.SingleSource
import rogers.platform.service.api.microservices.service.response.PaymentHistoryList

class AccountPaymentHistoryCacheGetSourceLambda(private val cache: AccountPaymentHistoryCache): Function1<String, SingleSource<out PaymentHistoryList>> {
    override fun invoke(p1: String): SingleSource<out PaymentHistoryList> {
        val getSourceLambda = {
            id: String -> cache.accountPaymentApi.getPaymentHistory(p1, id)
        }

        // take(1) keeps fromObservable to one item; if the stream completes empty, the Single
        // fails with NoSuchElementException.
        return Single.fromObservable(cache.provider.accountIdHash
            .take(1))
            .flatMap(getSourceLambda)
    }
}
