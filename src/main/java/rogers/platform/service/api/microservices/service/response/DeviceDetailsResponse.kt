/*
 * Holds a device-details reply made of status, code, description, payment and discounts, all
 * nullable. The secondary constructor builds a filler reply that has only a status set and puts
 * empty or zero defaults everywhere else.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.service.api.plan.response.model.UnitType

@JsonClass(generateAdapter = true)
data class DeviceDetailsResponse(
        val status: Status?,
        val code: String?,
        val description: Description?,
        val payment: Payment?,
        val discounts: Discounts?) {
    /**
     * Amounts become Unit("0", UnitType.UNKNOWN), and four trailing Payment slots stay null.
     * Called with no argument, only status is null.
     */
    constructor(status: Status? = null) : this(status,
            "",
            Description("",""),
            Payment(FinanceType.UNKNOWN, 0, 0, Unit("0", UnitType.UNKNOWN), Unit("0", UnitType.UNKNOWN),
                    null, Unit("0", UnitType.UNKNOWN), Unit("0", UnitType.UNKNOWN), Unit("0", UnitType.UNKNOWN),
                    Unit("0", UnitType.UNKNOWN), Unit("0", UnitType.UNKNOWN), Unit("0", UnitType.UNKNOWN),
                    null, null, null, null),
            Discounts(Unit("0", UnitType.UNKNOWN), Unit("0", UnitType.UNKNOWN), Unit("0", UnitType.UNKNOWN)))
}
