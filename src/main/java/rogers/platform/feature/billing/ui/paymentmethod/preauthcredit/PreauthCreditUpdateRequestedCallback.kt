/*
 * Runs as a callback that takes a billing-details response but ignores it. It sends the stored
 * security code and expiry to updatePaymentMethod on the io scheduler. On success it starts a
 * cache refresh in the background. It then either checks autopay promo eligibility or goes
 * straight to the autopay result page, with results observed on the ui scheduler.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

internal class PreauthCreditUpdateRequestedCallback(
    private val presenter: PreauthCreditPresenter,
    private val interactor: PreauthCreditContract.Interactor,
    private val securityCode: String,
    private val expirationMonth: String,
    private val expirationYear: Int,
    private val schedulerFacade: SchedulerFacade,
    private val router: PreauthCreditContract.Router
) : (AccountBillingDetailsResponse) -> Unit {

    /**
     * The response is unused; only the constructor's card fields reach updatePaymentMethod.
     */
    override fun invoke(response: AccountBillingDetailsResponse) {
        // If compositeDisposable is null, the safe call skips evaluating its argument, so the
        // update request never starts.
        presenter.compositeDisposable?.add(
            interactor.updatePaymentMethod(securityCode, expirationMonth, expirationYear)
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    {
                        // This subscription is not added to the composite disposable and ignores
                        // both outcomes, so its result doesn't affect the routing below.
                        interactor.refreshCaches()
                            .subscribeOn(schedulerFacade.io())
                            .subscribe({ }, { })
                        // When autopay is enabled, the eligibility result goes to
                        // UpdateAutopayRequest and errors go to AutopayFailureHandler.
                        if (presenter.isAutoPayFeatureEnabled()) {
                            presenter.compositeDisposable?.add(
                                interactor.isEligibleForAutoPayPromo()
                                    .subscribeOn(schedulerFacade.io())
                                    .observeOn(schedulerFacade.ui())
                                    .subscribe(
                                        UpdateAutopayRequest(
                                            presenter,
                                            interactor,
                                            schedulerFacade,
                                            router
                                        ),
                                        AutopayFailureHandler(router, presenter)
                                    )
                            )
                        } else {
                            // Otherwise it routes with flags true and false, then tracks success
                            // with false.
                            router.goToAutopayResultPage(true, false)
                            presenter.trackAnalyticsForAutoPaySuccess(false)
                        }
                    },
                    AutopayErrorHandler(presenter)
                )
        )
    }
}
