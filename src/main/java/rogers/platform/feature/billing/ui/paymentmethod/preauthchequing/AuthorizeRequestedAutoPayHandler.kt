/*
 * Handles the result of the chequing submission for auto-pay. A true flag enables auto-pay through
 * the interactor on the io scheduler and routes to the auto-pay result page on the ui scheduler. A
 * false flag, or a failure, routes there as not taken, and the presenter tags each outcome.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import io.reactivex.functions.Action
import rogers.platform.common.io.SchedulerFacade

class AuthorizeRequestedAutoPayHandler(private val presenter: PreauthChequingPresenter,
                                       private val interactor: PreauthChequingContract.Interactor,
                                       private val schedulerFacade: SchedulerFacade,
                                       private val router: PreauthChequingContract.Router)
    : Function1<Boolean, Unit> {

    override fun invoke(isPaymentTaken: Boolean) {
        if (isPaymentTaken) {
            // Adding to the presenter's disposables lets cleanup cancel this call. Once cleanup
            // has nulled that set, the safe call skips its argument, so setAutoPay is never
            // subscribed.
            presenter.disposables?.add(
                interactor.setAutoPay()
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(
                        Action {
                            router.goToAutopayResultPage(true, isPaymentTaken)
                            presenter.trackAnalyticsForAutoPaySuccess(isPaymentTaken)
                        },
                        {
                            router.goToAutopayResultPage(true, false)
                            presenter.trackAnalyticsForAutoPaySuccess(false)
                        }
                    )
            )
        } else {
            router.goToAutopayResultPage(true, false)
            presenter.trackAnalyticsForAutoPaySuccess(false)
        }
    }
}
