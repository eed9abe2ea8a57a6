/*
 * Turns an account id hash into the billing request by passing it as accountId to the owning
 * cache's accountBillingApi.
 */
package rogers.platform.service.api.cache.v1.customer

import io.reactivex.SingleSource
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

class AccountBillingCacheGetSourceLambda(private val cache: AccountBillingCache): Function1<String, SingleSource<out AccountBillingDetailsResponse>> {
    override fun invoke(p1: String): SingleSource<out AccountBillingDetailsResponse> {
        return cache.accountBillingApi.getBillingDetails(
            accountId = p1
        )
    }
}
