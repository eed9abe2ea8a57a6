/*
 * Converts NewFormatPhoneNumberItem to and from a JSON object with keys alias and phoneNumber,
 * reading and writing both through one shared String adapter. fromJson collects each key into a
 * nullable local while scanning, then builds the item only after the object closes, so key order
 * does not matter.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewFormatPhoneNumberItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewFormatPhoneNumberItem>() {
  /**
   * selectName returns 0 for alias, 1 for phoneNumber and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alias", "phoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "alias")

  override fun fromJson(reader: JsonReader): NewFormatPhoneNumberItem {
    var alias: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> alias = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("alias", "alias", reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"alias":"home"} reaches here with phoneNumber still null and throws a
    // missing-property error.
    return NewFormatPhoneNumberItem(
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewFormatPhoneNumberItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes alias before phoneNumber.
    writer.beginObject()
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NewFormatPhoneNumberItem").append(')') }
}
