/*
 * Carries an optional number and name, either of which may be null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceDetailsDataManager(
    val number: String?,
    val name: ServiceDetailsName?
)
