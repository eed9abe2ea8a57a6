/*
 * Actions for an add-on change: ADD and REMOVE map to those JSON strings, and UNKNOWN is the named
 * fallback.
 */
package rogers.platform.feature.shop.models.request

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class SubmitAddOnsChangeRequestAction {
    UNKNOWN,

    @Json(name = "REMOVE")
    REMOVE,

    @Json(name = "ADD")
    ADD
}
