/*
 * Converts a PaymentHistory to and from a JSON object with five required keys, each handled by an
 * adapter taken from the injected Moshi instance. fromJson gathers the values into local nullables
 * while it walks the object, and builds PaymentHistory only after endObject. toJson writes the
 * keys in a fixed order.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

import rogers.platform.service.api.plan.response.model.Unit

public class PaymentHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentHistory>() {
  /**
   * Positions here are the indices that selectName returns and that the when branches match, so
   * adding or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referenceNumber", "date",
      "amount", "method", "type")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "referenceNumber")


  private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
      "date")


  /**
   * Unit is the imported plan response model type, not Kotlin's Unit; the name argument only
   * labels errors.
   */
  private val unitAdapter: JsonAdapter<Unit> = moshi.adapter<Unit>(Unit::class.java, emptySet(),
      "amount")


  private val paymentHistoryMethodAdapter: JsonAdapter<PaymentHistoryMethod> =
      moshi.adapter<PaymentHistoryMethod>(PaymentHistoryMethod::class.java, emptySet(), "method")


  private val paymentHistoryTypeAdapter: JsonAdapter<PaymentHistoryType> =
      moshi.adapter<PaymentHistoryType>(PaymentHistoryType::class.java, emptySet(), "type")

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentHistory)"

  public override fun fromJson(reader: JsonReader): PaymentHistory {
    var referenceNumber: String? = null
    var date: Date? = null
    var amount: Unit? = null
    var method: PaymentHistoryMethod? = null
    var type: PaymentHistoryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and the later value wins; an unlisted key gives -1 and is
      // skipped along with its value.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, whereas an absent key is detected only after
        // the loop.
        0 -> referenceNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("referenceNumber", "referenceNumber", reader)
        1 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        2 -> amount = unitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        3 -> method = paymentHistoryMethodAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("method", "method", reader)
        4 -> type = paymentHistoryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked left to right, so an object holding only referenceNumber and date
    // throws for amount, the first missing key.
    return PaymentHistory(
        referenceNumber = referenceNumber ?: throw Util.missingProperty("referenceNumber",
            "referenceNumber", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        method = method ?: throw Util.missingProperty("method", "method", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PaymentHistory?) {
    // Null is refused rather than written; callers that need JSON null wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referenceNumber")
    stringAdapter.toJson(writer, value.referenceNumber)
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.name("amount")
    unitAdapter.toJson(writer, value.amount)
    writer.name("method")
    paymentHistoryMethodAdapter.toJson(writer, value.method)
    writer.name("type")
    paymentHistoryTypeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
