/*
 * Runs once the order is submitted and the contact data is fetched. It first tags the checkout
 * page view using the presenter's result. If the auto-pay feature is off, it closes the order
 * summary page at once. Otherwise it asks the interactor for auto-pay eligibility and passes the
 * answer to AutoPayEligibilityHandler, or the failure to AutoPayErrorHandler.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.usage.analytics.events.PpcBuyFlowPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

internal class BuyFlowPageHandler(
    private val analytics: Analytics,
    private val usageAnalyticsProvider: UsageAnalytics.Provider,
    private val presenter: OrderSummaryPagePresenter,
    private val interactor: OrderSummaryPageContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val contactUsUrl: String?
) : Function1<Triple<String, String, AccountBillingDetailsResponse>, Unit> {

    override fun invoke(contactDetails: Triple<String, String, AccountBillingDetailsResponse>) {
        // The billing details, the third element of the Triple, are not used here.
        val (email, address, _) = contactDetails

        val event = PpcBuyFlowPageEvent(
            provider = usageAnalyticsProvider,
            pageName = usageAnalyticsProvider.plan.ppcOrderSummaryPageName,
            pageLevel2 = usageAnalyticsProvider.plan.planPageLevel2,
            pageLevel3 = usageAnalyticsProvider.plan.ppcPageLevel3,
            buyFlowUseCase = usageAnalyticsProvider.plan.singleLinePpc,
            category = presenter.result.category,
            name = presenter.result.name,
            id = presenter.result.id,
            price = presenter.result.price,
            checkout = true)
        // Tagged before the feature check, so the checkout view is recorded on both paths.
        analytics.tagView(event)

        // If auto pay discount is not enabled return
        if (!presenter.isAutoPayFeatureEnabled()) {
            // The early return ends the flow without an eligibility request; contactUsUrl must be
            // non-null or the !! throws.
            return presenter.onCloseOrderSummaryPage(
                result = presenter.result, email = email,
                address = address, contactUsUrl = contactUsUrl!!
            )
        }

        // The request runs on the io scheduler and the callbacks run on ui. If disposables is
        // null, the safe call skips its argument, so nothing is subscribed.
        presenter.disposables?.add(
            interactor.getAutoPayEligibility()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    AutoPayEligibilityHandler(
                        presenter,
                        analytics,
                        usageAnalyticsProvider,
                        email,
                        address,
                        contactUsUrl
                    ), AutoPayErrorHandler(presenter, contactUsUrl)
                )
        )
    }
}
