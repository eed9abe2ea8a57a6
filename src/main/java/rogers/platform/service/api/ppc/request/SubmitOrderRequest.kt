/*
 * Request body with a required delivery option and optional fee details, serialized through Moshi.
 */
package rogers.platform.service.api.ppc.request

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.ppc.response.model.FeeDetails

@JsonClass(generateAdapter = true)
data class SubmitOrderRequest(
    val deliveryOption: String,
    val feeDetails: List<FeeDetails>?
) {
    /**
     * Nothing in this class restricts deliveryOption to these values.
     */
    companion object {
        const val MAIL = "mail"
        const val EMAIL = "email"
    }
}
