/*
 * Wraps one code string, which may be null or absent.
 */
package rogers.platform.service.api.sso.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(val code: String?)
