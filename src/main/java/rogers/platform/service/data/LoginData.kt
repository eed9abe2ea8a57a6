/*
 * Holds a username and password, either of which may be null.
 */
package rogers.platform.service.data

data class LoginData(
  val username: String?,
  val password: String?
)
