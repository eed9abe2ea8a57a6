/*
 * Sends a url to the router's web page navigation; a null url throws at !!.
 */
package rogers.platform.feature.billing.ui.billing.billing

import rogers.platform.feature.billing.ui.billing.billing.BillingRouter

internal class GoToWebUrlAction(
    private val router: BillingRouter
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        router.goToWebPage(url!!)
    }
}
