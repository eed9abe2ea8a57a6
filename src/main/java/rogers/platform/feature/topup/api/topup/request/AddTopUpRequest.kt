/*
 * Request body carrying one required top-up code, serialized through Moshi.
 */
package rogers.platform.feature.topup.api.topup.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddTopUpRequest(val topUpCode: String)
