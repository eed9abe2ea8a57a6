/*
 * Supplies the device protection link by taking the first value delivered by the plan cache and
 * picking the href of the matching link, or an empty string when links are null or none matches.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import rogers.platform.service.api.plan.response.model.PlanDetails

class DeviceProtectionCacheProvider(private val planCache: PlanCache) : DeviceProtectionCache.Provider {
    override fun getDeviceProtectionLink(): Single<String> {
        return Single.defer {
            // firstOrError fails the Single if the plan stream errors or completes before
            // delivering any value.
            planCache.valueNotification.dematerialize<PlanDetails>().firstOrError()
                    .flatMap { planDetails ->
                        // Extracts link by "retrieve/device-protection" from the plan details
                        Single.just(planDetails.links?.firstOrNull { it.rel == "retrieve/device-protection" }?.href ?: "")
                    }
        }
    }
}
