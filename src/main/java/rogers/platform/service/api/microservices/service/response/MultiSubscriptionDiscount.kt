/*
 * Holds a discount's name and code, either of which may be absent.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiSubscriptionDiscount(val name: String?, val code: String?)
