/*
 * Converts InstallmentsRequest to and from a JSON object with date, amount and paymentMethod keys,
 * handing each value to a nullable adapter obtained from the Moshi instance. Reading collects the
 * three values in locals, skips unknown keys and builds the object directly. No defaults are
 * tracked, so an absent key yields null. Writing emits the three names in that fixed order.
 */
package rogers.platform.service.api.microservices.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.microservices.service.response.PaymentMethodPromiseToPay

public class InstallmentsRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<InstallmentsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "amount", "paymentMethod")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "date")

  /**
   * The boxed Double class is used so that a JSON null maps to a null amount instead of failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullablePaymentMethodPromiseToPayAdapter:
      JsonAdapter<PaymentMethodPromiseToPay?> =
      moshi.adapter<PaymentMethodPromiseToPay?>(PaymentMethodPromiseToPay::class.java, emptySet(),
      "paymentMethod")

  public override fun fromJson(reader: JsonReader): InstallmentsRequest {
    var date: String? = null
    var amount: Double? = null
    var paymentMethod: PaymentMethodPromiseToPay? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> date = nullableStringAdapter.fromJson(reader)
        1 -> amount = nullableDoubleAdapter.fromJson(reader)
        2 -> paymentMethod = nullablePaymentMethodPromiseToPayAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstallmentsRequest(
        date = date,
        amount = amount,
        paymentMethod = paymentMethod
        )
  }

  public override fun toJson(writer: JsonWriter, value_: InstallmentsRequest?): Unit {
    // Null input is rejected. Whether the names of null fields appear in the output depends on the
    // writer's serializeNulls setting.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("paymentMethod")
    nullablePaymentMethodPromiseToPayAdapter.toJson(writer, value_.paymentMethod)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InstallmentsRequest").append(')')
    }
}
