/*
 * Carries application id, account number, phone number, password and medium, all required strings,
 * for Moshi JSON encoding.
 */
package rogers.platform.service.api.base.dashboard.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetVoicemailPasswordRequest(
        val applicationId: String,
        val accountNumber: String,
        val phoneNumber: String,
        val password: String,
        val medium: String)
