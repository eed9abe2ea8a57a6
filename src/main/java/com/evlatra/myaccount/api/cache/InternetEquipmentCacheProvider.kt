/*
 * Resolves the internet equipment link from the first cached service-details notification, read
 * lazily per subscription. Errors other than an expired session become an empty response. The link
 * is the href with rel "retrieve/equipment" on the first subscription, and any missing step yields
 * an empty string.
 */
package com.evlatra.myaccount.api.cache

import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache
import rogers.platform.feature.usage.api.cache.InternetEquipmentCache
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.ServiceDetailsResponse

class InternetEquipmentCacheProvider(
    private val serviceDetailsCache: ServiceDetailsCache
) : InternetEquipmentCache.Provider {
    /**
     * Deferred so each subscription reads the cache afresh.
     */
    override fun getLink(): Single<String> = Single.defer { getLinkSource() }

    private fun getLinkSource(): Single<String> {
        return Single.fromObservable(serviceDetailsCache.valueNotification.take(1).dematerialize<ServiceDetailsResponse>())
            .onErrorReturn { recoverServiceDetails(it) }
            .flatMap { serviceDetailsResponse ->
                val link = serviceDetailsResponse
                    .subscriptions?.firstOrNull()
                    ?.links?.firstOrNull { it.rel == "retrieve/equipment" }
                    ?.href.orEmpty()
                Single.just(link)
            }
    }

    /**
     * A session-expired error is rethrown so it stays an error for subscribers; any other error
     * gives an empty response and thus an empty link.
     */
    private fun recoverServiceDetails(error: Throwable): ServiceDetailsResponse {
        return if (error.isSessionExpiredApiException()) {
            throw error
        } else {
            ServiceDetailsResponse()
        }
    }

    /**
     * Clears the service details cache this provider reads from.
     */
    fun resetCache(): Completable = serviceDetailsCache.clear()

}
