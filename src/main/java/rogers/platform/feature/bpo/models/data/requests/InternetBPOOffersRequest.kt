/*
 * Builds the request that asks the microservice for internet offers on one account. Most body
 * fields are copied from the given InternetBpoData, while lob, applicationId, refresh and
 * rchTransform are fixed here and language comes from ApiConfig. The base class
 * MicroServicesRequestable receives the URL, version and headers through overridden properties.
 * The URL depends on apiVersion, so both belong to the same path.
 */
package rogers.platform.feature.bpo.models.data.requests

import java.util.HashMap
import java.util.Locale

import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

class InternetBPOOffersRequest(private val internetBpoOfferData: InternetBpoData) :
    MicroServicesRequestable() {

    /**
     * Built once at construction, so ApiConfig.language is read at that moment and not on later
     * sends.
     */
    val requestBody = InternetBPOOffersRequestBody(
        productType=internetBpoOfferData.productType,
        postalCode = internetBpoOfferData.postalCode,
        subscriptionId = internetBpoOfferData.subscriptionId,
        region = internetBpoOfferData.region,
        lob = "internet",
        rhpStatus = internetBpoOfferData.rhpStatus,
        accountNumber = internetBpoOfferData.accountNumber,
        applicationId = "Provider.example",
        language = ApiConfig.language,
        refresh = false,
        samKey = internetBpoOfferData.samKey,
        subAccountId = internetBpoOfferData.subAccountId,
        cbpId = internetBpoOfferData.cbpId,
        channelLineup = internetBpoOfferData.channelLineup,
        topology = internetBpoOfferData.topology,
        rchTransform = "{}"
    )

    /**
     * A getter, so ApiConfig.microServiceBaseUrl is read again on each access.
     */
    override val apiUrl: String get() = getUrl()

    /**
     * Locale.ROOT keeps the case mapping the same on any device locale; the result is "v3".
     */
    override val apiVersion: String get() = "V3".lowercase(Locale.ROOT)

    private fun getUrl(): String {
        // With alias "A1" this gives the base URL plus "/v3/customer/accounts/A1/offers".
        return ApiConfig.microServiceBaseUrl + String.format(
            "/%1s/customer/accounts/%2s/offers",
            apiVersion,
            internetBpoOfferData.accountAlias
        )
    }

    /**
     * Starts from the base class headers and then sets two more keys.
     */
    override val headers: HashMap<String, String> get() {
        val header: HashMap<String, String> = super.headers
        header["chSessionId"] = ApiConfig.chSessionId
        header["api-category"] = "buyflow - resi offers"
        return header
    }
}
