/*
 * Holds a base city, province and province code, all required non-null strings.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.location

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val baseCity: String,
    val baseProvince: String,
    val baseProvinceCode: String
)
