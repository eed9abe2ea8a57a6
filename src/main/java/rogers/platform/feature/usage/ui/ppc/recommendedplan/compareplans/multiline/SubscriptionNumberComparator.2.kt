package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import java.util.Comparator
import rogers.platform.feature.usage.api.cache.SubscriptionEntity

/**
 * Each element must be a Triple whose first value is a SubscriptionEntity, or a ClassCastException
 * is thrown. Elements are ordered by subscriptionNumber, and a null number sorts first.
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
