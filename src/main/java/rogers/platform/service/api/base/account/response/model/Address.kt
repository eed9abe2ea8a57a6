/*
 * Holds thirteen address fields, each nullable, so any of them may be null; Moshi generates the
 * JSON adapter.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    val additionalAddressInfo: String?,
    val city: String?,
    val compassDirection: String?,
    val id: String?,
    val postalCode: String?,
    val province: String?,
    val streetName: String?,
    val streetNameSuffix: String?,
    val apartmentNumber: String?,
    val streetNumber: String?,
    val streetType: String?,
    val unit: String?,
    val samKey: String?
)
