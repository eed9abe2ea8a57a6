/*
 * Maps NewPhoneNumberItem to and from a JSON object holding the string keys alias and phoneNumber.
 * Reading loops over the object's keys, stores matches in nullable locals, skips unknown names
 * along with their values, then checks both locals after endObject. A missing or null value throws
 * Moshi's JsonDataException carrying the reader's path.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewPhoneNumberItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewPhoneNumberItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alias", "phoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "alias")

  /**
   * The reader must be positioned at an object, because beginObject throws otherwise.
   */
  override fun fromJson(reader: JsonReader): NewPhoneNumberItem {
    var alias: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> alias = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("alias", "alias", reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested arrays or objects under an unknown key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run after the loop, so {"phoneNumber":"x"} fails on alias.
    return NewPhoneNumberItem(
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewPhoneNumberItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always has both keys, with alias first.
    writer.beginObject()
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NewPhoneNumberItem").append(')') }
}
