/*
 * Models a city-search reply made of a Status and a content block. The content block holds one
 * province code and a list of cities, each with a code and a name.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class CitySearchResponse(
    @Json(name = "status") val status: Status,
    @Json(name = "content") val content: Content
) {
    data class Content(
        @Json(name = "provinceCode") val provinceCode: String,
        @Json(name = "cityInfo") val cityInfo: List<CityInfo>
    )

    /**
     * cityName is a var, so a city's name can be changed after parsing while its code stays fixed.
     */
    data class CityInfo(
        @Json(name = "cityCode") val cityCode: String,
        @Json(name = "cityName") var cityName: String
    )
}
