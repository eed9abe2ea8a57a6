/*
 * Combines two emitted values in an RxJava BiFunction, with kind choosing the shape: a
 * payload-and-count pair, the presenter data, or a Boolean pair.
 */
package rogers.platform.feature.usage.ui.overview.overview

import io.reactivex.functions.BiFunction
import rogers.platform.feature.usage.api.models.UsagePayload

class UsageOverviewStateCombiner(
    private val kind: Int,
) : BiFunction<Any?, Any?, Any?> {
    override fun apply(t1: Any, t2: Any): Any = when (kind) {
        0 -> Pair(t1 as UsagePayload, t2 as Int)
        // The first five fields come from CoreData and the last five from SecondaryData; the smart
        // cast lets t1 and t2 skip recasting after their first use.
        1 -> UsageOverviewPresenterData(
        (t1 as CoreData).usagePayload,
        t1.dataOverrideViewStates,
        t1.featureBannerViewStates,
        t1.iconOverride,
        t1.pair,
        (t2 as SecondaryData).isEligibleForAddLine,
        t2.wirelessAccountCount,
        t2.subscriptionIndicatorList,
        t2.subscriptionNumber,
        t2.planDetails,
    )
        else -> (t1 as Boolean to t2 as Boolean)
    }
}
