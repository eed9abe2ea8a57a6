/*
 * Maps add-on status strings to constants; getByValue returns DROPPED for any unmatched string.
 */
package rogers.platform.feature.ppc.data.model.response

enum class AddonType(val value: String) {
    DROPPED("dropped"),
    CARRIED_OVER("carriedOver");

    companion object {
        fun getByValue(value: String): AddonType {
            return entries.firstOrNull { it.value == value } ?: DROPPED
        }
    }
}
