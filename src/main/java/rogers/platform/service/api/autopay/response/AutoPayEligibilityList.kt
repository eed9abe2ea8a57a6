package rogers.platform.service.api.autopay.response

import com.squareup.moshi.JsonClass
import unnamed.RuntimeMethodAnnotation

@JsonClass(generateAdapter = true)
data class AutoPayEligibilityList (
        val payments: List<AutoPayEligibility>
) {
    /**
     * Builds the wrapper from a plain list of entries, which becomes payments unchanged.
     */
    class MoshiAdapter {
        @RuntimeMethodAnnotation
        fun autoPayEligibilityListFromJson(autoPayEligibilities: List<AutoPayEligibility>): AutoPayEligibilityList {
            return AutoPayEligibilityList(autoPayEligibilities)
        }
    }
}
