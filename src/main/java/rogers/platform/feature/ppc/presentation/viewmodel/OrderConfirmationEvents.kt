/*
 * Closed set of order confirmation analytics events; both are data objects, so neither carries a
 * payload.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

sealed class OrderConfirmationEvents {
    data object AutoPayClickAnalyticsEvent : OrderConfirmationEvents()

    /**
     * User opens Order confirmation screen.
     */
    data object OpenOrderConfirmationScreenAnalytics : OrderConfirmationEvents()
}
