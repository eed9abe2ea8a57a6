/*
 * Fetches post-paid details from the dashboard API for whichever account and subscription are
 * current when the Single is subscribed.
 */
package com.evlatra.myaccount.injection.providers.usage

import io.reactivex.Single
import rogers.platform.feature.usage.api.cache.PostPaidDetailsCache
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.dashboard.response.PostPaidDetailsResponse
import rogers.platform.service.api.v2.dashboard.DashboardApi

class PostPaidDetailsCacheProvider(
    private val appSession: AppSession,
    private val dashboardApi: DashboardApi
) : PostPaidDetailsCache.Provider {
    override val postPaidDetails: Single<PostPaidDetailsResponse>
        get() = Single.defer {
            // flatMap chains the lookup into the API call, so a failed lookup or a null account or
            // subscription number ends as an error and no request is made.
            appSession.currentAccountAndSubscription.flatMap { data ->
                dashboardApi.getPostPaidDetails(
                    data.first.accountEntity.accountNumber!!,
                    data.second.subscriptionNumber!!,
                    true
                )
            }
        }
}
