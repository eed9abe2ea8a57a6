/*
 * Pairs a location Content with a Status; both are required and non-null.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.location

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class LocationResponse(
    val content: Content,
    val status: Status
)
