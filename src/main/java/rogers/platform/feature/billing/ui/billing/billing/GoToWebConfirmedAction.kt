/*
 * Opens the given url as a web page through the router; a null url throws.
 */
package rogers.platform.feature.billing.ui.billing.billing

import rogers.platform.feature.billing.ui.billing.billing.BillingRouter

internal class GoToWebConfirmedAction(
    private val router: BillingRouter
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        router.goToWebPage(url!!)
    }
}
