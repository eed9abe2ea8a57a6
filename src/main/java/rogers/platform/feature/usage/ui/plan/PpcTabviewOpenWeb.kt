/*
 * Opens the given ppc tab view URL through the router, with no analytics tagging.
 */
package rogers.platform.feature.usage.ui.plan

internal class PpcTabviewOpenWeb(
    private val router: PlanContract.Router
) : (String) -> Unit {

    override fun invoke(urlString: String) {
        router.openWebPage(urlString)
    }
}
