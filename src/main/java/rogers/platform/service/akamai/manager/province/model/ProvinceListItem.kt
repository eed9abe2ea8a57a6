package rogers.platform.service.akamai.manager.province.model

import com.squareup.moshi.JsonClass

/**
 * One province entry as read from JSON, with a numeric index and a bilingual Name.
 */
@JsonClass(generateAdapter = true)
data class ProvinceListItem(
    val code: String,
    val index: Int,
    val name: Name
)
