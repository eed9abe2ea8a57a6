/*
 * The request body for changing an account's billing type. billingType is a plain String, and
 * nothing in this class checks it against the two constants defined here.
 */
package rogers.platform.service.api.v2.billing.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBillingTypeRequest(
    val contactId: String,
    val accountNumber: String,
    val accountTypeNumber: Int,
    val lob: String,
    val billingType: String,
    val email: String?
) {

    companion object {
        const val E_BILL = "E_BILL"
        const val PAPER = "PAPER"
    }
}
