/*
 * Maps a payment JSON reply into MakePaymentResponse. Moshi parses the raw fields into
 * MakePaymentResponseJson, and the @FromJson method converts that into the response, deriving its
 * Status from the error code and message.
 */
package rogers.platform.service.api.v2.payment.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status
import com.squareup.moshi.FromJson

@JsonClass(generateAdapter = true)
data class MakePaymentResponse(
    override val status: Status?,
    val successful: Boolean,
    val transactionNumber: String?,
    val authorizationNumber: String?,
    val errorCode: String?,
    val errorMessage: String?
) : BaseResponse {

    /**
     * Lists each field by hand, so it must be updated whenever a field is added.
     */
    override fun toString() = "MakePaymentResponse(status=${status}, successful=$successful, transactionNumber=$transactionNumber, authorizationNumber=$authorizationNumber, errorCode=$errorCode, errorMessage=$errorMessage)"

    class MoshiAdapter {

        @FromJson
        fun makePaymentFromJson(json: MakePaymentResponseJson): MakePaymentResponse = with(json) {

            // Status is built even when both error fields are null, so status is never null on
            // this path; for example, {"successful":true} gives Status(null, null).
            MakePaymentResponse(
                status = Status(
                    errorCode,
                    errorMessage
                ),
                successful = successful,
                transactionNumber = transactionNumber,
                authorizationNumber = authorizationNumber,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        }

        /**
         * Mirrors the wire format; successful is non-nullable, so a reply missing it, or sending
         * null, makes parsing fail.
         */
        @JsonClass(generateAdapter = true)
        data class MakePaymentResponseJson(
            val successful: Boolean,
            val transactionNumber: String?,
            val authorizationNumber: String?,
            val errorCode: String?,
            val errorMessage: String?
        )
    }
}
