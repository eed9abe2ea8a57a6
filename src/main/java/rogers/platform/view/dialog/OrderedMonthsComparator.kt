/*
 * Sorts pairs by their integer second value in ascending order, ignoring the first.
 */
package rogers.platform.view.dialog

import kotlin.comparisons.compareValues

class OrderedMonthsComparator<T> : Comparator<Pair<*, Int>> {
    override fun compare(left: Pair<*, Int>, right: Pair<*, Int>): Int {
        return compareValues(left.second, right.second)
    }
}
