/*
 * Holds bank, transit and account numbers as strings, and each of them may be null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankInfo(
    val bankNumber: String?,
    val transitNumber: String?,
    val accountNumber: String?
)
