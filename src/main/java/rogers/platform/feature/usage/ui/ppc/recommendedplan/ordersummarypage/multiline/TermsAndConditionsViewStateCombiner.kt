/*
 * Pairs a subscription entity with a string, in that order, so a two-argument combiner yields the
 * single Pair the terms builder takes.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import rogers.platform.feature.usage.api.cache.SubscriptionEntity

internal object TermsAndConditionsViewStateCombiner : Function2<
        SubscriptionEntity,
        String,
        Pair<SubscriptionEntity, String>
        > {

    override fun invoke(t1: SubscriptionEntity, t2: String) = Pair(t1, t2)
}
