/*
 * Answers each plan upgrade summary request with a Single that emits an empty list as soon as it
 * is subscribed.
 */
package com.evlatra.myaccount.injection.providers.usage

import io.reactivex.Single
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache
import rogers.platform.service.AppSession
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary

class PlanUpgradeSummaryCacheProvider(appSession: AppSession) :
    PlanUpgradeSummaryCache.Provider {
    override fun getPlanUpgradeSummary(): Single<List<PlanUpgradeSummary>> = Single.just(emptyList())
}
