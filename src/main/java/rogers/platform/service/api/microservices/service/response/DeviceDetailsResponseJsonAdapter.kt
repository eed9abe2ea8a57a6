/*
 * Converts DeviceDetailsResponse to and from JSON with Moshi. Each of its five properties goes to
 * a nested adapter that is obtained from the Moshi instance once, when the adapter is built.
 * fromJson walks the object key by key, matches names against a prebuilt options table and builds
 * the response from whatever it found, so absent keys stay null. toJson writes all five keys in a
 * fixed order.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.plan.response.model.Description

class DeviceDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceDetailsResponse>() {
  /**
   * The index order here is what selectName returns, so it must match the branches in fromJson:
   * status is 0 and discounts is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "description",
      "payment", "discounts")

  private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter<Status?>(Status::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "code")

  private val nullableDescriptionAdapter: JsonAdapter<Description?> =
      moshi.adapter<Description?>(Description::class.java, emptySet(), "description")

  private val nullablePaymentAdapter: JsonAdapter<Payment?> = moshi.adapter<Payment?>(Payment::class.java, emptySet(),
      "payment")

  private val nullableDiscountsAdapter: JsonAdapter<Discounts?> =
      moshi.adapter<Discounts?>(Discounts::class.java, emptySet(), "discounts")

  /**
   * No property is required: missing values stay null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): DeviceDetailsResponse {
    var status: Status? = null
    var code: String? = null
    var description: Description? = null
    var payment: Payment? = null
    var discounts: Discounts? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the options index of the next name and consumes it, or returns -1
      // without consuming an unmatched name.
      when (reader.selectName(this.options)) {
        0 -> {
          status = this.nullableStatusAdapter.fromJson(reader)
		}
        1 -> {
          code = this.nullableStringAdapter.fromJson(reader)
		}
        2 -> {
          description = this.nullableDescriptionAdapter.fromJson(reader)
		}
        3 -> {
          payment = this.nullablePaymentAdapter.fromJson(reader)
		}
        4 -> {
          discounts = this.nullableDiscountsAdapter.fromJson(reader)
		}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader moves past the unknown entry's value
          // before the next hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceDetailsResponse(
        status = status,
        code = code,
        description = description,
        payment = payment,
        discounts = discounts
    )
  }

  /**
   * Only the top-level value must be non-null; wrapping the adapter with nullSafe() lets a null
   * response be written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: DeviceDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each name is written before delegating, whatever the value, so the same five keys always
    // come out in this order.
    writer.beginObject()
    writer.name("status")
    this.nullableStatusAdapter.toJson(writer, value.status)

    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value.code)

    writer.name("description")
    this.nullableDescriptionAdapter.toJson(writer, value.description)

    writer.name("payment")
    this.nullablePaymentAdapter.toJson(writer, value.payment)

    writer.name("discounts")
    this.nullableDiscountsAdapter.toJson(writer, value.discounts)

    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length of the label built below.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeviceDetailsResponse").append(')')
    }
}
