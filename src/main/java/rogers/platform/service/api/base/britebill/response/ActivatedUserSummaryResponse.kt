package rogers.platform.service.api.base.britebill.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.britebill.response.model.Bill
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

/**
 * @property activationDate the activation date
 * @property brand the brand
 * @property bills the list of bills
 * @property status the status
 */
@JsonClass(generateAdapter = true)
data class ActivatedUserSummaryResponse(
    val activationDate: String? = null,
    val brand: String? = null,
    val bills: List<Bill>? = null,
    override val status: Status? = null
) : BaseResponse
