/*
 * Moshi-generated code and message pair; each field is nullable and defaults to null when its key
 * is absent.
 */
package rogers.platform.feature.support.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "message")
    val message: String? = null
)
