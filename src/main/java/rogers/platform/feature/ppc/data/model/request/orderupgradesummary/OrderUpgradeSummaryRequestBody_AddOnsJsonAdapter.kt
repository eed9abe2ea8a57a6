/*
 * Converts an AddOns value, whose only property is the required string code, between JSON and its
 * object form with Moshi.
 */
package rogers.platform.feature.ppc.data.model.request.orderupgradesummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody.AddOns

class OrderUpgradeSummaryRequestBody_AddOnsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddOns>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun fromJson(reader: JsonReader): AddOns {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws immediately, and a repeated code key overwrites the earlier value,
        // so the last one read wins.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader on the next property, so extra
          // fields in the input are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object had no code key, missingProperty throws here and no AddOns is built.
    return AddOns(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddOns?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryRequestBody.AddOns").append(')')
    }
}
