/*
 * Wraps a single password string in a JSON body whose Moshi adapter is generated at build time.
 */
package rogers.platform.service.api.subscription.vm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetVoicemailPasswordRequest(
    val password: String
)
