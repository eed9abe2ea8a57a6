/*
 * Carries one address search result that Moshi reads from JSON, each property bound to the
 * same-named key except highlightResult, which reads "_highlightResult"; all properties are
 * nullable, so absent keys become null.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

data class Hit(
    @Json(name = "updatedAt") val updatedAt: Long?,
    @Json(name = "samKey") val samKey: String?,
    @Json(name = "province") val province: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "postalCode") val postalCode: String?,
    @Json(name = "streetNumber") val streetNumber: String?,
    @Json(name = "streetNumberSuffix") val streetNumberSuffix: String?,
    @Json(name = "streetName") val streetName: String?,
    @Json(name = "streetType") val streetType: String?,
    @Json(name = "streetDirection") val streetDirection: String?,
    @Json(name = "unitNumber") val unitNumber: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "objectID") val objectID: String?,
    @Json(name = "_highlightResult") val highlightResult: HighlightResult?
) {
    /**
     * Returns label unchanged; when label is null, Kotlin's nullable toString gives the text
     * "null" instead of throwing.
     */
    fun completeAddress(): String {
        return label.toString()
    }
}
