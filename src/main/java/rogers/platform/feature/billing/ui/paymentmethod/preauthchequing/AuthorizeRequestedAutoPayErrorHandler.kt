/*
 * Routes any failure of the auto-pay step to the result page as not taken, and tags that outcome.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

class AuthorizeRequestedAutoPayErrorHandler(private val router: PreauthChequingContract.Router,
                                            private val presenter: PreauthChequingPresenter)
    : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) {
        router.goToAutopayResultPage(true, false)
        presenter.trackAnalyticsForAutoPaySuccess(false)
    }
}
