/*
 * Holds a single nullable token string read from or written as JSON.
 */
package rogers.platform.service.api.sso.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SsoToken(
    val token: String?
)
