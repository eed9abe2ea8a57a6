/*
 * Reservation payload with a required exceeded flag and four optional strings.
 */
package rogers.platform.feature.esim.domain.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservationContent(
    val isExceeded: Boolean,
    val status: String?,
    val timestamp: String?,
    val activationCode: String?,
    val qrLink: String?
)
