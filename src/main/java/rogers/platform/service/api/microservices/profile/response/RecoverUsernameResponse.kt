/*
 * Holds five nullable properties that all default to null, so JSON lacking any key still builds an
 * instance; status fulfils BaseResponse and @JsonClass requests a generated Moshi adapter.
 */
package rogers.platform.service.api.microservices.profile.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class RecoverUsernameResponse(
    val email: String? = null,
    val phoneNumber: String? = null,
    val links: List<Link>? = null,
    override val status: Status? = null,
    val token: String? = null
) : BaseResponse
