/*
 * Callback that accepts a bank disposition response and discards it, for callers that need a
 * handler but no result.
 */
package rogers.platform.feature.billing.ui.billing.billing

import rogers.platform.service.api.microservices.service.response.RogerBankDispositionResponse

internal object BankDispositionIgnorer : Function1<RogerBankDispositionResponse, Unit> {
    override fun invoke(response: RogerBankDispositionResponse) {
        // The response is not used.
    }
}
