package rogers.platform.service.api.microservices.service.response

import rogers.platform.service.api.plan.response.model.UnitType

/**
 * Checks for a response object being empty or not using values of a data allowance unit, creation time, and duration unit properties.
 */
fun DataBytesSessionResponse.isEmpty(): Boolean =
    dataAllowance?.unit == UnitType.UNKNOWN
            && creationTime.isNullOrBlank()
            && duration?.unit == UnitType.UNKNOWN
