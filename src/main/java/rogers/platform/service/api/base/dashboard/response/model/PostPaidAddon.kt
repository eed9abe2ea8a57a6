/*
 * Models one postpaid add-on entry, whose subtype is read from a short code where "VM" means
 * VOICE_MAIL.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPaidAddon(
    val soc: String?,
    val socSubType: Addon?,
    val addonMSF: Float?
) {
    enum class Addon {
        UNKNOWN,

        @Json(name = "VM")
        VOICE_MAIL
    }
}
