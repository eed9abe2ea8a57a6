/*
 * Shows the network error dialog for any travel flow failure, whatever its cause.
 */
package rogers.platform.feature.usage.ui.plan

internal class TravelRequestedErrorHandler(
    private val router: PlanContract.Router
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        router.openNetworkErrorDialog()
    }
}
