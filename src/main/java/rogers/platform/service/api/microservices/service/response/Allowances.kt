/*
 * Holds a non-null internet usage value and download and upload speeds, where Unit is the imported
 * plan model type.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class Allowances(
    val internetUsage: Value,
    val downloadSpeed: Unit,
    val uploadSpeed: Unit
)
