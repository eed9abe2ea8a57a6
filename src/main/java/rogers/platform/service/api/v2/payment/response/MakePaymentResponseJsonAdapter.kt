/*
 * Converts MakePaymentResponse objects to and from JSON objects with Moshi. fromJson matches each
 * key to its index in the options table, hands the value to the status, Boolean or String adapter,
 * and holds the results in locals until the object ends, then builds the response. toJson writes
 * all six keys in a fixed order. The delegate adapters are fetched once, at construction, and both
 * directions share them.
 */
package rogers.platform.service.api.v2.payment.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import rogers.platform.service.api.base.response.model.Status

public class MakePaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MakePaymentResponse>() {
  /**
   * The order matters: selectName returns the position of the matched key in this list, so the
   * branches in fromJson must use the same indices; for example, "errorCode" is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "successful", "transactionNumber",
      "authorizationNumber", "errorCode", "errorMessage")

  private val statusAdapter: JsonAdapter<Status?> =
      moshi.adapter(Status::class.java, emptySet(), "status")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "successful")

  /**
   * One String adapter serves all four string fields. Its nullable type lets each of them read or
   * write JSON null.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "transactionNumber")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MakePaymentResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): MakePaymentResponse {
    var status: Status? = null
    var successful: Boolean? = null
    var transactionNumber: String? = null
    var authorizationNumber: String? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader)
        1 -> successful = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successful",
            "successful", reader)
        2 -> transactionNumber = stringAdapter.fromJson(reader)
        3 -> authorizationNumber = stringAdapter.fromJson(reader)
        4 -> errorCode = stringAdapter.fromJson(reader)
        5 -> errorMessage = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only "successful" is required. Absent strings and status stay null. A missing "successful"
    // throws missingProperty, while an explicit null throws unexpectedNull earlier. With duplicate
    // keys, the last value read wins.
    return MakePaymentResponse(
        status = status,
        successful = successful ?: throw Util.missingProperty("successful", "successful", reader),
        transactionNumber = transactionNumber,
        authorizationNumber = authorizationNumber,
        errorCode = errorCode,
        errorMessage = errorMessage
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MakePaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    // Each key is named even when its value is null. Whether the null actually appears in the
    // output depends on the writer's serializeNulls setting.
    statusAdapter.toJson(writer, value_.status)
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
