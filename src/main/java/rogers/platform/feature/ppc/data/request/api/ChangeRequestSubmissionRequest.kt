/*
 * Builds the request for submitting an order change request. Init sets the API version, adds
 * session, page and category tags to the base headers, adds an optional delivery query, and
 * formats the endpoint URL. All of this happens once, during construction.
 */
package rogers.platform.feature.ppc.data.request.api

import java.util.HashMap
import rogers.platform.feature.ppc.data.dto.ChangeRequestSubmissionApiDto
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

class ChangeRequestSubmissionRequest(
    changeRequestSubmissionApiDto: ChangeRequestSubmissionApiDto
) : MicroServicesRequestable() {

    override val apiVersion: String
    override val headers: HashMap<String, String>
    override val queries: HashMap<String, String>
    override val apiUrl: String

    init {
        // Yields "v1". It must be assigned before apiUrl at the end, which formats it into the
        // path.
        apiVersion = "V1".lowercase()

        headers = super.headers.apply {
            put(
                "loggedIn",
                ApiConfig.loggedIn
            )
            put(
                "page_name",
                "ppc order review"
            )
            put(
                "api-category",
                "PPC Buy Flow"
            )
        }

        queries = super.queries.apply {
            changeRequestSubmissionApiDto.apply {
                // When deliveryOptions is null, the key is left out entirely. Otherwise the
                // value's name property is sent, not any other field it carries.
                deliveryOptions?.let { safeDeliveryOptions ->
                    put(
                        "deliveryOption",
                        safeDeliveryOptions.name
                    )
                }
            }
        }

        // Example: alias "A1" and id "C9" give the base URL plus
        // /v1/customer/accounts/A1/orders/changeRequest/C9/submission. The %1s, %2s and %3s
        // markers take the three arguments in the order listed.
        apiUrl = "${ApiConfig.microServiceBaseUrl}${
            String.format(
                "/%1s/customer/accounts/%2s/orders/changeRequest/%3s/submission",
                apiVersion,
                changeRequestSubmissionApiDto.accountAlias,
                changeRequestSubmissionApiDto.changeRequestId
            )
        }"
    }
}
