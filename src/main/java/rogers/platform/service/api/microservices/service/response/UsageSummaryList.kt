/*
 * Wraps usage summaries; the @FromJson adapter lets Moshi read a bare JSON array into it.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.FromJson

@JsonClass(generateAdapter = true)
data class UsageSummaryList(
        val usageSummaries: List<UsageSummary>
) {
    class MoshiAdapter {
        @FromJson
        fun usageSummaryListFromJson(usageSummaries: List<UsageSummary>): UsageSummaryList {
            // Copies elements into a fresh list rather than keeping Moshi's list.
            return UsageSummaryList(usageSummaries = mutableListOf<UsageSummary>().apply {
                usageSummaries.forEach {
                    add(it)
                }
            })
        }
    }
}
