/*
 * Holds one data session as Moshi reads it from JSON: optional start and end time strings and an
 * optional usage Unit.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class DataBytesSession(

	@Json(name = "startTime")
	val startTime: String?,

	@Json(name = "endTime")
	val endTime: String?,

	@Json(name = "usage")
	val usage: Unit?

)
