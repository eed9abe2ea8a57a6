package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * SharingIntegrityResponse class representing API data
 */
@JsonClass(generateAdapter = true)
data class SharingIntegrityResponse(
    val conflicts: Boolean?,
    val conflictedCtnsList: List<String>?
)
