/*
 * Caches a device details response and loads it from the current plan details. The cache is built
 * with a five-minute timer refresh strategy. Each load takes the plan cache's first notification
 * and looks up the device link. It then either calls the device details API with that link or
 * yields an empty default response.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import rogers.platform.service.api.plan.response.model.PlanDetails
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.microservices.service.DeviceDetailsApi
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse

class DeviceDetailsCache(
    private val deviceDetailsApi: DeviceDetailsApi,
    private val planCache: PlanCache,
    internal val logger: Logger?,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<DeviceDetailsResponse>(
    loadingHandler,
    schedulerFacade,
    TimerRefreshStrategy(5, TimeUnit.MINUTES)
) {

    /**
     * Single.defer re-reads planCache.valueNotification on every load. An error notification
     * becomes an error here, which is logged and then passed on.
     */
    override fun load(): Single<DeviceDetailsResponse> = Single.defer {
        planCache.valueNotification.dematerialize<PlanDetails>().firstOrError()
            .doOnError { logger?.e(it) { "Failed to retrieve plan details" } }
            .flatMap { planDetails ->
                // The device details endpoint is advertised by the plan's "retrieve/device" link
                val link = planDetails.links?.firstOrNull {
                    // Only the first link whose rel matches is used. If there are no links, no
                    // match, or a null href, link becomes null.
                    it.rel == "retrieve/device"
                }?.href?.trim()

                // A missing link yields a default-constructed response rather than an error. A
                // whitespace-only href trims to an empty string, which is not null and is still
                // passed on.
                if (link != null) deviceDetailsApi.getDeviceDetails(link)
                else Single.just(DeviceDetailsResponse())
            }
    }
}
