package com.evlatra.myaccount.injection.modules.feature

import io.reactivex.Observable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails

/**
 * Pairs billing details with the plan cache's current plan details (first value only; a stored
 * error reaches the subscriber as onError).
 */
internal object PlanMapper {

    fun invoke(
        billingDetails: AccountBillingDetailsResponse,
        planCache: PlanCache,
        schedulerFacade: SchedulerFacade
    ): Observable<Pair<AccountBillingDetailsResponse, PlanDetails>> =
        planCache.valueNotification
            .subscribeOn(schedulerFacade.io())
            .take(1)
            .dematerialize<PlanDetails>()
            .map { planDetails -> billingDetails to planDetails }
}
