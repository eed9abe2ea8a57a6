package rogers.platform.feature.w.api.w.response.models

import com.squareup.moshi.JsonClass

/**
 * The W profile in a WProfileResponse's content. Every field is nullable, so a profile with absent keys parses.
 */
@JsonClass(generateAdapter = true)
data class WProfile(
    val dataProtection: DataProtection?,
    val history: WHistory?,
    val links: List<Link>?
)
