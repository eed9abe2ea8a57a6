/*
 * Carries an account number, phone number and refresh flag as a JSON-serializable value.
 */
package rogers.platform.service.api.base.dashboard.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentSubsidyRequest(
        val accountNumber: String,
        val phoneNumber: String,
        val refresh: Boolean
)
