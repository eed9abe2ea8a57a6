/*
 * Holds one service subscription as parsed from JSON, with every property nullable so that any
 * absent key still yields an instance.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Link

@JsonClass(generateAdapter = true)
data class ServiceDetailsSubscription(
    val number: String?,
    val name: ServiceDetailsName?,
    val status: ServiceDetailsStatus?,
    val fraudelent: Boolean?,
    val settings: ServiceDetailsSettings?,
    val links: List<Link>?
)
