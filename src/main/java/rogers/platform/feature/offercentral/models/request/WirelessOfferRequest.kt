/*
 * Builds the per-account wireless offers request. It joins the microservice base URL, a lowercase
 * version segment and the account alias into the endpoint. It also extends the inherited headers
 * and query map with entries specific to offers.
 */
package rogers.platform.feature.offercentral.models.request

import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

class WirelessOfferRequest(
    val accountAlias: String,
    val requestBody: WirelessOfferRequestBody
) : MicroServicesRequestable() {

    companion object {
        // Offer Central Wireless Constants
        private const val LOB = "wireless"
    }

    /**
     * For example, with apiVersion "v5" and alias "abc", this gives base +
     * "/v5/customer/accounts/abc/offers". "%1s" only sets a minimum width of one, so no value is
     * cut short.
     */
    private val url: String
        get() = "${ApiConfig.microServiceBaseUrl}${
            "/%1s/customer/accounts/%2s/offers".format(
                apiVersion,
                accountAlias
            )
        }"

    override val apiUrl: String
        get() {
        return url
    }

    override val apiVersion: String
        get() {
        return "V5".lowercase()
    }

    override val headers: HashMap<String, String>
        get() {
        // Entries are put into whatever map the parent returns, so any parent key with the same
        // name is overwritten.
        return super.headers.apply {
            put(
                "loggedIn", ApiConfig.loggedIn
            )
            put(
                "brand", ApiConfig.brand
            )
            put(
                "api-category", "wireless offer"
            )
        }
    }

    /**
     * Adds lob=wireless to the inherited query parameters. A parent "lob" entry is replaced.
     */
    override val queries: HashMap<String, String>
        get() {
        return super.queries.apply {
            put(
                "lob", LOB
            )
        }
    }

}
