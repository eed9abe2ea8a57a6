/*
 * Response model read by the generated Moshi adapter; only statusByCtn has a default, an empty
 * list.
 */
package rogers.platform.service.api.ppc.multiline.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultilinePpcEligibility(
    val ban: String?,
    val status: String?,
    val isForcedMigration: Boolean?,
    val statusByCtn: List<StatusByCtn> = emptyList()
) {
    constructor() : this("", "", false, emptyList())
}
