/*
 * Submits the entered transit number, bank code and account number through the interactor, running
 * the work on the io scheduler and delivering results on the ui scheduler. On success it starts a
 * cache refresh. It then either checks autopay promo eligibility and passes the outcome to the
 * autopay success or error handler, or goes straight to the autopay result page when the feature
 * is off. A failed update goes to AuthorizeRequestedErrorHandler.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

internal class AuthorizeRequestedHandler(
    private val presenter: PreauthChequingPresenter,
    private val interactor: PreauthChequingContract.Interactor,
    private val bankAccountNumber: String,
    private val bankCode: String,
    private val transitNumber: String,
    private val schedulerFacade: SchedulerFacade,
    private val router: PreauthChequingContract.Router
) : Function1<AccountBillingDetailsResponse, Unit> {

    override fun invoke(accountData: AccountBillingDetailsResponse) {
        // Because this is a safe call, a null disposables skips the whole expression, including
        // its argument, so updatePaymentMethod is never subscribed and nothing is submitted.
        presenter.disposables?.add(
            interactor
                .updatePaymentMethod(bankAccountNumber, bankCode, transitNumber)
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    {
                        // This subscription is not added to disposables, and both of its callbacks
                        // ignore their result.
                        interactor.refreshCaches()
                            .subscribeOn(schedulerFacade.io())
                            .subscribe({}, {})
                        // The feature flag is read when the update succeeds, not when invoke is
                        // called.
                        if (presenter.isAutoPayFeatureEnabled()) {
                            presenter.disposables?.add(
                                interactor
                                    .isEligibleForAutoPayPromo()
                                    .subscribeOn(schedulerFacade.io())
                                    .observeOn(schedulerFacade.ui())
                                    .subscribe(
                                        AuthorizeRequestedAutoPayHandler(
                                            presenter,
                                            interactor,
                                            schedulerFacade,
                                            router
                                        )::invoke,
                                        AuthorizeRequestedAutoPayErrorHandler(router, presenter)::invoke
                                    )
                            )
                        } else {
                            router.goToAutopayResultPage(true, false)
                        }
                    },
                    AuthorizeRequestedErrorHandler(presenter)::invoke
                )
        )
    }
}
