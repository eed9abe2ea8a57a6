/*
 * Holds one account's autopay eligibility flag, decoded by Moshi.
 */
package rogers.platform.service.api.autopay.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPayEligibility(
    val account: String,
    val autopayEligible: Boolean
)
