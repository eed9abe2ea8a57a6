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
     * Rebuilt on every read. With apiVersion "v5" and accountAlias "abc", this gives the base URL
     * plus "/v5/customer/accounts/abc/offers". %1s only sets a minimum width, so it never
     * truncates.
     */
    private val url: String
        get() = "${ApiConfig.microServiceBaseUrl}${
            "/%1s/customer/accounts/%2s/offers".format(
                apiVersion,
                accountAlias
            )
        }"

    override fun getApiUrl(): String {
        return url
    }

    override fun getApiVersion(): String {
        // Yields "v5", since the path segment must be lowercase.
        return "V5".lowercase()
    }

    override fun getHeaders(): HashMap<String, String> {
        // These puts run after the base headers, so they replace any same-named keys.
        return super.getHeaders().apply {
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

    override fun getQueries(): HashMap<String, String> {
        return super.getQueries().apply {
            put(
                "lob", LOB
            )
        }
    }

}
