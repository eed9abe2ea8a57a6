/*
 * Carries the integer icon source used for a billing history row's chevron.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory.adapter

data class BillingHistoryChevronIconStyle(
    val iconSrc: Int
)
