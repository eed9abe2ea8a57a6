/*
 * Holds an account number, a billing-type string and an optional email; PAPER and E_BILL are
 * billing-type string values.
 */
package rogers.platform.service.api.v1.billing.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBillingTypeRequest(
    val accountNumber: String,
    val billingType: String,
    val email: String?
) {

    companion object {
        const val PAPER = "PAPER"
        const val E_BILL = "E_BILL"
    }
}
