/*
 * Caches the service details of the session's current subscription, built on RefreshableCache with
 * a five-minute TimerRefreshStrategy. A load takes the first current subscription and the first
 * notification from the account details cache. It then finds that subscription's service, follows
 * the service's "item" link and fetches details from that href. If account details fail for any
 * reason other than an expired session, the load yields an empty response.
 */
package rogers.platform.feature.databytes.api.cache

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
import rogers.platform.service.api.microservices.service.ServiceDetailsApi
import rogers.platform.service.api.microservices.service.response.ServiceDetailsResponse

class ServiceDetailsCache(
    private val serviceDetailsApi: ServiceDetailsApi,
    private val accountDetailsCache: AccountDetailsCache,
    private val appSession: AppSession,
    private val logger : Logger?,
    loadingHandler : LoadingHandler, schedulerFacade: SchedulerFacade
) : RefreshableCache<ServiceDetailsResponse>(
    loadingHandler,
    schedulerFacade,
    TimerRefreshStrategy(5, TimeUnit.MINUTES)
) {
    override fun load(): Single<ServiceDetailsResponse> =
        Single.defer {
            loadFromSubscription()
        }

    private fun loadFromSubscription(): Single<ServiceDetailsResponse> {
        return Single.fromObservable(appSession.currentSubscription.take(1)).flatMap { subscription ->
            val subscriptionNumber = subscription.subscriptionNumber!!
            // Dematerialize turns an error notification into an error, which onDetailsError maps
            // or rethrows.
            Single.fromObservable(accountDetailsCache.valueNotification.take(1).dematerialize<DigitalAccountDetailsResponse>())
                .onErrorReturn(::onDetailsError)
                .flatMap { response ->
                    response.services
                        ?.find { it.number == subscriptionNumber }
                        ?.links
                        ?.find { it.rel == "item" }
                        ?.href
                        ?.let { serviceDetailsApi.getServiceDetails( it) }
                        ?: Single.just(ServiceDetailsResponse())
                }
        }

    }

    private fun onDetailsError(error: Throwable): DigitalAccountDetailsResponse {
        logger?.e(error) { "Failed to retrieve digital account details" }
        // An expired session is rethrown so it fails the load; other errors become empty account
        // details.
        if (error.isSessionExpiredApiException()) throw error
        return DigitalAccountDetailsResponse()
    }

}
