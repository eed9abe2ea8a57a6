/*
 * Carries the body of the SIM validation reply, whose only field is a nullable qrLink string.
 */
package rogers.platform.feature.esim.domain.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateContent(
    val qrLink: String?
)
