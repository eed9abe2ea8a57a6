/*
 * Carries an optional number, name and list of links, each of which may be null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.model.Link

@JsonClass(generateAdapter = true)
data class ServiceDetailsMainSubscription(
    val number: String?,
    val name: ServiceDetailsName?,
    val links: List<Link>?
)
