package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonClass

/**
 * Regular expressions from the features file that sign-in and recovery forms check input against.
 */
@JsonClass(generateAdapter = true)
data class AccountRegex(
    val username: String?,
    val password: String?,
    val postalCode: String?
)
