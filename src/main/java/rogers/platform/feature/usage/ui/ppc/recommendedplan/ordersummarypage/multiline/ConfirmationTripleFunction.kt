/*
 * Combiner for a three-way zip that packs the contact email, billing address and account billing
 * details into one Triple, in that order and unchanged.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

internal object ConfirmationTripleFunction : (String, String, AccountBillingDetailsResponse) -> Triple<String, String, AccountBillingDetailsResponse>
{
    override fun invoke(email: String, billingAddress: String, response: AccountBillingDetailsResponse):
            Triple<String, String, AccountBillingDetailsResponse> = Triple(email, billingAddress, response)
}
