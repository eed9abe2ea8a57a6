/*
 * Models a reply that carries only a Status, read from the JSON key status.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class SubmitTelephoneNumberChangeResponse(
    val status: Status
)
