package rogers.platform.feature.billing.ui.billing.currentbill

/**
 * Call to open the fido community details page.
 *
 */
internal class CurrentBillPresenterOpenFidoLambda
(
    private final val router: CurrentBillContract.Router
) : (String) -> Unit {

    override fun invoke(url: String) {
        // The URL is passed to the router unchanged.
        router.openFidoCommunityDetailsWebPage(url)
    }
}
