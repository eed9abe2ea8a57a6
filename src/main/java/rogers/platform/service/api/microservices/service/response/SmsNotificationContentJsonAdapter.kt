/*
 * Reads and writes SmsNotificationContent as a JSON object with the keys "email" and "sms". A
 * single nullable Boolean adapter serves both keys. A missing or null key leaves its flag null,
 * unknown keys are skipped, and a repeated key keeps its last value. Writing always emits both
 * names in the order email, then sms.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated. */
class SmsNotificationContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SmsNotificationContent>() {
  private val options: JsonReader.Options

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  init {
    options = JsonReader.Options
        .of("email", "sms")
    // The same adapter is reused for "sms" because both properties share the Boolean? type.
    nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "email")
  }

  override fun fromJson(reader: JsonReader): SmsNotificationContent {
    var email: Boolean? = null
    var sms: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 maps to "email" and index 1 to "sms", following the order given to options.
      when (reader.selectName(options)) {
        0 -> email = nullableBooleanAdapter.fromJson(reader)
        1 -> sms = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SmsNotificationContent(
        email = email,
        sms = sms
    )
  }

  override fun toJson(writer: JsonWriter, value_: SmsNotificationContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableBooleanAdapter.toJson(writer, value_.email)
    writer.name("sms")
    nullableBooleanAdapter.toJson(writer, value_.sms)
    writer.endObject()
  }

  /**
   * 21 prefix characters plus 22 for the type name plus 1 for the closing parenthesis gives the
   * capacity of 44.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SmsNotificationContent").append(')') }
}
