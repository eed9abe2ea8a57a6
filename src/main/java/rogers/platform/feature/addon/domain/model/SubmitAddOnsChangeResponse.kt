/*
 * Holds the single changeRequestId string that a submitted add-on change returns, read and written
 * through Moshi.
 */
package rogers.platform.feature.addon.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitAddOnsChangeResponse(
    val changeRequestId: String,
)
