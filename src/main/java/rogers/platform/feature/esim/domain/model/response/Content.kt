/*
 * Response content carried by SendOtpResponse: a required exceeded flag plus two optional strings.
 */
package rogers.platform.feature.esim.domain.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val isExceeded: Boolean,
    val transactionId: String?,
    val reasonCode: String?
)
