/*
 * An overage charge: a price and a size, each of this package's value-and-unit type, not Kotlin's
 * Unit.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverageRate(
    val price: Unit,
    val size: Unit
)
