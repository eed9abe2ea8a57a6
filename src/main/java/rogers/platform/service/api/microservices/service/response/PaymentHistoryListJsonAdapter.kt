/*
 * Reads and writes a PaymentHistoryList as a JSON object whose only recognised key is payments,
 * holding an array; any other key is skipped. The array goes to a list adapter from the injected
 * Moshi instance, which uses that instance's PaymentHistory adapter for each element.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PaymentHistoryListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentHistoryList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payments")

  /**
   * MutableList::class.java maps to java.util.List, so this parameterized type asks Moshi for its
   * collection adapter.
   */
  private val listOfPaymentHistoryAdapter: JsonAdapter<List<PaymentHistory>> =
      moshi.adapter<List<PaymentHistory>>(Types.newParameterizedType(MutableList::class.java,
      PaymentHistory::class.java), emptySet(), "payments")

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentHistoryList)"

  public override fun fromJson(reader: JsonReader): PaymentHistoryList {
    var payments: List<PaymentHistory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> payments = listOfPaymentHistoryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("payments", "payments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array yields an empty list and passes; payments: null throws during the loop, and a
    // missing key throws here.
    return PaymentHistoryList(
        payments = payments ?: throw Util.missingProperty("payments", "payments", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PaymentHistoryList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payments")
    listOfPaymentHistoryAdapter.toJson(writer, value.payments)
    writer.endObject()
  }
}
