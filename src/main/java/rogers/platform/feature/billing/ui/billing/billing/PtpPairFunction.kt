/*
 * Combines the session data and billing details into a Pair, session data first, which matches the
 * Pair type that PtpResultHandler takes.
 */
package rogers.platform.feature.billing.ui.billing.billing

import kotlin.Pair
import rogers.platform.feature.billing.BillingSession
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

internal object PtpPairFunction : Function2<BillingSession.SessionData, AccountBillingDetailsResponse,
        Pair<BillingSession.SessionData, AccountBillingDetailsResponse>> {
    override fun invoke(
        sessionData: BillingSession.SessionData,
        billingDetails: AccountBillingDetailsResponse
    ) = sessionData to billingDetails
}
