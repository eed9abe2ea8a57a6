/*
 * Maps discount status strings to four constants; getByValue falls back to NEW, not DROPPED, for
 * unmatched strings.
 */
package rogers.platform.feature.ppc.data.model.response

enum class DiscountType(val value: String) {
    DROPPED("dropped"),
    CARRIED_OVER("carriedOver"),
    NEW("new"),
    DROPPED_NEW("droppedNew");

    companion object {
        fun getByValue(value: String): DiscountType {
            return entries.firstOrNull { it.value == value } ?: NEW
        }
    }
}
