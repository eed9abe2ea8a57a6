/*
 * Holds four optional name parts, and any of them may be null.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountName(
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val nickname: String?
)
