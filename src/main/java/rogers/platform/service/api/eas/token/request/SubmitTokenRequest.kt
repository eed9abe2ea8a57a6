/*
 * Token submission body with three required strings, serialized by a Moshi-generated adapter.
 */
package rogers.platform.service.api.eas.token.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitTokenRequest(
  val authCode: String,
  val state: String,
  val redirectUri: String
)
