/*
 * Wraps autopay eligibility entries and lets Moshi build that wrapper from a bare JSON array of
 * entries.
 */
package rogers.platform.service.api.autopay.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.FromJson

@JsonClass(generateAdapter = true)
data class AutoPayEligibilityList (
        val payments: List<AutoPayEligibility>
) {
    class MoshiAdapter {
        @FromJson
        fun autoPayEligibilityListFromJson(autoPayEligibilities: List<AutoPayEligibility>): AutoPayEligibilityList {
            return AutoPayEligibilityList(autoPayEligibilities)
        }
    }
}
