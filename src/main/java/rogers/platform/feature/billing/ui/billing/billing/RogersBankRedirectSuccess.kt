/*
 * Opens the bank page at the location from a successful redirect response, and does nothing when
 * that location is null.
 */
package rogers.platform.feature.billing.ui.billing.billing

import rogers.platform.service.api.microservices.service.response.RogerBankEligibility
import rogers.platform.service.api.microservices.service.response.RogerBankRedirectResponse

import rogers.platform.feature.billing.ui.billing.billing.BillingRouter

internal class RogersBankRedirectSuccess(
    private val router: BillingRouter,
    private val content: RogerBankEligibility.PreApproved
) : (RogerBankRedirectResponse) -> Unit {
    override fun invoke(item: RogerBankRedirectResponse) {
        item.content.location?.let {
            // A null isPreApproved counts as false, so no auth token fetch is requested.
            val needToFetchAuthToken = content.isPreApproved ?: false
            router.openRogersBank(it, needToFetchAuthToken)
        }
    }
}
