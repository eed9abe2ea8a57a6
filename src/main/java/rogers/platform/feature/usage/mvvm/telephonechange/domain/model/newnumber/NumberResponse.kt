/*
 * Top-level response with a Content body and a Status object; both must be present.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Status

@JsonClass(
    generateAdapter = true
)
data class NumberResponse(
    val content: Content,
    val status: Status
)
