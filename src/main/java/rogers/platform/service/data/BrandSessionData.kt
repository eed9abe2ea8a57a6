/*
 * Pairs one BrandData with one SessionData; neither may be null.
 */
package rogers.platform.service.data

data class BrandSessionData(
  val brandData: BrandData,
  val sessionData: SessionData
)
