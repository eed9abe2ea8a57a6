package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.plan.response.model.UnitType

/**
 * An amount with its unit, e.g. the internet usage allowance of a plan ("unlimited" stays in value).
 */
@JsonClass(generateAdapter = true)
data class Value(
    val value: String,
    val unit: UnitType?
)
