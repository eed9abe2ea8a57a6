/*
 * Submits the order with the presenter's showEmailAddress choice. Only after that completes does
 * it fetch the contact email, billing address and billing details together, joining them with
 * ContactZipFunction.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import io.reactivex.Single
import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

internal class ConfirmationPageRequestHandler(
    private val presenter: OrderSummaryPagePresenter,
    private val interactor: OrderSummaryPageContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val analytics: Analytics,
    private val usageAnalyticsProvider: UsageAnalytics.Provider
) : Function1<String?, Unit> {

    override fun invoke(contactUsUrl: String?) {
        // A success goes to BuyFlowPageHandler. An error from the submit or from any one of the
        // three zipped fetches goes to SubmitOrderErrorHandler. If disposables is null, the safe
        // call skips its argument and nothing runs.
        presenter.disposables?.add(
            interactor.submitOrder(presenter.result.showEmailAddress)
                .andThen(
                    Single.zip(
                        interactor.getContactEmail(),
                        interactor.getContactBillingAddress(),
                        interactor.getAccountBillingDetails(),
                        ContactZipFunction
                    )
                )
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    BuyFlowPageHandler(
                        analytics,
                        usageAnalyticsProvider,
                        presenter,
                        interactor,
                        schedulerFacade,
                        contactUsUrl
                    ), SubmitOrderErrorHandler(presenter, contactUsUrl)
                )
        )
    }
}
