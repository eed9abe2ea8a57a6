/*
 * Reacts to the multiline order submission response. An accepted status zips the contact email,
 * billing address and account billing details into a Triple on the io scheduler and hands it to
 * ConfirmationTripleHandler on the UI scheduler. Failures go to SubmitErrorHandler. Any other
 * status opens the confirmation page with the contact-us link only.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import io.reactivex.Single
import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.service.api.ppc.response.model.SubmitMultilineOrderResponse

internal class SubmitMultilineOrderResponseHandler(
    private val presenter: MultilineOrderSummaryPagePresenter,
    private val interactor: MultilineOrderSummaryPageContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val contactUsUrl: String,
    private val analytics: Analytics,
    private val usageAnalyticsProvider: UsageAnalytics.Provider
) : (SubmitMultilineOrderResponse) -> Unit
{
    override fun invoke(response: SubmitMultilineOrderResponse)
    {
        // The status is compared exactly, so any other value or casing is treated as not accepted.
        if(response.status == "accepted")
        {
            presenter.disposables?.add(
                Single.zip(
                    interactor.getContactEmail(),
                    interactor.getContactBillingAddress(),
                    interactor.getAccountBillingDetails(),
                    ConfirmationTripleFunction)
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    ConfirmationTripleHandler(analytics, usageAnalyticsProvider, presenter,
                        interactor, schedulerFacade, contactUsUrl),
                    SubmitErrorHandler(presenter, contactUsUrl)))
        }
        else
        {
            presenter.router?.openConfirmationPage(contactUsUrl = contactUsUrl)
        }
    }
}
