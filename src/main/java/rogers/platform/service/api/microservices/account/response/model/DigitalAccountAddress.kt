/*
 * Moshi model for a postal address made of seven nullable strings, any of which may be missing
 * from the JSON.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalAccountAddress(
    val city: String?,
    val fullAddressLine: String?,
    val postalCode: String?,
    val province: String?,
    val streetName: String?,
    val streetNumber: String?,
    val streetType: String?,
)
