/*
 * Response model for VAS terms and conditions that Moshi parses; it meets BaseResponse through an
 * overridden nullable status and carries the terms as nullable content.
 */
package rogers.platform.service.api.pacman.terms.response.model

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
class VasTermsAndConditionsResponse(
    override val status: Status?,
    val content: String?
) : BaseResponse
