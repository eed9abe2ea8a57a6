/*
 * Converts the MakePaymentResponseJson model nested in MakePaymentResponse to and from a JSON
 * object with Moshi. It has the same five fields as the outer response except status, so it needs
 * only a Boolean adapter and a String adapter. fromJson collects the values by key index into
 * locals and builds the model once the object closes. toJson always emits the five keys in the
 * order of the options table.
 */
package rogers.platform.service.api.v2.payment.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MakePaymentResponse_MoshiAdapter_MakePaymentResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MakePaymentResponse.MoshiAdapter.MakePaymentResponseJson>() {
  /**
   * selectName returns the position of a key in this list, and fromJson's branches depend on it;
   * for example, "transactionNumber" is 1. Any other key, including "status", falls to -1 and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("successful", "transactionNumber", "authorizationNumber", "errorCode", "errorMessage")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "successful")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "transactionNumber")

  public override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("MakePaymentResponse.MoshiAdapter.MakePaymentResponseJson").append(')')
  }

  public override fun fromJson(reader: JsonReader): MakePaymentResponse.MoshiAdapter.MakePaymentResponseJson {
    var successful: Boolean? = null
    var transactionNumber: String? = null
    var authorizationNumber: String? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // booleanAdapter yields null only for a JSON null. That case is reported as an unexpected
        // null, separately from a missing key.
        0 -> successful = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successful",
            "successful", reader)
        1 -> transactionNumber = stringAdapter.fromJson(reader)
        2 -> authorizationNumber = stringAdapter.fromJson(reader)
        3 -> errorCode = stringAdapter.fromJson(reader)
        4 -> errorMessage = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps unknown keys from ending the read, so extra
          // fields in the payload are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // "successful" must have been seen. Otherwise missingProperty throws with the reader's path.
    // The four string fields default to null when their keys are absent.
    return MakePaymentResponse.MoshiAdapter.MakePaymentResponseJson(
        successful = successful ?: throw Util.missingProperty("successful", "successful", reader),
        transactionNumber = transactionNumber,
        authorizationNumber = authorizationNumber,
        errorCode = errorCode,
        errorMessage = errorMessage
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MakePaymentResponse.MoshiAdapter.MakePaymentResponseJson?) {
    // A null value throws instead of writing JSON null. Callers that need null must use the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("successful")
    booleanAdapter.toJson(writer, value_.successful)
    writer.name("transactionNumber")
    stringAdapter.toJson(writer, value_.transactionNumber)
    writer.name("authorizationNumber")
    stringAdapter.toJson(writer, value_.authorizationNumber)
    writer.name("errorCode")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
