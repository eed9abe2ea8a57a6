/*
 * Converts ChangeRequestSubmissionResponse to and from a JSON object using Moshi, delegating each
 * field to a String or List<String> adapter obtained from the supplied Moshi instance.
 */
package rogers.platform.feature.shop.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChangeRequestSubmissionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangeRequestSubmissionResponse>() {
  /**
   * Name order here fixes the indices that fromJson's when branches match: 0 is transactionId, 1
   * is subscriptionNumbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactionId",
      "subscriptionNumbers")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "transactionId")

  private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "subscriptionNumbers")

  override fun fromJson(reader: JsonReader): ChangeRequestSubmissionResponse {
    // Keys absent from the JSON leave their field null; a repeated key overwrites the earlier
    // value.
    var transactionId: String? = null
    var subscriptionNumbers: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> transactionId = stringAdapter.fromJson(reader)
        1 -> subscriptionNumbers = listOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangeRequestSubmissionResponse(
        transactionId = transactionId,
        subscriptionNumbers = subscriptionNumbers
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangeRequestSubmissionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written, in the same order as the options, whatever the field values
    // are.
    writer.beginObject()
    writer.name("transactionId")
    stringAdapter.toJson(writer, value_.transactionId)
    writer.name("subscriptionNumbers")
    listOfStringAdapter.toJson(writer, value_.subscriptionNumbers)
    writer.endObject()
  }

  /**
   * Gives a readable label naming the target type; 53 is only the initial buffer capacity.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ChangeRequestSubmissionResponse").append(')') }
}
