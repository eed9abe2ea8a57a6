/*
 * Joins the three zipped contact results into one Triple, in the order email, address, billing
 * details, which BuyFlowPageHandler destructures by position.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

internal object ContactZipFunction :
    Function3<String, String, AccountBillingDetailsResponse, Triple<String, String, AccountBillingDetailsResponse>> {

    override fun invoke(
        email: String,
        address: String,
        billingDetails: AccountBillingDetailsResponse
    ) = Triple(email, address, billingDetails)
}
