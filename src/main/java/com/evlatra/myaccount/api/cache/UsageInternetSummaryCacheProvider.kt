/*
 * Resolves the daily internet-usage link from the usage summary cache. It reads the cache's
 * current notification once and turns failures other than session expiry into an empty summary
 * list. It then returns the matching href, or an empty string; resetCache clears the same cache.
 */
package com.evlatra.myaccount.api.cache

import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.feature.usage.api.cache.UsageInternetSummaryCache
import rogers.platform.feature.usage.api.cache.UsageSummaryCache
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.UsageSummaryList

class UsageInternetSummaryCacheProvider(
    private val usageSummaryCache: UsageSummaryCache
) : UsageInternetSummaryCache.Provider {

    /**
     * Deferred so that each subscription reads the cache again. take(1) keeps only the current
     * notification, and dematerialize turns it back into a value or an error.
     */
    override val link: Single<String> get() = Single.defer {
        Single.fromObservable(
            usageSummaryCache
                .valueNotification
                .take(1)
                .dematerialize<UsageSummaryList>()
        )
            .onErrorReturn { throwable ->
                if (throwable.isSessionExpiredApiException()) {
                    // Session-expired errors are thrown again here, so the Single still fails and
                    // the expiry reaches the subscriber.
                    throw throwable
                }

                // Any other failure falls back to an empty summary list
                UsageSummaryList(emptyList())
            }
            .flatMap { billingSummary ->
                val usageLink = billingSummary.usageSummaries.firstOrNull()?.links
                    ?.firstOrNull { it.rel == "retrieve/usage:daily" }
                    ?.href

                Single.just(usageLink ?: "")
            }
    }

    override fun resetCache(): Completable = usageSummaryCache.resetCache()
}
