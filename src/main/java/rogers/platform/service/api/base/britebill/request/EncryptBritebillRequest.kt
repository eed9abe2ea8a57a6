/*
 * Request body carrying an application id and a current account number.
 */
package rogers.platform.service.api.base.britebill.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EncryptBritebillRequest(
    val applicationId: String,
    val currentAccNumber: String
)
