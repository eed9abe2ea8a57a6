/*
 * Lists error categories and resolves one from a nullable name.
 */
package rogers.platform.feature.ppc.presentation.utils

enum class ErrorType {
    NO_PLANS_DATA,
    CREDIT_LIMIT_EXCEED,
    GENERIC,
    INELIGIBLE_FOR_OFFERS,
    FIVE_GHI_ERROR,
    PLAN_API_ERROR;

    companion object {

        /**
         * Compares exact, case-sensitive constant names, so "GENERIC" yields GENERIC while
         * "generic", null or unknown names yield null.
         */
        fun getByName(name: String?): ErrorType? = entries.find { it.name == name }
    }
}
