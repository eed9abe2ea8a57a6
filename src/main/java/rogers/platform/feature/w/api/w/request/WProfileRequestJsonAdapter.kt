/*
 * Converts WProfileRequest to and from a JSON object whose only key is optInStatus. It matches
 * names through a fixed option list and hands the value to a boolean adapter taken from Moshi at
 * construction.
 */
package rogers.platform.feature.w.api.w.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WProfileRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("optInStatus")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "optInStatus")

  /**
   * The capacity 37 is the exact length of the result: 21 characters of prefix, 15 of the class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WProfileRequest").append(')') }

  override fun fromJson(reader: JsonReader): WProfileRequest {
    // Stays null until the key is read, so an absent key reaches the missing-property check below;
    // a repeated key overwrites the earlier value.
    var optInStatus: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> optInStatus = this.booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("optInStatus", "optInStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WProfileRequest(
        optInStatus = optInStatus ?: throw Util.missingProperty("optInStatus", "optInStatus",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WProfileRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("optInStatus")
    booleanAdapter.toJson(writer, value_.optInStatus)
    writer.endObject()
  }
}
