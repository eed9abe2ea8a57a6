/*
 * Reads the first value the service details cache delivers and pulls the plan-retrieval link out
 * of it. getLink wraps the chain in Single.defer, so each subscriber gets a new read of the cache.
 * A session-expired error still fails the Single, while any other error becomes an empty response,
 * and so an empty link. resetCache clears the shared cache.
 */
package com.evlatra.myaccount.api.cache

import io.reactivex.Completable
import io.reactivex.Single

import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache
import rogers.platform.feature.usage.api.cache.InternetPlanDetailsCache
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.ServiceDetailsResponse

class InternetPlanDetailsCacheProvider(
    private val serviceDetailsCache: ServiceDetailsCache
) : InternetPlanDetailsCache.Provider {
    private companion object {
        /**
         * take(1) with dematerialize turns the first cache notification into a value or an error;
         * if the stream ends with no value, Single.fromObservable fails and onErrorReturn handles
         * that like any other error.
         */
        fun buildLinkSingle(provider: InternetPlanDetailsCacheProvider): Single<String> =
            Single.fromObservable(
                provider.serviceDetailsCache
                    .valueNotification
                    .take(1)
                    .dematerialize<ServiceDetailsResponse>()
            )
                .onErrorReturn { it.recoverFromError() }
                .flatMap {
                    // Only the first subscription is searched, and within it the first link whose
                    // rel is "retrieve/plan"; a null at any step yields "".
                    Single.just(
                        it.subscriptions
                            ?.firstOrNull()
                            ?.links
                            ?.firstOrNull { link -> link.rel == "retrieve/plan" }
                            ?.href
                            .orEmpty()
                    )
                }

        // Session expiry is propagated; any other failure falls back to an empty response.
        private fun Throwable.recoverFromError() =
            when {
                // Throwing here makes the Single fail instead of emitting the fallback response.
                isSessionExpiredApiException() -> throw this
                else -> ServiceDetailsResponse()
            }
    }

    override fun getLink(): Single<String> = Single.defer { buildLinkSingle(this) }

    /**
     * Completes once the cache's clear operation completes.
     */
    fun resetCache(): Completable = serviceDetailsCache.clear()
}
