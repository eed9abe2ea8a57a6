/*
 * Billing address parts that Moshi maps from JSON; every part is nullable, including the province.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingAddress(
    val streetNumber: String?,
    val unitNumber: String?,
    val streetName: String?,
    val postalCode: String?,
    val city: String?,
    val province: Province?
)
