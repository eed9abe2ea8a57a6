/*
 * Enumerates four account kinds, carrying no extra values or behavior.
 */
package rogers.platform.feature.shop.data.utils

enum class AccountType {
    RESI_ACCOUNT,
    CORPORATE_ACCOUNT,
    EAS_ACCOUNT,
    CTN_ACCOUNT,
}
