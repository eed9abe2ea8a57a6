/*
 * Opens the given URL through the router without tagging analytics. A null URL throws.
 */
package rogers.platform.feature.usage.ui.overview.overview

internal class PpcWebBuyOpenWebHandler(private val router: UsageOverviewContract.Router) : (String?) -> Unit {
    override fun invoke(s: String?) {
        router.openWebPage(s!!)
    }
}
