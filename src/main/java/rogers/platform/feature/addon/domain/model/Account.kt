/*
 * Holds an account's type and subtype, both required non-null strings.
 */
package rogers.platform.feature.addon.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Account(
    val type: String,
    val subType: String
)
