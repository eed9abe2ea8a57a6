/*
 * Packs five values into one SecondaryData, in the same argument order. Because it has a Function5
 * shape, it can be passed wherever a five-argument combiner is taken.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.service.api.microservices.service.response.SubscriptionIndicatorList
import rogers.platform.service.api.plan.response.model.PlanDetails

internal object SecondaryDataFunction : Function5<Boolean, Int, SubscriptionIndicatorList, String, PlanDetails, SecondaryData> {
    override fun invoke(isEligibleForAddLine: Boolean, wirelessAccountCount: Int, subscriptionIndicatorList: SubscriptionIndicatorList, subscriptionNumber: String, planDetails: PlanDetails): SecondaryData {
        return SecondaryData(isEligibleForAddLine, wirelessAccountCount, subscriptionIndicatorList, subscriptionNumber, planDetails)
    }
}
