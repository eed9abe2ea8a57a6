/*
 * Pairs the Status that BaseResponse requires with the URL content; its adapter rejects JSON that
 * lacks either one.
 */
package rogers.platform.service.api.pacman.vendor.response.model

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class GetVendorUrlResponse(
    override val status: Status,
    val content: GetVendorUrlContent
) : BaseResponse
