/*
 * Converts an ImageAsset to and from a JSON object with one optional string key, tileImage.
 * fromJson skips unknown keys together with their values, keeps the last tileImage if the key
 * repeats, and leaves it null when the key is missing or its value is null. toJson rejects a null
 * instance and writes the single key back.
 */
package rogers.platform.feature.offercentral.models.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.ImageAsset

public class WirelessOfferResponse_ImageAssetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageAsset>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tileImage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "tileImage")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("WirelessOfferResponse.ImageAsset").append(')')
  }

  /**
   * Expects a JSON object: beginObject fails on any other token, so a bare string is not accepted
   * as an ImageAsset.
   */
  override fun fromJson(reader: JsonReader): ImageAsset {
    reader.beginObject()
    var tileImage: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tileImage = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageAsset(
      tileImage = tileImage,
    )
  }

  /**
   * Throws rather than writing JSON null, so nullable values need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: ImageAsset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tileImage")
    nullableStringAdapter.toJson(writer, value_.tileImage)
    writer.endObject()
  }
}
