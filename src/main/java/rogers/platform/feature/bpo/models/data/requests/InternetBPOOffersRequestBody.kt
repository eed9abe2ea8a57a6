/*
 * Holds the JSON body of the internet offers request, with one key per property using the same
 * name. Moshi turns it into JSON when the request is sent.
 */
package rogers.platform.feature.bpo.models.data.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time. When parsing, a missing or null key for these
 * non-null properties throws JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class InternetBPOOffersRequestBody(
    @Json(name = "productType") val productType: String,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "subscriptionId") val subscriptionId: String,
    @Json(name = "region") val region: String,
    @Json(name = "lob") val lob: String,
    @Json(name = "rhpStatus") val rhpStatus: String,
    @Json(name = "accountNumber") val accountNumber: String,
    @Json(name = "applicationId") val applicationId: String,
    @Json(name = "language") val language: String,
    @Json(name = "refresh") val refresh: Boolean,
    @Json(name = "samKey") val samKey: String,
    @Json(name = "subAccountId") val subAccountId: String,
    @Json(name = "cbpId") val cbpId: String,
    @Json(name = "channelLineup") val channelLineup: String,
    @Json(name = "topology") val topology: String,
    @Json(name = "rchTransform") val rchTransform: String
)
