/*
 * Passes any failure of the chequing authorization on to the presenter's error dialog routing.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

class AuthorizeRequestedErrorHandler(private val presenter: PreauthChequingPresenter)
    : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) {
        presenter.handleError(t)
    }
}
