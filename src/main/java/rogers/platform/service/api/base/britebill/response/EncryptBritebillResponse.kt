package rogers.platform.service.api.base.britebill.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.britebill.response.model.EncryptBriteBillContent
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

/**
 * @property content the britebill content
 * @property errorCode the error code flag
 * @property status the status
 */
@JsonClass(generateAdapter = true)
data class EncryptBritebillResponse (
    val content: EncryptBriteBillContent?,
    val errorCode: Boolean?,
    override val status: Status?
    ): BaseResponse
