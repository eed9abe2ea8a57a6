/*
 * Carries one required opt-in flag; WProfileRequestJsonAdapter maps it to and from JSON.
 */
package rogers.platform.feature.w.api.w.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WProfileRequest(
        val optInStatus: Boolean
)
