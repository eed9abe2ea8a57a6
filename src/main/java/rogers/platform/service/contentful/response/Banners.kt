/*
 * Lists the banners found under the English locale key, or null.
 */
package rogers.platform.service.contentful.response

import com.squareup.moshi.Json

data class Banners(
    @Json(name = EN) val englishBanner: List<EnglishBanner>?
)
