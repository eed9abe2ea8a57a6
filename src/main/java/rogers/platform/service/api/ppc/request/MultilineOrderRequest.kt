/*
 * Carries a customer's account, phone numbers, delivery option and optional forced-migration flag,
 * read and written as JSON through Moshi.
 */
package rogers.platform.service.api.ppc.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultilineOrderRequest(
    val customerBan: String,
    val customerPhoneNumbers: List<String>,
    val deliveryOption: String,
    val isForcedMigration: Boolean? = false
) {
    companion object {
        const val EMAIL = "email"
        const val MAIL = "mail"
    }
}
