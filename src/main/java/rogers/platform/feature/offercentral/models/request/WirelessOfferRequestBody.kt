/*
 * Models the JSON body posted for wireless offers: one account object and a list of subscriptions,
 * with wire names fixed by @Json. msdCode, isRpp and rppExpiryDate are nullable. All other fields
 * are non-null.
 */
package rogers.platform.feature.offercentral.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WirelessOfferRequestBody(
    @Json(name = "account") val account: Account,
    @Json(name = "subscriptions") val subscriptions: List<Subscription>
) {

    /**
     * The three nullable fields may be null when the body is built.
     */
    @JsonClass(generateAdapter = true)
    data class Account(
        @Json(name = "accountType") val accountType: String,
        @Json(name = "accountSubType") val accountSubType: String,
        @Json(name = "ecidAlias") val ecidAlias: String,
        @Json(name = "province") val province: String,
        @Json(name = "msdCode") val msdCode: String?,
        @Json(name = "isRpp") val isRpp: Boolean?,
        @Json(name = "rppExpiryDate") val rppExpiryDate: String?
    )

    @JsonClass(generateAdapter = true)
    data class Subscription(
        @Json(name = "subscriptionAlias") val subscriptionAlias: String,
        @Json(name = "lob") val lob: String
    )

}
