/*
 * An amount paired with its unit, which can be rendered as text.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonClass

import kotlin.text.toDoubleOrNull

@JsonClass(generateAdapter = true)
data class Unit(
    val value: String,
    val unit: UnitType
) {

    /**
     * "5.0" with GB gives "5GB"; "5.5" keeps its decimals as "5.5GB"; non-numeric text such as
     * "unlimited" passes through unchanged before the unit name.
     */
    fun formatDecimalValues(): String = (this
        .value
        .toDoubleOrNull()
        ?.takeIf { it % 1 == 0.0 }
        ?.let { it.toInt().toString() }
        ?: this.value)
        .plus(this.unit)

    companion object {
        const val UNLIMITED_VALUE = "unlimited"
        const val UNKNOWN_VALUE = "unknown"
    }
}
