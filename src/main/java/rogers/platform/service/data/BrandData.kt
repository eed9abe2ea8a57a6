/*
 * Immutable holder of five non-null strings, equal when every field matches.
 */
package rogers.platform.service.data

data class BrandData(
  val appId: String,
  val appIdBody: String,
  val brand: String,
  val clientId: String,
  val appName: String
)
