/*
 * Reads and writes SmsNotificationResponse, in which both "content" and "status" are non-null, so
 * this adapter rejects input that lacks either one. Parsing fails in two distinct ways. An
 * explicit JSON null for a key throws immediately inside the read loop, while an absent key throws
 * only after the object has closed, when the constructor arguments are checked. Nested values are
 * handled by delegate adapters for SmsNotificationContent and Status, which are obtained once in
 * the constructor. Unknown keys are skipped.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.base.response.model.Status

/** Generated. */
class SmsNotificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SmsNotificationResponse>() {
  private val options: JsonReader.Options

  private val smsNotificationContentAdapter: JsonAdapter<SmsNotificationContent>

  private val statusAdapter: JsonAdapter<Status>

  init {
    options = JsonReader.Options
        .of("content", "status")
    smsNotificationContentAdapter = moshi.adapter(SmsNotificationContent::class.java, emptySet(),
        "content")
    statusAdapter = moshi.adapter(Status::class.java, emptySet(), "status")
  }

  override fun fromJson(reader: JsonReader): SmsNotificationResponse {
    var content: SmsNotificationContent? = null
    var status: Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"content": null}, the elvis operator throws Util.unexpectedNull here, before any
        // later keys are read.
        0 -> {
          content = smsNotificationContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "content", "content", reader)
        }
        1 -> {
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"status": {...}} with no content key, content is still null at this point, so
    // missingProperty is thrown for "content".
    return SmsNotificationResponse(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * The fields are non-null by type, so no null check is needed for them, but a null whole value
   * still throws unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SmsNotificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    smsNotificationContentAdapter.toJson(writer, value_.content)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The capacity of 45 is 21 for the prefix, 23 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SmsNotificationResponse").append(')') }
}
