package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import org.junit.Assert.assertEquals
import org.junit.Test
import rogers.platform.feature.usage.api.cache.SubscriptionEntity

class SubscriptionNumberComparatorTest {

    private fun line(number: String?) = Triple(SubscriptionEntity(null, null, null, number, null), "plan", "offers")

    @Test
    fun linesSortByTheirSubscriptionNumberWithMissingNumbersFirst() {
        val lines = listOf(line("4165550300"), line(null), line("4165550100"), line("4165550200"))

        val sorted = lines.sortedWith(SubscriptionNumberComparator())

        assertEquals(listOf(null, "4165550100", "4165550200", "4165550300"), sorted.map { it.first.subscriptionNumber })
    }
}
