/*
 * Moshi-read data session summary with a nullable allowance Unit, creation time string and
 * duration Unit.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.service.api.plan.response.model.UnitType

@JsonClass(generateAdapter = true)
data class DataBytesSessionResponse(
        val dataAllowance: Unit?,
        val creationTime: String?,
        val duration: Unit?) {
    /**
     * Placeholder instance that holds empty strings and UnitType.UNKNOWN in both Units.
     */
    constructor(): this(Unit("",
            UnitType.UNKNOWN), "",
            Unit("",
                    UnitType.UNKNOWN))
}
