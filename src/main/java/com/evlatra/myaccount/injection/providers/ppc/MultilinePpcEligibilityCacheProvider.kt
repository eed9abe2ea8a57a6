/*
 * Answers multiline PPC eligibility cache queries with fixed values and no lookup: an empty
 * eligibility list and an account-info pair of two empty strings, both emitted immediately.
 */
package com.evlatra.myaccount.injection.providers.ppc

import io.reactivex.Single

import rogers.platform.feature.usage.api.cache.MultilinePpcEligibilityCache
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility

class MultilinePpcEligibilityCacheProvider : MultilinePpcEligibilityCache.Provider {

    override fun getMultilinePpcOfferEligibility(): Single<List<MultilinePpcEligibility>> = Single.just(emptyList())

    override fun getAccountInfo(): Single<Pair<String, String>> = Single.just("" to "")
}
