/*
 * Holds one text in English and French as read from JSON. It picks one of the two by language
 * code, with English as the fallback.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LocalizedText(
  @Json(name = "en") public val en: String?,
  @Json(name = "fr") public val fr: String?,
) {
  /**
   * Only "fr" selects French, and any other code, such as "de", gives the English text. A missing
   * text in the chosen language returns "" without trying the other language.
   */
  public fun getValue(language: String): String = when (language) {
    "fr" -> fr ?: ""
    else -> en ?: ""
  }
}
