/*
 * Holds one fee's type, value, unit, waiver indicator and waived flag; each field stays null when
 * absent from JSON.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.plan.response.model.UnitType

@JsonClass(generateAdapter = true)
data class FeeDetails(
        val type: String?,
        val value: String?,
        val unit: UnitType?,
        val feeWaiverInd: String?,
        val isWaived: Boolean?)
