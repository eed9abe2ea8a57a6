/*
 * Wraps one account id hash in a one-element list and asks autoPayApi for eligibility, leaving
 * enroll at its default.
 */
package rogers.platform.service.api.cache.v1.customer

import io.reactivex.SingleSource
import rogers.platform.service.api.autopay.response.AutoPayEligibilityList

class AutoPayCacheGetSourceLambda(private val cache: AutoPayCache) :
    Function1<String, SingleSource<out AutoPayEligibilityList>> {
    override fun invoke(p1: String): SingleSource<out AutoPayEligibilityList> {
        return cache.autoPayApi.checkEligibility(accountIds = listOf(p1))
    }
}
