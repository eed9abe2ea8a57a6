/*
 * Defines the five required string fields sent to request an SSO token, all non-null.
 */
package rogers.platform.service.api.sso.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SsoTokenRequest(
    val ban: String,
    val ctn: String,
    val brand: String,
    val xInfoToken: String,
    val authorization: String
)
