/*
 * Caches the financed-accessories details and reloads them on a five-minute timer through
 * RefreshableCache. Each load goes to the companion's createSource. It reads one notification from
 * the account details cache and dematerializes it into a value or an error. It then uses the
 * account's links to decide whether to call the accessories API. Failing to get account details
 * falls back to an empty response, except when the session has expired: that error is rethrown so
 * it reaches subscribers.
 */
package com.prilano.platform.nonsim.api.cache

import com.prilano.platform.nonsim.api.accessories.AccessoriesApi
import com.prilano.platform.nonsim.api.accessories.response.AccessoriesDetailsResponse
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse

class AccessoriesDetailsCache(
    private val accessoriesApi: AccessoriesApi,
    private val accountDetailsCache: AccountDetailsCache,
    @Suppress("UNUSED_PARAMETER")
    appSession: AppSession?,
    private val logger: Logger?,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<AccessoriesDetailsResponse>(
    loadingHandler = loadingHandler,
    schedulerFacade = schedulerFacade,
    refreshStrategy = TimerRefreshStrategy(5, TimeUnit.MINUTES)
) {

    /**
     * Single.defer builds a fresh source for each subscription, so every refresh reads the current
     * account details notification instead of reusing one captured earlier.
     */
    override fun load(): Single<AccessoriesDetailsResponse> = Single.defer { createSource(this) }

    private companion object {

        // Falls back to empty account details (unless the session expired) and loads the financed
        // accessories only when the account exposes the matching link.
        private fun createSource(cache: AccessoriesDetailsCache): Single<AccessoriesDetailsResponse> =
            Single.fromObservable(
                cache.accountDetailsCache.valueNotification.take(1).dematerialize<DigitalAccountDetailsResponse>()
            )
                .onErrorReturn {
                    cache.logger?.e(it) { "Failed to retrieve digital account details" }
                    // Throwing inside onErrorReturn turns the session-expired error back into an
                    // error of the Single. Any other error goes on with an empty
                    // DigitalAccountDetailsResponse, which then passes through the link lookup
                    // below.
                    if (it.isSessionExpiredApiException()) throw it

                    DigitalAccountDetailsResponse()
                }
                .flatMap { digitalAccountDetailsResponse ->
                    val href =
                        digitalAccountDetailsResponse.links?.firstOrNull { it.rel == "retrieve/financed-accessories" }?.href
                    // When no link has a matching rel, or there are no links, no API call is made
                    // and an empty AccessoriesDetailsResponse is emitted. If several links match,
                    // the first one is used.
                    if (href != null) cache.accessoriesApi.getAccessoriesDetails(href)
                    else Single.just(AccessoriesDetailsResponse())
                }
    }
}
