/*
 * Carries an optional productCode, defaulting to null, for Moshi JSON conversion.
 */
package rogers.platform.service.api.microservices.service.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankDispositionRequest (
    val productCode : String? = null
)
