/*
 * Builds the sharing integrity check of a new plan for one subscription. Init lowercases the
 * version and adds headers to the base set, including a page name taken from the DTO. It sends the
 * device code, sharing type name and new plan code as queries, and builds the URL from the account
 * and subscription aliases.
 */
package rogers.platform.feature.ppc.data.request.api

import java.util.HashMap
import rogers.platform.feature.ppc.data.dto.SharingIntegrityApiDto
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

class SharingIntegrityRequest(
    sharingIntegrityApiDto: SharingIntegrityApiDto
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
            // Unlike the other requests, page_name here comes from the caller's DTO instead of
            // fixed text.
            put(
                "page_name",
                sharingIntegrityApiDto.pageName
            )
            put(
                "api-category",
                "PPC Buy Flow"
            )
        }

        queries = super.queries.apply {
            sharingIntegrityApiDto.apply {
                // All three queries are put without any null check.
                put(
                    "deviceCode",
                    deviceCode
                )
                put(
                    "currentSubscriberSharingType",
                    currentSubscriberSharingType.name
                )
                put(
                    "newPlanCode",
                    newPlanCode
                )
            }
        }

        // The third path segment is subscriptionAlias, not a subscription id.
        apiUrl = "${ApiConfig.microServiceBaseUrl}${
            String.format(
                "/%1s/customer/accounts/%2s/subscriptions/%3s/offers/sharingIntegrity",
                apiVersion,
                sharingIntegrityApiDto.accountAlias,
                sharingIntegrityApiDto.subscriptionAlias
            )
        }"
    }
}
