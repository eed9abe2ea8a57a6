/*
 * Packs recommended plans, eligibility, a string and a list of keyed, possibly null device details
 * into one Tuple4, keeping their order. This lets a four-argument combiner hand all of them
 * downstream as a single value.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import rogers.platform.common.utils.Tuple4
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans

internal object OrderSummaryViewStatesCombiner : Function4<
        MultilineRecommendedPlans,
        MultilinePpcEligibility,
        String,
        List<Pair<String, DeviceDetailsResponse?>>,
        Tuple4<
                MultilineRecommendedPlans,
                MultilinePpcEligibility,
                String,
                List<Pair<String, DeviceDetailsResponse?>>
                >> {

        /**
         * Stateless: each call returns a new Tuple4 holding t1 to t4 in order, with no checks.
         * Null device details inside the list pass through unchanged.
         */
        override fun invoke(
            t1: MultilineRecommendedPlans,
            t2: MultilinePpcEligibility,
            t3: String,
            t4: List<Pair<String, DeviceDetailsResponse?>>
        ): Tuple4<
                MultilineRecommendedPlans,
                MultilinePpcEligibility,
                String,
                List<Pair<String, DeviceDetailsResponse?>>
                > =
            Tuple4(t1, t2, t3, t4)
}
