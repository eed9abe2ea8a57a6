/*
 * Handles the auto-pay eligibility answer. It stores the flag on the presenter's shared result and
 * tags a banner-shown event when the result is non-empty and eligible. It then always closes the
 * order summary page with the email and billing address it was built with.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import rogers.platform.analytics.Analytics
import rogers.platform.feature.usage.analytics.events.UsageInteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

internal class AutoPayEligibilityHandler(
    private val presenter: OrderSummaryPagePresenter,
    private val analytics: Analytics,
    private val usageAnalyticsProvider: UsageAnalytics.Provider,
    private val email: String,
    private val billingAddress: String,
    private val contactUsUrl: String?
) : Function1<Boolean, Unit> {

    override fun invoke(isAutoPayEligible: Boolean) {
        // Set before the close call so the result passed to onCloseOrderSummaryPage carries the
        // flag.
        presenter.result.isEligibleForAutoPayDiscount = isAutoPayEligible
        // Both conditions are needed for the analytics tag; an empty result or a false flag skips
        // only the event, not the close below.
        if (!presenter.result.isEmpty && isAutoPayEligible) {
            analytics.tagEvent(
                UsageInteractionEvent(
                    usageAnalyticsProvider,
                    usageAnalyticsProvider.usage.tvmSuccessAutoPayDiscountBanner,
                    "Show"
                )
            )
        }

        // contactUsUrl must be non-null here; the !! throws NullPointerException otherwise.
        presenter.onCloseOrderSummaryPage(
            result = presenter.result,
            email = email,
            address = billingAddress,
            contactUsUrl = contactUsUrl!!
        )
    }
}
