/*
 * Holds the parsed token content. rememberUsername becomes false only when its key is omitted. An
 * explicit null stays null.
 */
package rogers.platform.service.api.eas.token.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
  val guid: String,
  val email: String,
  val customIdFlow: String,
  val rememberUsername: Boolean? = false,
  val authN: String?,
  val authZ: String?,
  val tokenSet: String?
) {
  /**
   * Copies guid, email, customIdFlow and rememberUsername from an existing content and replaces
   * the three token strings, which may be set to null.
   */
  constructor(
      content: Content,
      authN: String?,
      authZ: String?,
      tokenSet: String?
  ) : this(
      guid = content.guid,
      email = content.email,
      customIdFlow = content.customIdFlow,
      rememberUsername = content.rememberUsername,
      authN = authN,
      authZ = authZ,
      tokenSet = tokenSet
  )
}
