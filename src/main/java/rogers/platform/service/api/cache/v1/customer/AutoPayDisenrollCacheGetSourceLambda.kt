/*
 * Checks eligibility for a one-element list holding the account id hash, with enroll = false,
 * unlike the enrollment lambda.
 */
package rogers.platform.service.api.cache.v1.customer

import io.reactivex.SingleSource
import rogers.platform.service.api.autopay.response.AutoPayEligibilityList

class AutoPayDisenrollCacheGetSourceLambda(private val cache: AutoPayDisenrollCache) :
    Function1<String, SingleSource<out AutoPayEligibilityList>> {
    override fun invoke(p1: String): SingleSource<out AutoPayEligibilityList> {
        return cache.autoPayApi.checkEligibility(accountIds = listOf(p1), enroll = false)
    }
}
