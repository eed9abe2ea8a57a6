/*
 * Pairs each delivery option with a name and an integer code.
 */
package rogers.platform.feature.ppc.data.utils

enum class DeliveryOptions(
    val optionName: String,
    val value: Int
) {
    EMAIL("email", 0),
    MAIL("mail", 1);

    companion object {
        /**
         * Reverses the code, so 1 gives MAIL, and an unknown code such as 2 gives null.
         */
        fun getByValue(value: Int) = DeliveryOptions.entries.firstOrNull { it.value == value }
    }
}
