/*
 * Handles the user's yes-or-no answer on switching to manual payment. True runs removeAutoPay with
 * the work on the io scheduler and the result on the ui scheduler, and false closes the screen at
 * once. The subscription is added to the shared CompositeDisposable, so whoever owns it can cancel
 * a pending removal, and a failure is passed to SetManualPaymentMethodErrorHandler.
 */
package rogers.platform.feature.billing.ui.paymentmethod.paymentmethod

import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodContract

import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.io.SchedulerFacade

internal class SetManualPaymentMethodConfirmedHandler(
    private val compositeDisposable: CompositeDisposable,
    private val interactor: PaymentMethodContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val router: PaymentMethodContract.Router
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            // Remove auto pay, then close the screen whether it succeeds or fails
            compositeDisposable.add(
                interactor.removeAutoPay()
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(
                        { router.closePaymentMethod() },
                        SetManualPaymentMethodErrorHandler(router)
                    )
            )
        } else {
            // A false answer never calls the interactor, so auto pay stays as it was.
            router.closePaymentMethod()
        }
    }
}
