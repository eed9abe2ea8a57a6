/*
 * Submits the multiline order for a given user name. It reads the selected line alias from the
 * view, and the email preference, forced migration flag and ban from the presenter. It runs the
 * interactor call on the io scheduler and delivers the outcome on the ui scheduler. Success goes
 * to the response handler and errors go to the error handler.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

internal class MultilineOrderSubmitAction(
    private val presenter: MultilineOrderSummaryPagePresenter,
    private val interactor: MultilineOrderSummaryPageContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val analytics: Analytics,
    private val usageAnalyticsProvider: UsageAnalytics.Provider
) : Function1<String, Unit> {

    override fun invoke(userName: String) {
        // If the presenter has no disposables container, nothing is subscribed and the order is
        // never submitted.
        presenter.disposables?.apply {
            add(interactor.submitMultilineOrder(
                presenter.view?.getTheSelectedCtnAlias(),
                presenter.ppcOrderResult.showEmailAddress,
                presenter.forcedMigration,
                presenter.ban
            ).subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    SubmitMultilineOrderResponseHandler(
                        presenter,
                        interactor,
                        schedulerFacade,
                        userName,
                        analytics,
                        usageAnalyticsProvider
                    )::invoke,
                    SubmitErrorHandler(presenter, userName)::invoke
                )
            )
        }
    }
}
