/*
 * Holds a single nullable status flag, which stays null when the JSON omits it.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetVoicemailPasswordContent (
    val status: Boolean?
)
