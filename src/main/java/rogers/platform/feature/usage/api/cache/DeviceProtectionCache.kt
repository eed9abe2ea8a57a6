/*
 * Loads device protection details for a refreshable cache built with a 30-minute timer strategy.
 * load first asks the Provider for a link, then either returns empty details or fetches them from
 * the plan API using that link.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.deviceprotection.DeviceProtectionDetails
import rogers.platform.service.api.plan.PlanApi

class DeviceProtectionCache(private val provider: Provider,
                            private val planApi: PlanApi,
                            loadingHandler: LoadingHandler,
                            schedulerFacade: SchedulerFacade) : RefreshableCache<DeviceProtectionDetails>(loadingHandler, schedulerFacade, TimerRefreshStrategy(30, TimeUnit.MINUTES)) {

    override fun load(): Single<DeviceProtectionDetails> =
            Single.defer {
                provider.getDeviceProtectionLink()
                        .flatMap {
                            if (it.isEmpty()) {
                                Single.just(DeviceProtectionDetails())
                            } else {
                                planApi.getDeviceProtectionDetails(it)
                            }
                        }
            }

    interface Provider {
        /**
         * An empty string makes load return a default DeviceProtectionDetails without calling the
         * plan API.
         */
        fun getDeviceProtectionLink(): Single<String>
    }
}
