/*
 * Caches the DataBytes details for the current subscription, with a refresh strategy built on a
 * five-minute timer. Each load reads the first current subscription and takes the first
 * service-details notification. It then finds that subscription's link with rel
 * "retrieve/databytes" and fetches its href from the DataBytes API. A missing subscription entry,
 * link or href, or a failed service-details lookup, yields an empty DataBytesDetailsResponse
 * instead of an error, except a session-expired failure, which is rethrown.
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
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.DataBytesApi
import rogers.platform.service.api.microservices.service.response.DataBytesDetailsResponse
import rogers.platform.service.api.microservices.service.response.ServiceDetailsResponse

class DataBytesDetailsCache(
    private val dataBytesApi: DataBytesApi,
    private val serviceDetailsCache: ServiceDetailsCache,
    private val appSession: AppSession,
    private val logger: Logger?,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade,
) : RefreshableCache<DataBytesDetailsResponse>(
    loadingHandler = loadingHandler,
    schedulerFacade = schedulerFacade,
    refreshStrategy = TimerRefreshStrategy(5, TimeUnit.MINUTES)
) {
    /**
     * Deferred so the session and the service-details cache are read when each load is subscribed
     * to, not when load is called.
     */
    override fun load(): Single<DataBytesDetailsResponse> = Single.defer { deferSubscriptionSource() }

    companion object {
        private const val DATA_BYTES_REL = "retrieve/databytes"

        /**
         * singleOrError fails if the session stream completes without a subscription, and the
         * non-null assertion throws when the subscription has no number; neither failure is turned
         * into an empty response.
         */
        private fun DataBytesDetailsCache.deferSubscriptionSource(): Single<DataBytesDetailsResponse> =
            appSession.currentSubscription
                .take(1)
                .singleOrError()
                .flatMap {
                    getDataBytesDetailsResponse(
                        subscriptionNumber = it.subscriptionNumber!!
                    )
                }

        /**
         * take(1) before dematerialize keeps only the first notification; an error notification,
         * or none at all, reaches handleDetailsError, whose empty ServiceDetailsResponse leaves
         * the href null.
         */
        private fun DataBytesDetailsCache.getDataBytesDetailsResponse(subscriptionNumber: String): Single<DataBytesDetailsResponse> =
            serviceDetailsCache.valueNotification
                .take(1)
                .dematerialize<ServiceDetailsResponse>()
                .singleOrError()
                .onErrorReturn { handleDetailsError(it) }
                .flatMap { serviceDetails ->
                    val dataBytesHref =
                        serviceDetails.subscriptions
                            ?.firstOrNull { it.number == subscriptionNumber }
                            ?.links
                            ?.firstOrNull { it.rel == DATA_BYTES_REL }
                            ?.href

                    val details = when {
                        dataBytesHref == null -> Single.just(DataBytesDetailsResponse())

                        else -> dataBytesApi.getDataBytesDetails(url = dataBytesHref)
                    }

                    details
                }

        private fun DataBytesDetailsCache.handleDetailsError(throwable: Throwable): ServiceDetailsResponse {
            logger?.e(throwable = throwable) { "Failed to retrieve service details response" }

            if (throwable.isSessionExpiredApiException()) {
                throw throwable
            }

            return ServiceDetailsResponse()
        }
    }
}
