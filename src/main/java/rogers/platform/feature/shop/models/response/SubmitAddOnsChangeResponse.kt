/*
 * Carries the change request id from an add-on change response, possibly null.
 */
package rogers.platform.feature.shop.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitAddOnsChangeResponse(
        val changeRequestId: String?
)
