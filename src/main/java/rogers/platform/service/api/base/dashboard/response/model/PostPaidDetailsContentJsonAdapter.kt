/*
 * Reads and writes PostPaidDetailsContent as a JSON object. Each field is handed to a nested
 * adapter, which is obtained once from the Moshi instance when this adapter is built. fromJson
 * walks the object's names, matches them against a fixed option list, skips anything else, then
 * builds the content from whatever it found. toJson always writes both names, even when their
 * values are null.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

class PostPaidDetailsContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostPaidDetailsContent>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is postPaidPhoneDetails and 1
   * is planDetails.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postPaidPhoneDetails", "planDetails")

  private val nullablePostPaidPhoneDetailsAdapter: JsonAdapter<PostPaidPhoneDetails?> =
      moshi.adapter(PostPaidPhoneDetails::class.java, emptySet(), "postPaidPhoneDetails")

  /**
   * Because the value type is Any, Moshi's standard handling returns nested objects as maps,
   * arrays as lists and numbers as Double.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "planDetails")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PostPaidDetailsContent {
    // Fields that are absent from the JSON stay null. If a name appears twice, the later value
    // overwrites the earlier one.
    var postPaidPhoneDetails: PostPaidPhoneDetails? = null
    var planDetails: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> postPaidPhoneDetails = nullablePostPaidPhoneDetailsAdapter.fromJson(reader)
        1 -> planDetails = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skip calls are needed; skipping only the name would leave its value to be read as
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostPaidDetailsContent(
        postPaidPhoneDetails = postPaidPhoneDetails,
        planDetails = planDetails
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PostPaidDetailsContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postPaidPhoneDetails")
    nullablePostPaidPhoneDetailsAdapter.toJson(writer, value_.postPaidPhoneDetails)
    writer.name("planDetails")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.planDetails)
    writer.endObject()
  }

  /**
   * The capacity 44 is 21 characters for "GeneratedJsonAdapter(", 22 for the class name and 1 for
   * ")", which is the exact result length.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PostPaidDetailsContent").append(')') }
}
