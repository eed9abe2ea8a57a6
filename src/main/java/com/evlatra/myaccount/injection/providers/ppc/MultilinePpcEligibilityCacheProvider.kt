package com.evlatra.myaccount.injection.providers.ppc

import io.reactivex.Single

import rogers.platform.feature.usage.api.cache.MultilinePpcEligibilityCache
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility

/**
 * Both values are fixed: no eligibility entries, and an account pair of two empty strings, emitted
 * on every read.
 */
class MultilinePpcEligibilityCacheProvider : MultilinePpcEligibilityCache.Provider {

    override val multilinePpcOfferEligibility: Single<List<MultilinePpcEligibility>>
        get() = Single.just(emptyList())

    override val accountInfo: Single<Pair<String, String>>
        get() = Single.just("" to "")
}
