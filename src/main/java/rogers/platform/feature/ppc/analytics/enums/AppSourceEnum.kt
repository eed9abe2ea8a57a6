/*
 * Names app sources by their analytics label.
 */
package rogers.platform.feature.ppc.analytics.enums

enum class AppSourceEnum(val value: String) {
    USAGE_BANNER("usage banner"),
    DATA_TOP_UP("data top-up"),
    OFFER_PAGE("offers page"),
    PLAN_PAGE("plans page");

    companion object {
        /**
         * Exact, case-sensitive match; unknown labels give null.
         */
        fun getByValue(value: String) = entries.find { it.value == value }

    }

}
