/*
 * Fetches the current subsidy from the dashboard API for whichever account and subscription is
 * current when the Single is subscribed.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.Single

import rogers.platform.feature.usage.api.cache.CurrentSubsidyCache
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.dashboard.response.CurrentSubsidyResponse
import rogers.platform.service.api.v2.dashboard.DashboardApi

class CurrentSubsidyCacheProvider(
    private val appSession: AppSession,
    private val dashboardApi: DashboardApi
) :
    CurrentSubsidyCache.Provider {

    /**
     * Only the first current pair is used. If its account number or subscription number is null,
     * !! throws inside flatMap and the Single fails with that exception.
     */
    override fun getCurrentSubsidy(): Single<CurrentSubsidyResponse> = Single.defer {
            appSession.currentAccountAndSubscription.toObservable().firstOrError()
                .flatMap {
                    dashboardApi.getCurrentSubsidy(
                        it.first.accountEntity.accountNumber!!,
                        it.second.subscriptionNumber!!,
                        true
                    )
                }
        }
}
