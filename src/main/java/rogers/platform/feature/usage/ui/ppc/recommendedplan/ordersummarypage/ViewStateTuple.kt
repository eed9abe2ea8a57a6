/*
 * Packs a subscription, a plan upgrade summary, a path string and device details into one Tuple4,
 * keeping the argument order. It is shaped as a Function4 so it can be passed wherever a
 * four-argument combining function is expected.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary

internal object ViewStateTuple :
    Function4<SubscriptionEntity, PlanUpgradeSummary, String, DeviceDetailsResponse, Tuple4<SubscriptionEntity, PlanUpgradeSummary, String, DeviceDetailsResponse>> {

    override fun invoke(
        subscView: SubscriptionEntity,
        planCatals: PlanUpgradeSummary,
        path: String,
        deviceDetails: DeviceDetailsResponse
    ): Tuple4<SubscriptionEntity, PlanUpgradeSummary, String, DeviceDetailsResponse> {
        return Tuple4(subscView, planCatals, path, deviceDetails)
    }
}
