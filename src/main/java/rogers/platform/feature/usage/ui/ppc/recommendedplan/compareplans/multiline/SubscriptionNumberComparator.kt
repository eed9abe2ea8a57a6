package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import java.util.Comparator
import kotlin.comparisons.compareValues
import rogers.platform.feature.usage.api.cache.SubscriptionEntity

/**
 * Orders line triples by the subscription entity's subscriptionNumber, ascending, using
 * compareValues, which sorts nulls first. Each element must be a Triple whose first value is a
 * SubscriptionEntity, or a ClassCastException is thrown.
 */
class SubscriptionNumberComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T) =

        compareValues(
            (o1 as Triple<*, *, *>).first.run {

                this as SubscriptionEntity
                subscriptionNumber },

            (o2 as Triple<*, *, *>).first.run {

                this as SubscriptionEntity
                subscriptionNumber })
}
