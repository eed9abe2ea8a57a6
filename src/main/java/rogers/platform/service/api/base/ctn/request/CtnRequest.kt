/*
 * Carries the single brand value a CTN request sends, satisfying BaseRequest.
 */
package rogers.platform.service.api.base.ctn.request

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.request.BaseRequest

@JsonClass(generateAdapter = true)
data class CtnRequest(override val brand: String) : BaseRequest
