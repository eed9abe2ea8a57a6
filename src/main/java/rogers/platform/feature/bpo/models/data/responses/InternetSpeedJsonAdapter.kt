/*
 * Reads and writes InternetSpeed as a JSON object with two speed numbers and their unit strings.
 * fromJson looks up each name by index in a fixed table and fills a local variable through a
 * shared nullable Int or String adapter. It skips unknown names and constructs the object after
 * endObject. toJson always writes the four names in table order.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** ADAPTER for [InternetSpeed] */
public class InternetSpeedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InternetSpeed>() {
  /**
   * The order sets the indices used in fromJson: download 0, downloadUnit 1, upload 2, uploadUnit
   * 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("download", "downloadUnit", "upload", "uploadUnit")

  /**
   * The boxed Integer type lets a JSON null map to a null download or upload. The same instance
   * serves both.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "download")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "downloadUnit")

  public override fun fromJson(reader: JsonReader): InternetSpeed {
    var download: Int? = null
    var downloadUnit: String? = null
    var upload: Int? = null
    var uploadUnit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Reading the fields does not depend on their order in the input; each branch stores into
      // its own variable.
      when (reader.selectName(options)) {
        0 -> download = nullableIntAdapter.fromJson(reader)
        1 -> downloadUnit = nullableStringAdapter.fromJson(reader)
        2 -> upload = nullableIntAdapter.fromJson(reader)
        3 -> uploadUnit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields absent from the input are passed as null.
    return InternetSpeed(
      download = download,
      downloadUnit = downloadUnit,
      upload = upload,
      uploadUnit = uploadUnit,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InternetSpeed?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("download")
    nullableIntAdapter.toJson(writer, value_.download)
    writer.name("downloadUnit")
    nullableStringAdapter.toJson(writer, value_.downloadUnit)
    writer.name("upload")
    nullableIntAdapter.toJson(writer, value_.upload)
    writer.name("uploadUnit")
    nullableStringAdapter.toJson(writer, value_.uploadUnit)
    writer.endObject()
  }

  /**
   * "GeneratedJsonAdapter(" (21) plus "InternetSpeed" (13) plus ")" (1) gives the capacity of 35.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InternetSpeed").append(')')
  }
}
