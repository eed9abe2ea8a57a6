/*
 * Builds the offer eligibility check for one subscription. Init lowercases the version, adds
 * session, page and category tags to the base headers, and sends the activity type as the only
 * query. It then formats the URL from the account alias and subscription id.
 */
package rogers.platform.feature.ppc.data.request.api

import java.util.HashMap
import rogers.platform.feature.ppc.data.dto.OfferEligibilityApiDto
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

class OfferEligibilityRequest(
    offerEligibilityApiDto: OfferEligibilityApiDto
) : MicroServicesRequestable() {

    override val apiVersion: String
    override val headers: HashMap<String, String>
    override val queries: HashMap<String, String>
    override val apiUrl: String

    init {
        apiVersion = "V1".lowercase()

        headers = super.headers.apply {
            put(
                "loggedIn",
                ApiConfig.loggedIn
            )
            put(
                "page_name",
                "select a plan type"
            )
            put(
                "api-category",
                "PPC Buy Flow"
            )
        }

        queries = super.queries.apply {
            offerEligibilityApiDto.apply {
                // activityType is always sent, as its name. No other DTO field becomes a query
                // here.
                put(
                    "activityType",
                    activityType.name
                )
            }
        }

        // With alias "A1" and subscription "S2", this yields the base URL plus
        // /v1/customer/accounts/A1/subscriptions/S2/offers/eligibility. It relies on apiVersion
        // being set above.
        apiUrl = "${ApiConfig.microServiceBaseUrl}${
            String.format(
                "/%1s/customer/accounts/%2s/subscriptions/%3s/offers/eligibility",
                apiVersion,
                offerEligibilityApiDto.accountAlias,
                offerEligibilityApiDto.subscriptionId
            )
        }"
    }
}
