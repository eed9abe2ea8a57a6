/*
 * Reads and writes Content as a JSON object with one required key, newPhoneNoList, handing the
 * list to a Moshi list adapter for NewPhoneNumberItem. Reading fails if the key is absent or null,
 * while unknown keys are skipped.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Content>() {
  /**
   * Index 0 from selectName means newPhoneNoList, and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newPhoneNoList")

  private val listOfNewPhoneNumberItemAdapter: JsonAdapter<List<NewPhoneNumberItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NewPhoneNumberItem::class.java),
      emptySet(), "newPhoneNoList")

  override fun fromJson(reader: JsonReader): Content {
    var newPhoneNoList: List<NewPhoneNumberItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, rather than falling through to the missing-property
        // error below.
        0 -> newPhoneNoList = listOfNewPhoneNumberItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("newPhoneNoList", "newPhoneNoList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the variable is still null, so an object such as {} throws here.
    return Content(
        newPhoneNoList = newPhoneNoList ?: throw Util.missingProperty("newPhoneNoList",
            "newPhoneNoList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newPhoneNoList")
    listOfNewPhoneNumberItemAdapter.toJson(writer, value_.newPhoneNoList)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')') }
}
