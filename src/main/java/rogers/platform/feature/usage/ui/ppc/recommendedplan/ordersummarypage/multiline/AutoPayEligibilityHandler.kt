/*
 * Takes the autopay discount eligibility result and stores it on the presenter's order result.
 * When that result is not empty and the account qualifies, it tags a banner-shown event, then
 * closes the order summary page with its saved contact details.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import rogers.platform.analytics.Analytics
import rogers.platform.feature.usage.analytics.events.UsageInteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

internal class AutoPayEligibilityHandler(
    private val presenter: MultilineOrderSummaryPagePresenter,
    private val analytics: Analytics,
    private val usageAnalyticsProvider: UsageAnalytics.Provider,
    private val email: String,
    private val billingAddress: String,
    private val contactUsUrl: String
) : (Boolean) -> Unit
{
    override fun invoke(isEligible: Boolean)
    {
        // The flag is set before the close call, so the order result passed on below carries it
        // even when no event is tagged.
        presenter.ppcOrderResult.isEligibleForAutoPayDiscount = isEligible
        if(!presenter.ppcOrderResult.isEmpty && isEligible)
        {
            analytics.tagEvent(UsageInteractionEvent(
                usageAnalyticsProvider,
                usageAnalyticsProvider.usage.tvmSuccessAutoPayDiscountBanner,
                "Show"))
        }
        presenter.onCloseOrderSummaryPage(
            presenter.ppcOrderResult,
            email,
            billingAddress,
            contactUsUrl)
    }
}
