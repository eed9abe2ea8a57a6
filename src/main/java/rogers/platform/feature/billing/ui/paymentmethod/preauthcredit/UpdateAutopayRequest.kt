/*
 * Runs the final autopay step. When the autopay list changed, it calls setAutoPay on the io
 * scheduler and handles the result on the ui scheduler; otherwise it skips the request. Every
 * path, including failure, opens the result page with true first and then records the outcome in
 * analytics.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import rogers.platform.common.io.SchedulerFacade

class UpdateAutopayRequest(
  private val  presenter: PreauthCreditPresenter,
  private val  interactor: PreauthCreditContract.Interactor,
  private val  schedulerFacade: SchedulerFacade,
  private val  router: PreauthCreditContract.Router
) : (Boolean) -> Unit {
    override fun invoke(isAutopayListChanged: Boolean) {
        if (isAutopayListChanged) {
            // Because of the safe call, a null compositeDisposable skips the whole argument, so
            // setAutoPay is never subscribed and nothing navigates.
            presenter.compositeDisposable?.add(interactor.setAutoPay()
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(
                            {
                                // Inside this branch isAutopayListChanged is always true, so
                                // success opens the page with true, true and tracks true.
                                router.goToAutopayResultPage(true, isAutopayListChanged)
                                presenter.trackAnalyticsForAutoPaySuccess(isAutopayListChanged)
                            },
                            AutopayResultOnError(router,presenter)
                    )
            )
        } else {
            // Makes the same calls as the error path, but sends no request.
            router.goToAutopayResultPage(true, false)
            presenter.trackAnalyticsForAutoPaySuccess(false)
        }
    }
}
