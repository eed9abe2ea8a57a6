/*
 * Resolves the usage-summary link from the service details cache. It reads the cache's current
 * notification once and turns failures other than session expiry into a default response. It
 * returns the href of the link whose rel is retrieve/usage, or an empty string when there is none.
 */
package com.evlatra.myaccount.api.cache

import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache
import rogers.platform.feature.usage.api.cache.UsageSummaryCache
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.ServiceDetailsResponse

class UsageSummaryCacheProvider(
    private val serviceDetailsCache: ServiceDetailsCache
) : UsageSummaryCache.Provider {

    override val link: Single<String> get() = Single.defer {
        Single.fromObservable(
            serviceDetailsCache
                .valueNotification
                .take(1)
                .dematerialize<ServiceDetailsResponse>()
        )
            .onErrorReturn { throwable ->
                if (throwable.isSessionExpiredApiException()) {
                    // Only session expiry fails the Single. Any other error continues into flatMap
                    // with a default ServiceDetailsResponse.
                    throw throwable
                }

                // Any other failure falls back to an empty response
                ServiceDetailsResponse()
            }
            .flatMap { serviceDetails ->
                val usageSummaryLink = serviceDetails.links
                    ?.firstOrNull { it.rel == "retrieve/usage" }
                    ?.href

                Single.just(usageSummaryLink ?: "")
            }
    }

    /**
     * Clears the service details cache that link reads from.
     */
    override fun resetCache(): Completable = serviceDetailsCache.clear()
}
