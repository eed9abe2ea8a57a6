/*
 * Supplies daily internet usage from the first notification of the usage summary cache, read
 * lazily on each subscription. An error from the cache becomes an empty list.
 */
package com.evlatra.myaccount.api.cache

import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.feature.usage.api.cache.UsageDetailsInternetCache
import rogers.platform.feature.usage.api.cache.UsageInternetSummaryCache
import rogers.platform.feature.usage.api.models.DailyInternetUsageList

class DailyUsageInternetCacheProvider(
    private val usageInternetSummaryCache: UsageInternetSummaryCache
) : UsageDetailsInternetCache.Provider {

    /**
     * Deferred so the cache is read at subscription time rather than when the property is
     * accessed.
     */
    override val internetDailyUsage: Single<DailyInternetUsageList> get() = Single.defer { getUsageSummary() }

    private fun getUsageSummary(): Single<DailyInternetUsageList> {
        // take(1) takes only the current cached notification, and dematerialize turns an error
        // notification into an error that onErrorReturn replaces.
        return Single.fromObservable(usageInternetSummaryCache.valueNotification.take(1).dematerialize<DailyInternetUsageList>()
            .onErrorReturn { DailyInternetUsageList(emptyList()) })

    }

    /**
     * Delegates clearing to the summary cache.
     */
    fun resetCache(): Completable = usageInternetSummaryCache.resetCache()
}
