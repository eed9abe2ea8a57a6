/*
 * Pairs English and French descriptions, read from the EN and FR keys.
 */
package rogers.platform.service.contentful.response

import com.squareup.moshi.Json

data class Description(
    @Json(name = EN) val englishDescription: EnglishDescription?,
    @Json(name = FR) val frenchDescription: FrenchDescription?
)
