/*
 * Holds nineteen session values in one immutable data class, and every one is a nullable String.
 */
package rogers.platform.service.data

/**
 * Even ttl, expiresOn and loggedIn are text, so readers must parse and null-check them.
 */
data class SessionData(
  val deviceId: String?,
  val xSessionToken: String?,
  val xInfoToken: String?,
  val ttl: String?,
  val expiresOn: String?,
  val authenticationType: String?,
  val ctn: String?,
  val ban: String?,
  val profileId: String?,
  val profileType: String?,
  val username: String?,
  val authToken: String?,
  val tokenKey: String?,
  val tokenId: String?,
  val authorizationToken: String?,
  val guid: String?,
  val loggedIn: String?,
  val tokenSet: String?,
  val customIdFlow: String?
)
