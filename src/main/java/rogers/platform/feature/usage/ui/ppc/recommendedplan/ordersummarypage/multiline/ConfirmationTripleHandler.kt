/*
 * Handles the zipped email, billing address and billing details after an order is accepted. It
 * tags the order summary page view and the confirm-and-review tap. When the presenter's autopay
 * feature is on and the account pays by invoice, it starts an eligibility lookup whose handlers
 * take over. Otherwise it closes the order summary page at once with the current order result.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import java.util.UUID
import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.usage.analytics.events.PlanInteractionEvent
import rogers.platform.feature.usage.analytics.events.PpcBuyFlowPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.MethodOfPayment

internal class ConfirmationTripleHandler(
    private val analytics: Analytics,
    private val usageAnalyticsProvider: UsageAnalytics.Provider,
    private val presenter: MultilineOrderSummaryPagePresenter,
    private val interactor: MultilineOrderSummaryPageContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val contactUsUrl: String
) : (Triple<String, String, AccountBillingDetailsResponse>) -> Unit
{
    override fun invoke(result: Triple<String, String, AccountBillingDetailsResponse>)
    {
        val email = result.first
        val billingAddress = result.second
        val accountBillingDetails = result.third
        // A new random UUID is sent as the purchase id, so every run of this handler reports a
        // different id.
        val pageId = UUID.randomUUID().toString()
        analytics.tagView(
            PpcBuyFlowPageEvent(
                usageAnalyticsProvider,
                usageAnalyticsProvider.plan.ppcOrderSummaryPageName,
                usageAnalyticsProvider.plan.planPageLevel2,
                usageAnalyticsProvider.plan.ppcPageLevel3,
                usageAnalyticsProvider.plan.multiLinePpc,
                miscellaneousName = presenter.analyticsMiscellaneousName,
                miscellaneousType = presenter.analyticsMigrationText,
                productsFee = presenter.totalMonthlyFee.toString(),
                purchaseId = pageId,
                tax = presenter.monthlyCombinedTax.toString(),
                currency = "CAD",
                recommendedProducts = presenter.analyticsPlanInfo))
        // The tap event is tagged before the autopay check, so it is sent whether the page closes
        // now or after the lookup.
        analytics.tagEvent(
            PlanInteractionEvent(
                usageAnalyticsProvider,
                usageAnalyticsProvider.plan.ppcOrderConfirmAndReview,
                usageAnalyticsProvider.plan.interactionTypeTap,
                usageAnalyticsProvider.plan.ppcOrderSummaryPageName,
                true,
                presenter.analyticsPlanInfo,
                usageAnalyticsProvider.plan.ppcOrderAgreement,
                presenter.analyticsMiscellaneousName))
        // Invoice payers are checked for the autopay discount before the page closes
        if(presenter.isAutoPayFeatureEnabled() && accountBillingDetails.paymentInfo?.methodOfPayment == MethodOfPayment.INVOICE)
        {
            // If disposables is null, the safe call skips its argument, so the lookup is never
            // subscribed and the page stays open.
            presenter.disposables?.add(
                interactor.getMultilineAutoPayEligibility()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                   AutoPayEligibilityHandler(presenter, analytics, usageAnalyticsProvider, email,
                       billingAddress, contactUsUrl),
                   AutoPayErrorHandler(presenter, contactUsUrl)))
            // Returning here leaves closing the page to AutoPayEligibilityHandler, so the page
            // does not close before eligibility is known.
            return
        }
        presenter.onCloseOrderSummaryPage(
            presenter.ppcOrderResult,
            email,
            billingAddress,
            contactUsUrl)
    }
}
