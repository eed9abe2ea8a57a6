/*
 * Turns the first value the plan cache delivers into the top-up feature's PlanDetails: a
 * description, the data allowance size and whether the plan counts as unlimited. The planDetails
 * getter wraps the chain in Single.defer, so each subscriber triggers a new read of the cache.
 * Errors from the cache are not recovered here and reach the subscriber unchanged.
 */
package com.evlatra.myaccount.api.cache

import io.reactivex.Single

import rogers.platform.feature.topup.api.cache.PlanDetails
import rogers.platform.feature.topup.api.cache.PlanDetailsCache
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.PlanType
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.service.api.plan.response.model.UnitType
import rogers.platform.service.api.plan.response.model.PlanDetails as PlanCacheDetails

class PlanDetailsCacheProvider(
    private val planCache: PlanCache
) : PlanDetailsCache.Provider {
    private companion object {
        /**
         * An error notification from the cache is re-raised by dematerialize, and if the stream
         * ends with no value, Single.fromObservable fails.
         */
        fun buildPlanDetailsSingle(provider: PlanDetailsCacheProvider): Single<PlanDetails> =
            Single.fromObservable(
                provider.planCache
                    .valueNotification
                    .take(1)
                    .dematerialize<PlanCacheDetails>()
                    .map {
                        it.run {
                            // Missing fields fall back to defaults: no description gives
                            // Description("", ""), and no DATA allowance or a null size gives
                            // Unit("0", UnitType.GB). For example, type NON_SHARED_INFINITE with
                            // only a VOICE allowance yields size 0 GB and true for the unlimited
                            // flag.
                            PlanDetails(
                                description ?: Description("", ""),
                                allowances
                                    ?.find { allowance -> allowance.type == AllowanceType.DATA }
                                    ?.size
                                    ?: Unit("0", UnitType.GB),
                                type == PlanType.INFINITE || type == PlanType.NON_SHARED_INFINITE
                            )
                        }
                    }
            )
    }

    override val planDetails: Single<PlanDetails> get() = Single.defer { buildPlanDetailsSingle(this) }
}
