/*
 * Opens the travel flow's URL through the router, with no analytics tagging.
 */
package rogers.platform.feature.usage.ui.plan

internal class TravelOpenWeb(
    private val router: PlanContract.Router
) : (String) -> Unit {

    override fun invoke(urlString: String) {
        router.openWebPage(urlString)
    }
}
