package rogers.platform.service.akamai.manager.province.model

import com.squareup.moshi.JsonClass

/**
 * One province with its index held as text and its name in a single language.
 */
@JsonClass(generateAdapter = true)
data class Province(
    val code: String,
    val index: String,
    val name: String
)
