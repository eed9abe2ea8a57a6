/*
 * Maps the image-assets object, whose single JSON key "tileImage" is stored in the property
 * titleImage, and reads and writes it through a nullable-string adapter.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ImageAssetsJsonAdapter(moshi: Moshi) : JsonAdapter<ImageAssets>() {
  /**
   * The options hold the JSON key, not the property name titleImage.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tileImage")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "titleImage")

  override fun fromJson(reader: JsonReader): ImageAssets {
    var titleImage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
        reader.skipName()
        reader.skipValue()
      }
        // A missing key and an explicit null both leave titleImage null, and neither raises an
        // error.
        0 -> titleImage = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ImageAssets(
        titleImage = titleImage,
        )
  }

  override fun toJson(writer: JsonWriter, `value`: ImageAssets?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output key is "tileImage", which matches what fromJson accepts, so a written object
    // reads back with the same value.
    writer.name("tileImage")
    nullableStringAdapter.toJson(writer, `value`.titleImage)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ImageAssets").append(')') }
}
