/*
 * Moshi-serializable pair of account type and subtype, both required.
 */
package rogers.platform.feature.shop.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Account(
    val type: String,
    val subType: String
)
