/*
 * Maps booking status strings to enum values; from() ignores case and returns null for null or
 * unmatched input.
 */
package rogers.platform.feature.support.domain.model

enum class VACallStatus(val rawValue: String) {
    BOOKED("booked"),
    CANCELLED("cancelled");

    companion object {
        fun from(value: String?): VACallStatus? {
            return values().find { it.rawValue.equals(value, ignoreCase = true) }
        }
    }
}
