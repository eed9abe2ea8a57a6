/*
 * Pairs an English and a French string, and Moshi generates its JSON adapter.
 */
package rogers.platform.service.akamai.manager.province.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Name(
    val en: String,
    val fr: String
)
