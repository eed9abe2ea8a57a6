/*
 * Pairs ban with a list of MultilineTvmRecommendedPlans that defaults to empty, and also offers a
 * no-argument constructor.
 */
package rogers.platform.service.api.ppc.response.model.multiline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultilineRecommendedPlans(val ban: String, val statusByCtn: List<MultilineTvmRecommendedPlans> = listOf()) {
    constructor() : this("", listOf())
}
