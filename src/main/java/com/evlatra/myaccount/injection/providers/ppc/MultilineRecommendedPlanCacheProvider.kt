/*
 * Answers multiline recommended-plan cache queries with fixed values and no lookup: a
 * default-constructed MultilineRecommendedPlans and an account-info pair of two empty strings,
 * both emitted immediately.
 */
package com.evlatra.myaccount.injection.providers.ppc

import io.reactivex.Single

import rogers.platform.feature.usage.api.cache.MultilineRecommendedPlanCache
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans

class MultilineRecommendedPlanCacheProvider : MultilineRecommendedPlanCache.Provider {
    override fun getMultiCtnRecommendedOffers(): Single<MultilineRecommendedPlans> = Single.just(MultilineRecommendedPlans())

    override fun getAccountInfo(): Single<Pair<String, String>> = Single.just("" to "")
}
