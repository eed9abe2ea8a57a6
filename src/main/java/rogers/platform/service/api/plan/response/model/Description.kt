package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonClass

/**
 * Holds English and French text under en and fr. Either may be null.
 */
@JsonClass(generateAdapter = true)
data class Description(
    val en: String?,
    val fr: String?
)
