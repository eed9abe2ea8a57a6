/*
 * Top-level service details payload; every field is nullable and defaults to null, so a missing
 * key simply leaves it unset.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.model.Link

@JsonClass(generateAdapter = true)
data class ServiceDetailsResponse(
  val accountNumber: String? = null,
  val category: ServiceDetailsCategory? = null,
  val type: ServiceDetailsType? = null,
  val mainSubscription: ServiceDetailsMainSubscription? = null,
  val dataManager: ServiceDetailsDataManager? = null,
  val subscriptions: List<ServiceDetailsSubscription>? = null,
  val links: List<Link>? = null
) {

  /**
   * Unlike the primary constructor's nulls, this no-argument form fills each field with an empty
   * string, an UNKNOWN constant, empty lists, or nested objects whose names get empty first, last
   * and (by default) middle parts.
   */
  @Suppress("unused")
  constructor() : this(
      accountNumber = "",
      category = ServiceDetailsCategory.UNKNOWN,
      type = ServiceDetailsType.UNKNOWN,
      mainSubscription = ServiceDetailsMainSubscription(
          number = "",
          name = ServiceDetailsName(firstName = "", lastName = ""),
          links = emptyList()
      ),
      dataManager = ServiceDetailsDataManager(
          number = "",
          name = ServiceDetailsName(firstName = "", lastName = "")
      ),
      subscriptions = emptyList(),
      links = emptyList()
  )
}
