/*
 * Reacts to any throwable passed in by opening the router's generic error dialog, without reading
 * the throwable.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

internal class InitializeErrorHandler(
    private val router: PreauthChequingContract.Router
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        router.openGenericErrorDialog()
    }
}
