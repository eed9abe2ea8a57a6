/*
 * Lists the actions an add-on change can request, annotated with UNKNOWN as its fallback; REMOVE
 * and ADD carry explicit JSON names.
 */
package rogers.platform.feature.addon.domain.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

/**
 * Action.
 */
@JsonEnumFallback(fallback = "UNKNOWN")
enum class SubmitAddOnsChangeRequestAction {
    UNKNOWN,

    /**
     * Remove.
     */
    @Json(name = "REMOVE")
    REMOVE,

    /**
     * Add.
     */
    @Json(name = "ADD")
    ADD
}
