/*
 * Holds one optional string that is read from or written to a JSON object.
 */
package rogers.platform.service.api.base.britebill.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EncryptBriteBillContent(
    val encryptedString: String?
)
