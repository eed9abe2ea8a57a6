/*
 * Reads and writes ValidateContent as a JSON object with a single qrLink key, using Moshi's
 * streaming reader and writer. fromJson walks the object, matches each name by its index in a
 * prebuilt options table and skips any other name. toJson always writes the key, even when its
 * value is null.
 */
package rogers.platform.feature.esim.domain.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ValidateContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidateContent>() {
  /**
   * Index 0 in this table is the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("qrLink")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "qrLink")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ValidateContent").append(')') }

  public override fun fromJson(reader: JsonReader): ValidateContent {
    var qrLink: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter accepts a JSON null here, so a present but null qrLink stays null.
        0 -> qrLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key is absent, qrLink is left null rather than causing a failure.
    return ValidateContent(
        qrLink = qrLink
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ValidateContent?) {
    // A null object is rejected outright; a caller that needs nulls wraps this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qrLink")
    nullableStringAdapter.toJson(writer, value_.qrLink)
    writer.endObject()
  }
}
